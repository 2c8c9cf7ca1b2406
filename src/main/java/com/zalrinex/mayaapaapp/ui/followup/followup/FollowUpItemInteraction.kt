/*
 * Callback contract for the follow-up screen: besides row clicks from the base listener, it
 * receives a "Yes" or "No" feedback string and user-given ratings.
 */
package com.zalrinex.mayaapaapp.ui.followup.followup

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI

interface FollowUpItemInteraction : BaseRecyclerAdapter.RecyclerItemClickedListener<FollowUpDetailsUI> {
    fun giveFollowUpFeedback(feedback:String, followUpFeedback: FollowUpDetailsUI.FollowUpFeedback)
    fun giveRating(rating:Float,answer: FollowUpDetailsUI.FollowUpAnswer)
}
