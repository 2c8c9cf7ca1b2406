package com.zalrinex.mayaapaapp.data.network.response

class ProfileResponse
