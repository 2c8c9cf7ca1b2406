package com.zalrinex.mayaapaapp.ui.home.home

import androidx.recyclerview.widget.DiffUtil
import com.zalrinex.mayaapaapp.data.model.HomepageUI
import timber.log.Timber

/**
 * Identity is decided by id alone. Content equality requires equal items and an equal loading or
 * visibility flag, so a row rebinds when its data or that flag changes.
 */
class HomeDiffCallback : DiffUtil.ItemCallback<HomepageUI>() {
    override fun areItemsTheSame(oldItem: HomepageUI, newItem: HomepageUI): Boolean {
        Timber.d("homeAdapterDebug areItemsTheSame ${oldItem.id} ${oldItem.id == newItem.id}")
        // Items of different types that share an id still count as the same row.
        // areContentsTheSame then falls to its else branch and returns false, so the row is
        // rebound.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HomepageUI, newItem: HomepageUI): Boolean {
        Timber.d("homeAdapterDebug areContentsTheSame ${oldItem == newItem}")
        // Items must be equal and isLoading (isShow for the quiz) must match, so a change in any
        // field rebinds the row. Pairs of mismatched types always return false.
        return oldItem == newItem && when {
            (oldItem is HomepageUI.HomepageGreetings && newItem is HomepageUI.HomepageGreetings) -> {
                oldItem.isLoading == newItem.isLoading
            }
            (oldItem is HomepageUI.HomepageDynamicCards && newItem is HomepageUI.HomepageDynamicCards) -> {
                oldItem.isLoading == newItem.isLoading
            }
            (oldItem is HomepageUI.HomepageInstantVideoCall && newItem is HomepageUI.HomepageInstantVideoCall) -> {
                oldItem.isLoading == newItem.isLoading
            }
            (oldItem is HomepageUI.HomepageSubscriptionRedirect && newItem is HomepageUI.HomepageSubscriptionRedirect) -> {
                oldItem.isLoading == newItem.isLoading
            }
            (oldItem is HomepageUI.HomepageOtherService && newItem is HomepageUI.HomepageOtherService) -> {
                oldItem.isLoading == newItem.isLoading
            }
            (oldItem is HomepageUI.HomepageFeatureBlog && newItem is HomepageUI.HomepageFeatureBlog) -> {
                oldItem.isLoading == newItem.isLoading
            }
            (oldItem is HomepageUI.HomepageFeatureExpert && newItem is HomepageUI.HomepageFeatureExpert) -> {
                oldItem.isLoading == newItem.isLoading
            }
            (oldItem is HomepageUI.HomepageFeatureQuestion && newItem is HomepageUI.HomepageFeatureQuestion) -> {
                oldItem.isLoading == newItem.isLoading
            }
            (oldItem is HomepageUI.HomepagePlayQuiz && newItem is HomepageUI.HomepagePlayQuiz) -> {
                oldItem.isShow == newItem.isShow
            }
            (oldItem is HomepageUI.HomepageActiveOrRecommendedPackage && newItem is HomepageUI.HomepageActiveOrRecommendedPackage) -> {
                oldItem.isLoading == newItem.isLoading
            }
            (oldItem is HomepageUI.HomepageSpecialist && newItem is HomepageUI.HomepageSpecialist) -> {
                oldItem.isLoading == newItem.isLoading
            }
            else -> false
        }
    }
}
