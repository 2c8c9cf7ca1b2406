/*
 * Lists the three kinds of row the expert profile adapter shows: profile header, one review, or
 * loading.
 */
package com.zalrinex.mayaapaapp.ui.expert_profile

import com.zalrinex.mayaapaapp.data.model.expert.ExpertReview
import com.zalrinex.mayaapaapp.models.Expert

sealed class ExpertProfileUI {
    data class Profile(val expert: Expert) : ExpertProfileUI()
    data class Review(val review: ExpertReview) : ExpertProfileUI()
    object Loading : ExpertProfileUI()
}
