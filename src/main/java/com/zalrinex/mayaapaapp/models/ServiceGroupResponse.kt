package com.zalrinex.mayaapaapp.models

/**
 * The service groups answer of the video call home.
 */
class ServiceGroupResponse
