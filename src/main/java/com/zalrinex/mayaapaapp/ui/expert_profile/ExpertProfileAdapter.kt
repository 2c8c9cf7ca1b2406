/*
 * Renders an expert's profile screen as one RecyclerView list made of a profile header, review
 * rows and a loading placeholder row, each row being an ExpertProfileUI case. getItemViewType maps
 * each case to a view-type constant, getLayoutId maps that constant to a layout, and
 * onBindViewHolder fills the matching binding. A review row stores whether it is expanded on its
 * ExpertReview object. Because of that, rebinding a position after onReviewClick keeps showing the
 * whole comment.
 */
package com.zalrinex.mayaapaapp.ui.expert_profile

import android.annotation.SuppressLint
import android.view.View

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.expert.ExpertReview
import com.zalrinex.mayaapaapp.databinding.ItemViewExpertProfileBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewExpertReviewBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewExpertReviewLoadingBinding
import com.zalrinex.mayaapaapp.utils.formatDate

import kotlin.math.roundToInt

@SuppressLint("SetTextI18n")
class ExpertProfileAdapter(
    private val language: String = "en",
) : BaseRecyclerAdapter<ExpertProfileUI, ViewDataBinding>() {


    companion object {
        private const val DEFAULT = 0
        private const val VIEW_TYPE_PROFILE = 1
        private const val VIEW_TYPE_REVIEW = 2
        private const val VIEW_TYPE_LOADING = 3

        /**
         * Expands a review in place. The text and the see-more button change at once. isExpand is
         * also set, so the rebind from notifyItemChanged, and any later rebind after scrolling,
         * takes the expanded branch instead of shortening the comment again. The item must be an
         * ItemViewExpertReviewBinding, or the cast throws.
         */
        @JvmStatic
        fun onReviewClick(item: ViewDataBinding, review: ExpertReview, adapter: ExpertProfileAdapter, position: Int, view: View) {
            val binding = item as ItemViewExpertReviewBinding
            binding.review.text = review.comment
            binding.seeMore.visibility = View.GONE
            review.isExpand = true
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Built once and reused for every profile image load; circleCrop makes Glide crop the picture
     * to a circle.
     */
    private val options: RequestOptions = RequestOptions().circleCrop()

    /**
     * Comments longer than this many characters are shortened in the review branch of
     * onBindViewHolder.
     */
    private val chatLimit = 280

    /**
     * The else branch yields DEFAULT, which getLayoutId turns into the default layout.
     */
    override fun getItemViewType(position: Int): Int {
        with(getItem(position)) {
            return when (this) {
                is ExpertProfileUI.Profile -> VIEW_TYPE_PROFILE
                is ExpertProfileUI.Review -> VIEW_TYPE_REVIEW
                is ExpertProfileUI.Loading -> VIEW_TYPE_LOADING
                else -> DEFAULT
            }
        }
    }

    fun lastIndex() = items.lastIndex;

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int
    ) {
        val item = getItem(position)
        val binding = holder.binding
        when (item) {
            is ExpertProfileUI.Profile -> {
                if (binding is ItemViewExpertProfileBinding) {
                    with(binding) {
                        val user = item.expert
                        Glide.with(expertImageView).load(user.imageUrl).apply(options)
                            .into(expertImageView)
                        nameTextView.text = user.name
                        designationTextView.text = user.designation
                        // The rating is rounded before display, so 4.6 becomes 5 and the rating
                        // bar only ever gets whole numbers. The same rounded number fills the
                        // rating count text.
                        val rating = user.rating.roundToInt()
                        expertRating.rating = rating.toFloat()
                        ratingCount.text = ratingCount.context.getString(
                            R.string.expert_profile_rating_count,
                            rating.toString()
                        )
                        expertExpCount.text = user.experience.toString()
                        expertServedCount.text = user.personServed.toString()
                        qualificationTextView.text = user.qualification
                        // Visibility is set in both branches because views are recycled. Without
                        // the explicit VISIBLE, a view hidden for an expert with no registration
                        // number would stay hidden.
                        if (user.bmdcReg.isNullOrEmpty()) {
                            bmdcRegTextView.visibility = View.GONE
                        } else {
                            bmdcRegTextView.visibility = View.VISIBLE
                            bmdcRegTextView.text =
                                bmdcRegTextView.context.getString(
                                    R.string.bmdc_reg_no,
                                    user.bmdcReg
                                )
                        }
                        reviewCount.text = bmdcRegTextView.context.getString(
                            R.string.expert_profile_review_count, user.reviewCount.toString()
                        )
                        // The empty-review message is shown only when the expert has no reviews.
                        emptyReview.isVisible = user.isNoReview

                    }
                }
            }

            is ExpertProfileUI.Review -> {
                if (binding is ItemViewExpertReviewBinding) {
                    with(binding) {
                        val review = item.review
                        // Joins gender and age with a comma, e.g. "Female" and 30 give "Female,
                        // 30".
                        reviewer.text = review.gender + ", " + review.age;
                        // Parses the stored timestamp with the first pattern and reformats it as
                        // day, full month name, comma and year, in the adapter's language.
                        date.text = formatDate(
                            review.createdAt,
                            "yyyy-MM-dd HH:mm:ss",
                            "d MMMM',' yyyy",
                            language
                        )
                        // Long comments are shortened until "see more" expands them
                        if (review.isExpand) {
                            this.review.text = review.comment
                            seeMore.visibility = View.GONE
                        } else if ((review.comment?.length ?: 0) > chatLimit) {
                            // Worked example: a 300-character comment keeps its first 276
                            // characters and then gets "..." appended, so 279 characters are
                            // shown. A comment of exactly 280 characters is not shortened, because
                            // the test is strictly greater than.
                            this.review.text =
                                review.comment!!.substring(0, chatLimit.minus(4))
                            this.review.append("...")
                            seeMore.visibility = View.VISIBLE
                        } else {
                            this.review.text = review.comment
                            // seeMore is set in every branch so that a recycled row never keeps
                            // the button state of an earlier review.
                            seeMore.visibility = View.GONE
                        }
                        // A new listener is attached on every bind with the current position, so
                        // it refers to the row this view shows now.
                        seeMore.setOnClickListener(ExpertProfileItemClickListener(this, review, this@ExpertProfileAdapter, position))
                    }
                }
            }

            is ExpertProfileUI.Loading -> {
                if (binding is ItemViewExpertReviewLoadingBinding) {
                    // The shimmer is restarted each time a loading row is bound.
                    with(binding) { shimmerLayout.startShimmer()
                    }
                }
            }
        }
    }

    /**
     * The constants from getItemViewType pick the layout; any unknown type falls back to the
     * default view.
     */
    override fun getLayoutId(viewType: Int) = when (viewType) {
        VIEW_TYPE_PROFILE -> R.layout.item_view_expert_profile
        VIEW_TYPE_REVIEW -> R.layout.item_view_expert_review
        VIEW_TYPE_LOADING -> R.layout.item_view_expert_review_loading
        else -> R.layout.default_view
    }

}
