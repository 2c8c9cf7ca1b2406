package com.zalrinex.mayaapaapp.data.network

/**
 * Marker interface with no members.
 */
interface Api
