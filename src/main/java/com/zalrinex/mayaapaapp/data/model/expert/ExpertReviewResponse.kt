package com.zalrinex.mayaapaapp.data.model.expert

class ExpertReviewResponse
