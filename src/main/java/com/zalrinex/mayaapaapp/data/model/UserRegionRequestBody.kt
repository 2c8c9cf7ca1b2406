package com.zalrinex.mayaapaapp.data.model

class UserRegionRequestBody
