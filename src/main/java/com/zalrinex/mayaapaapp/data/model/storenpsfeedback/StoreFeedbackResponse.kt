package com.zalrinex.mayaapaapp.data.model.storenpsfeedback

class StoreFeedbackResponse
