/*
 * Renders the home screen's mixed list of HomepageUI items, using one row layout for each item
 * subtype. getItemViewType turns an item's subtype into a view-type number, getLayoutId turns that
 * number into a layout, and onBindViewHolder hands the holder to the bind method for that type.
 * Each bind method checks both the binding class and the item subtype. It then shows the content,
 * shows a shimmer while the item is loading, or hides the row when data is missing. Row actions
 * leave the adapter through the HomepageUIInteraction set by setItemClickedListener or through the
 * function-typed callback properties; both are nullable, so taps made before they are set do
 * nothing. The featured question's open or closed answer is kept only in view visibility, which
 * the companion's onBindingClick reads back.
 */
package com.zalrinex.mayaapaapp.ui.home.home

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter.BaseViewHolder
import com.zalrinex.mayaapaapp.Adapters.FeatureExpertRecyclerAdapter
import com.zalrinex.mayaapaapp.Adapters.RelatedArticleRecyclerAdapter
import com.zalrinex.mayaapaapp.Helpers.AnalyticsHelper
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.HomeTileDto
import com.zalrinex.mayaapaapp.data.model.HomepageUI
import com.zalrinex.mayaapaapp.data.model.QuestionDetails
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import com.zalrinex.mayaapaapp.data.model.home.HomeTileData
import com.zalrinex.mayaapaapp.databinding.HomeLayoutActionOrRecommendedPackageBinding
import com.zalrinex.mayaapaapp.databinding.HomeLayoutDynamicCardBinding
import com.zalrinex.mayaapaapp.databinding.HomeLayoutFeatureBlogBinding
import com.zalrinex.mayaapaapp.databinding.HomeLayoutFeatureExpertBinding
import com.zalrinex.mayaapaapp.databinding.HomeLayoutSubscriptionRedirctBinding
import com.zalrinex.mayaapaapp.databinding.IncludeLayoutPlayQuizBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeBlockInstantVideoCallBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeBlockTileBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewHomeGreetingsBinding
import com.zalrinex.mayaapaapp.databinding.RowItemQuestionBinding
import com.zalrinex.mayaapaapp.models.Article
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.models.MayaPackage
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration
import timber.log.Timber

/**
 * The region constructor value is read only by bindPackage, where it chooses the currency sign;
 * the base adapter supplies the item list, getItem, and view holders whose binding is a
 * ViewDataBinding.
 */
class HomeAdapter(private val region: String) :
    BaseRecyclerAdapter<HomepageUI, ViewDataBinding>() {
    /**
     * The view-type numbers tie three methods together: getItemViewType returns them, getLayoutId
     * turns them into layouts, and onBindViewHolder picks a bind method by them, so a new row type
     * needs an entry in all three. Specialist and other-service rows share one layout but keep
     * separate numbers so each gets its own bind method.
     */
    companion object {
        const val VIEW_TYPE_DYNAMIC_CARD = 0
        const val VIEW_TYPE_FEATURE_QUESTION = 2 //Featured Question
        const val VIEW_TYPE_FEATURE_EXPERT = 1 //Video Call Card
        const val VIEW_TYPE_ACTIVE_OR_RECOMMENDED_PACKAGE = 4 //Active Package Card
        const val VIEW_TYPE_SUBSCRIPTION_REDIRECT = 3 //Subscribe Card
        const val VIEW_TYPE_PLAY_QUIZ = 6 //Play Quiz Card
        const val VIEW_TYPE_FEATURE_BLOG = 5 //Blog Card
        private const val VIEW_TYPE_INSTANT_VIDEO_CALL = 7
        private const val VIEW_TYPE_SPECIALIST = 8
        private const val VIEW_TYPE_OTHER_SERVICE = 9
        private const val VIEW_TYPE_GREETINGS = 10

        /**
         * Tag under which the bind methods log through Timber.
         */
        private const val TAG = "HomepageContentRecycler"

        // Entry points the shared ViewClickDispatcher calls: the featured question's see-more
        // toggle and the instant video call tile.
        @JvmStatic
        fun onBindingClick(questionBinding: ViewDataBinding, adapter: HomeAdapter, view: View): Unit = with(adapter) {
            // The cast assumes a question row binding; any other binding throws
            // ClassCastException. with(adapter) lets this companion function reach the adapter's
            // private showAnswer and hideAnswer.
            val binding = questionBinding as RowItemQuestionBinding
            // The answer view's visibility is the only record of whether the answer is open, so a
            // tap while it is GONE opens it and any other tap closes it; the label text and arrow
            // icon are switched to match.
            if (binding.answerTextView.visibility == View.GONE) {

                binding.mtvSeeMore.setText(R.string.homescreen_hide_answer)
                binding.mtvSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_icon_arrow_up_blue, 0)
                // showAnswer also decides which of the expert name, qualification and avatar
                // appear, based on the text that bind put in those views.
                showAnswer(binding)
            } else {
                binding.mtvSeeMore.setText(R.string.see_answer)
                hideAnswer(binding)
                binding.mtvSeeMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_icon_arrow_down_blue, 0)
            }
        }

        /**
         * Forwards an instant video call tap to onInstantVideoClicked with the tile data; the item
         * must be a HomepageInstantVideoCall or the cast throws, and nothing happens while the
         * callback is null.
         */
        @JvmStatic
        fun onHomepageItemClick(adapter: HomeAdapter, item: HomepageUI, view: View): Unit = with(adapter) {
            onInstantVideoClicked?.invoke((item as HomepageUI.HomepageInstantVideoCall).tileData)
        }
    }

    /**
     * Receiver for most row actions; it stays null until setItemClickedListener is called, and
     * every use goes through ?. so taps before then do nothing.
     */
    private var homepageUIInteraction: HomepageUIInteraction? = null

    /**
     * Function callbacks used by the tile rows: onInstantVideoClicked gets the instant call tile's
     * data, which may be null, onSpecialistClicked gets the specialist block data with the tapped
     * ServiceGroup, and onServiceClicked gets the tapped service tile.
     */
    var onInstantVideoClicked: ((HomeTileData?) -> Unit)? = null
    var onSpecialistClicked: ((HomeTileData, ServiceGroup) -> Unit)? = null
    var onServiceClicked: ((HomeTileDto) -> Unit)? = null
    var onMoreDetails: ((HomeTileData?) -> Unit)? = null

    /**
     * Maps a view type from getItemViewType to its row layout; any other number, including the -1
     * returned for an unknown item, falls back to default_view.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_DYNAMIC_CARD -> R.layout.home_layout_dynamic_card
            VIEW_TYPE_FEATURE_QUESTION -> R.layout.row_item_question
            VIEW_TYPE_FEATURE_EXPERT -> R.layout.home_layout_feature_expert
            VIEW_TYPE_ACTIVE_OR_RECOMMENDED_PACKAGE -> R.layout.home_layout_action_or_recommended_package
            VIEW_TYPE_SUBSCRIPTION_REDIRECT -> R.layout.home_layout_subscription_redirct
            VIEW_TYPE_FEATURE_BLOG -> R.layout.home_layout_feature_blog
            VIEW_TYPE_PLAY_QUIZ -> R.layout.include_layout_play_quiz
            VIEW_TYPE_INSTANT_VIDEO_CALL -> R.layout.item_view_home_block_instant_video_call
            VIEW_TYPE_SPECIALIST -> R.layout.item_view_home_block_tile
            VIEW_TYPE_OTHER_SERVICE -> R.layout.item_view_home_block_tile
            VIEW_TYPE_GREETINGS -> R.layout.item_view_home_greetings
            else -> R.layout.default_view
        }
    }

    /**
     * Chooses the row type from the item's HomepageUI subtype, not from its position in the list.
     */
    override fun getItemViewType(position: Int): Int {

        // Any exception from getItem is turned into null, which falls to the -1 branch below.
        val item = try {
            getItem(position)
        } catch (ex: Exception) {
            null
        }
        // Each HomepageUI subtype gets its own number; an item of an unlisted subtype or a failed
        // lookup returns -1.
        return when (item) {
            is HomepageUI.HomepageDynamicCards -> {
                VIEW_TYPE_DYNAMIC_CARD
            }
            is HomepageUI.HomepageActiveOrRecommendedPackage -> {
                VIEW_TYPE_ACTIVE_OR_RECOMMENDED_PACKAGE
            }
            is HomepageUI.HomepageFeatureBlog -> {
                VIEW_TYPE_FEATURE_BLOG
            }
            is HomepageUI.HomepageFeatureExpert -> {
                VIEW_TYPE_FEATURE_EXPERT
            }
            is HomepageUI.HomepageFeatureQuestion -> {
                VIEW_TYPE_FEATURE_QUESTION
            }
            is HomepageUI.HomepageSubscriptionRedirect -> {
                VIEW_TYPE_SUBSCRIPTION_REDIRECT
            }
            is HomepageUI.HomepagePlayQuiz -> {
                VIEW_TYPE_PLAY_QUIZ
            }
            is HomepageUI.HomepageInstantVideoCall -> {
                VIEW_TYPE_INSTANT_VIDEO_CALL
            }
            is HomepageUI.HomepageSpecialist -> {
                VIEW_TYPE_SPECIALIST
            }
            is HomepageUI.HomepageOtherService -> {
                VIEW_TYPE_OTHER_SERVICE
            }
            is HomepageUI.HomepageGreetings -> {
                VIEW_TYPE_GREETINGS
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Only the latest receiver is kept, and rows that are already bound use it too, because their
     * click lambdas read the field when the tap happens.
     */
    fun setItemClickedListener(itemClickedListener: HomepageUIInteraction) {
        this.homepageUIInteraction = itemClickedListener
    }

    /**
     * Actions the rows report to the host screen; each click listener calls one of these, passing
     * the tapped question, expert, package or article where the action has one.
     */
    interface HomepageUIInteraction {
        fun onCardClicked(streamQuestion: StreamQuestion)
        fun onExpertClicked(expert: Expert)
        fun onVideoCallClicked()
        fun onPackageActionClicked(mayaPackage: MayaPackage)
        fun onPackageItemClicked(mayaPackage: MayaPackage)
        fun onTotalExpertClicked()
        fun onFreeUserClicked()
        fun onQuizPlayClicked()
        fun onSubscriptionRedirectClicked()
        fun onSeeAllQuestionClicked()
        fun onBlogMoreClicked()
        fun onArticleClicked(article: Article, sharedElements: Array<Pair<View, String>>)
        fun onQuestionLikedClicked(question: QuestionDetails)
    }

    /**
     * Looks up the item with the same guard as getItemViewType and skips binding on a null item;
     * the switch uses holder.itemViewType, the type the holder was created for, not a fresh
     * lookup.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = try {
            getItem(position)
        } catch (ex: Exception) {
            null
        }

        if (item != null) {
            // A holder of type -1 matches no branch, so a default_view row is left unbound.
            when (holder.itemViewType) {
                VIEW_TYPE_DYNAMIC_CARD -> {
                    bindDynamicCard(holder, item)
                }
                VIEW_TYPE_FEATURE_EXPERT -> {
                    bindFeatureExpert(holder, item)
                }
                VIEW_TYPE_FEATURE_QUESTION -> {
                    bindFeatureQuestion(holder, item)
                }
                VIEW_TYPE_SUBSCRIPTION_REDIRECT -> {
                    bindSubscriptionRedirect(holder, item)

                }
                VIEW_TYPE_ACTIVE_OR_RECOMMENDED_PACKAGE -> {
                    bindPackage(holder, item, region)

                }
                VIEW_TYPE_FEATURE_BLOG -> {
                    bindFeatureBlog(holder, item)
                }
                VIEW_TYPE_PLAY_QUIZ -> {
                    bindPlayQuiz(holder, item)
                }
                VIEW_TYPE_INSTANT_VIDEO_CALL -> {
                    bindInstantVideoCall(holder, item)
                }
                VIEW_TYPE_SPECIALIST -> {
                    bindSpecialistData(holder, item)
                }
                VIEW_TYPE_OTHER_SERVICE -> {
                    bindOtherServiceData(holder, item)
                }
                VIEW_TYPE_GREETINGS -> {
                    bindGreeting(holder, item)
                }
            }
        }

    }

    /**
     * Greeting rows carry no data: the text comes entirely from a string resource, styled by
     * greetingSpannableString.
     */
    private fun bindGreeting(holder: BaseViewHolder<ViewDataBinding>, item: HomepageUI) {
        val binding = holder.binding
        if (binding is ItemViewHomeGreetingsBinding && item is HomepageUI.HomepageGreetings) {
            binding.greetingTV.text = greetingSpannableString(binding.greetingTV.context)
        }
    }

    /**
     * Binds the horizontal strip of service tiles. With tile data the row shows the title and a
     * fresh tile adapter; with no data it shows the shimmer while the item is loading and hides
     * the row otherwise. A binding or item of another type also hides the row, so a holder paired
     * with a mismatched item shows nothing.
     */
    private fun bindOtherServiceData(holder: BaseViewHolder<ViewDataBinding>, item: HomepageUI) {
        if (holder.binding is ItemViewHomeBlockTileBinding) {
            val binding = (holder.binding as ItemViewHomeBlockTileBinding)
            if (item is HomepageUI.HomepageOtherService) {
                val data = item.tileData
                if (data != null) {
                    binding.titleTV.text = data.title
                    // The block's more label is not shown for service tiles.
                    binding.moreTV.visibility = View.GONE

                    // A new tile adapter is built on every bind; a tap passes the tapped
                    // HomeTileDto to onServiceClicked, which is read when the tap happens.
                    val adapter = HomeServiceTileAdapter {
                        onServiceClicked?.invoke(it)
                    }
                    adapter.addItems(data.tiles)
                    // Fixed size tells RecyclerView that adapter changes do not alter the strip's
                    // own size, so it can skip a full relayout of the strip.
                    binding.recyclerView.setHasFixedSize(true)
                    // Each tile takes a square of 1/4.8 of the list width
                    binding.recyclerView.layoutManager =
                        object : LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false) {
                            // RecyclerView passes each child's layout params through this check,
                            // so the override resizes every tile and returns true to keep the
                            // params. Here width is the strip's width: at 960 px each tile becomes
                            // 960 / 4.8 = 200 px square, so four whole tiles fit and a fifth shows
                            // in part.
                            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {

                                lp?.let {
                                    lp.width = (width/4.8).toInt()
                                    lp.height = (width/4.8).toInt()
                                }
                                return true
                            }
                        }
                    binding.recyclerView.adapter = adapter
                    // With no item animator set, tile changes appear without animation.
                    binding.recyclerView.itemAnimator = null

                    // Stops and hides the shimmer before revealing the row, since a holder reused
                    // from the loading state may still be running it.
                    binding.shimmerLayout.stopShimmerAnimation()
                    binding.shimmerLayout.visibility = View.GONE
                    holder.itemView.visibility = View.VISIBLE
                    // Loaded rows are sized match-parent wide and wrap-content tall, which
                    // replaces the 0 by 0 size that hidden rows get below.
                    ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView)
                } else {
                    // Missing data while loading shows the shimmer; missing data after loading
                    // hides the row and sets its layout size to 0 by 0 so it leaves no gap in the
                    // list.
                    if (item.isLoading) {
                        binding.shimmerLayout.startShimmerAnimation()
                        binding.shimmerLayout.visibility = View.VISIBLE
                    } else {
                        binding.shimmerLayout.stopShimmerAnimation()
                        binding.shimmerLayout.visibility = View.GONE
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                }
            } else {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            }
        } else {
            holder.itemView.visibility = View.GONE
            ViewSizer.applyLayoutSize(0, 0, holder.itemView)
        }
    }

    /**
     * Binds the specialist block the same way as the service strip, but as a four-column vertical
     * grid of the block's topics.
     */
    private fun bindSpecialistData(holder: BaseViewHolder<ViewDataBinding>, item: HomepageUI) {
        if (holder.binding is ItemViewHomeBlockTileBinding) {
            val binding = (holder.binding as ItemViewHomeBlockTileBinding)
            if (item is HomepageUI.HomepageSpecialist) {
                val data = item.tileData

                if (data != null) {
                    binding.titleTV.text = data.title
                    binding.moreTV.visibility = View.GONE

                    // The tap hands onSpecialistClicked both the whole block data and the tapped
                    // ServiceGroup.
                    val adapter = HomeSpecialistTileAdapter {
                        onSpecialistClicked?.invoke(data, it)
                    }
                    adapter.addItems(data.topics)
                    binding.recyclerView.setHasFixedSize(true)
                    // With four columns, ten topics, for example, fill two full rows and a third
                    // row of two.
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(binding.recyclerView.context, 4, GridLayoutManager.VERTICAL, false)
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.itemAnimator = null

                    binding.shimmerLayout.stopShimmerAnimation()
                    binding.shimmerLayout.visibility = View.GONE
                    holder.itemView.visibility = View.VISIBLE
                    ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView)
                } else {
                    // Same loading rule as the service strip: shimmer while loading, otherwise the
                    // row is hidden with size 0 by 0.
                    if (item.isLoading) {
                        binding.shimmerLayout.startShimmerAnimation()
                        binding.shimmerLayout.visibility = View.VISIBLE
                    } else {
                        binding.shimmerLayout.stopShimmerAnimation()
                        binding.shimmerLayout.visibility = View.GONE
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                }
            } else {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            }
        } else {
            holder.itemView.visibility = View.GONE
            ViewSizer.applyLayoutSize(0, 0, holder.itemView)
        }
    }

    /**
     * Builds the two-part greeting from one string resource split at its first newline. The part
     * before the newline gets the m_purple colour at 16dp; the rest, starting with the newline
     * itself, gets m_medium at 14dp. For a resource "Hello\nHow can we help?", index is 5, the
     * first part is "Hello" and the second is "\nHow can we help?", so the line break survives in
     * the joined text.
     */
    private fun greetingSpannableString(context: Context): SpannableStringBuilder {
        val firstSpanText = context.getString(R.string.how_can_help_you)
        val index: Int = firstSpanText.indexOf("\n")
        val spannableString1 = SpannableString(firstSpanText.substring(0, index))
        val spannableString2 = SpannableString(firstSpanText.substring(index))

        val firstColor = ContextCompat.getColor(context, R.color.m_purple)
        spannableString1.setSpan(
            ForegroundColorSpan(firstColor),
            0,
            spannableString1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString1.setSpan(
            AbsoluteSizeSpan(16, true),
            0,
            spannableString1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val secondColor = ContextCompat.getColor(context, R.color.m_medium)
        spannableString2.setSpan(
            ForegroundColorSpan(secondColor),
            0,
            spannableString2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString2.setSpan(
            AbsoluteSizeSpan(14, true),
            0,
            spannableString2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The builder keeps the spans of both styled parts, so each half keeps its own colour and
        // size after joining.
        return SpannableStringBuilder(spannableString1)
            .append(spannableString2)
    }

    /**
     * Binds the instant video call tile. With data it shows the title, an online icon when status
     * is exactly "active" (case-sensitive), and an offline icon for any other status, including
     * null.
     */
    private fun bindInstantVideoCall(holder: BaseViewHolder<ViewDataBinding>, item: HomepageUI) {
        if (holder.binding is ItemViewHomeBlockInstantVideoCallBinding) {
            val binding = (holder.binding as ItemViewHomeBlockInstantVideoCallBinding)
            if (item is HomepageUI.HomepageInstantVideoCall) {
                val data = item.tileData
                if (data != null) {
                    binding.instantVideoCallMsg.text = data.title
                    if (data.status == "active") {
                        binding.instantVideoCallStatus.setImageResource(R.drawable.ic_instant_status_online)
                    } else {
                        binding.instantVideoCallStatus.setImageResource(R.drawable.ic_instant_status_offline)
                    }
                    binding.shimmerLayout.stopShimmerAnimation()
                    binding.shimmerLayout.visibility = View.GONE
                    holder.itemView.visibility = View.VISIBLE
                    ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView)
                    // The tap goes through the companion's onHomepageItemClick, which forwards
                    // item.tileData to onInstantVideoClicked.
                    binding.instantVideoCall.setOnClickListener { onHomepageItemClick(this, item, it) }
                } else {
                    // Without data the tile follows the shared loading rule: shimmer while
                    // loading, hidden with size 0 by 0 afterwards.
                    if (item.isLoading) {
                        binding.shimmerLayout.startShimmerAnimation()
                        binding.shimmerLayout.visibility = View.VISIBLE
                    } else {
                        binding.shimmerLayout.stopShimmerAnimation()
                        binding.shimmerLayout.visibility = View.GONE
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                }
            } else {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            }
        } else {
            holder.itemView.visibility = View.GONE
            ViewSizer.applyLayoutSize(0, 0, holder.itemView)
        }
    }

    /**
     * The quiz row has no loading state; isShow alone decides whether the row appears, and the
     * play button reports through onQuizPlayClicked.
     */
    private fun bindPlayQuiz(holder: BaseViewHolder<ViewDataBinding>, item: HomepageUI) {
        if (holder.binding is IncludeLayoutPlayQuizBinding) {
            val binding = (holder.binding as IncludeLayoutPlayQuizBinding)
            Timber.tag(TAG).d("bindSubscriptionRedirect: $item")
            if (item is HomepageUI.HomepagePlayQuiz) {
                if (item.isShow) {
                    binding.playTextView.setOnClickListener {
                        homepageUIInteraction?.onQuizPlayClicked()
                    }
                    holder.itemView.visibility = View.VISIBLE
                    ViewSizer.applyLayoutSize(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        holder.itemView
                    )
                } else {
                    holder.itemView.visibility = View.GONE
                    ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                }
            } else {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            }
        } else {
            holder.itemView.visibility = View.GONE
            ViewSizer.applyLayoutSize(0, 0, holder.itemView)
        }
    }

    /**
     * Binds the featured experts row. A null response shows the shimmer while loading, with the
     * real content hidden, or hides the row after loading; a response with an empty expert list
     * hides the row even if the item is still loading.
     */
    private fun bindFeatureExpert(holder: BaseViewHolder<ViewDataBinding>, item: HomepageUI) {
        if (holder.binding is HomeLayoutFeatureExpertBinding) {
            val binding = (holder.binding as HomeLayoutFeatureExpertBinding)

            if (item is HomepageUI.HomepageFeatureExpert) {
                Timber.tag(TAG).d("bindFeatureExpert: $item")
                val expertsResponse = item.expertsResponse
                if (expertsResponse == null) {
                    if (item.isLoading) {
                        binding.shimmerLayout.startShimmerAnimation()
                        binding.shimmerLayout.visibility = View.VISIBLE
                        binding.rootLayout.visibility = View.GONE
                    } else {
                        binding.shimmerLayout.stopShimmerAnimation()
                        binding.shimmerLayout.visibility = View.GONE
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                } else {
                    val experts = expertsResponse.featureExperts
                    if (experts.isNotEmpty()) {
                        // A new FeatureExpertRecyclerAdapter is attached on each bind; a tap on an
                        // expert reports that expert through onExpertClicked.
                        val expertRecyclerAdapter = FeatureExpertRecyclerAdapter()
                        binding.featureExpertsRecyclerView.setHasFixedSize(true)
                        binding.featureExpertsRecyclerView.adapter = expertRecyclerAdapter

                        expertRecyclerAdapter.addItems(experts)
                        binding.videoCallMessageTextView.text = expertsResponse.noteMessage

                        expertRecyclerAdapter.setItemClickedListener { _, expert, _ ->
                            homepageUIInteraction?.onExpertClicked(expert)
                        }
                        // Both the total-experts label and the arrow icon open the full list
                        // through onTotalExpertClicked.
                        binding.totalExpertsTextView.setOnClickListener {
                            homepageUIInteraction?.onTotalExpertClicked()
                        }
                        binding.ivGotoExperts.setOnClickListener {
                            homepageUIInteraction?.onTotalExpertClicked()
                        }

                        binding.shimmerLayout.stopShimmerAnimation()
                        binding.shimmerLayout.visibility = View.GONE
                        // rootLayout is hidden during loading, so it must be shown again here
                        // along with the row.
                        binding.rootLayout.visibility = View.VISIBLE
                        holder.itemView.visibility = View.VISIBLE
                        ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView)
                    } else {
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                }
            } else {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            }
        } else {
            holder.itemView.visibility = View.GONE
            ViewSizer.applyLayoutSize(0, 0, holder.itemView)
        }
    }

    /**
     * Binds the featured blog row. A null or empty blog list counts as no data: during loading the
     * shimmer shows and the read-more label, see-all link and list are hidden; after loading the
     * row is hidden.
     */
    private fun bindFeatureBlog(holder: BaseViewHolder<ViewDataBinding>, item: HomepageUI) {
        if (holder.binding is HomeLayoutFeatureBlogBinding) {
            val binding = (holder.binding as HomeLayoutFeatureBlogBinding)

            if (item is HomepageUI.HomepageFeatureBlog) {
                Timber.tag(TAG).d("bindFeatureBlog: $item")
                val blogs = item.blogs
                if ((blogs?.size ?: 0) > 0) {
                    // A tapped article reaches onArticleClicked together with the shared-element
                    // view pairs that the article adapter supplies.
                    val relatedArticleRecyclerAdapter =
                        RelatedArticleRecyclerAdapter { article, pairs ->
                            homepageUIInteraction?.onArticleClicked(article, pairs)
                        }
                    binding.relatedBlogRecyclerView.setHasFixedSize(true)
                    // Nested scrolling is off so the inner list does not scroll on its own inside
                    // the home list.
                    binding.relatedBlogRecyclerView.isNestedScrollingEnabled = false
                    binding.relatedBlogRecyclerView.adapter = relatedArticleRecyclerAdapter

                    binding.relatedBlogRecyclerView.itemAnimator = null

                    relatedArticleRecyclerAdapter.addItems(item.blogs)
                    binding.shimmerLayout.stopShimmerAnimation()
                    binding.shimmerLayout.visibility = View.GONE
                    // The labels and list were hidden in the loading state, so all three are shown
                    // again here.
                    binding.readMoreBlogTextView.visibility = View.VISIBLE
                    binding.seeAllTextView.visibility = View.VISIBLE
                    binding.relatedBlogRecyclerView.visibility = View.VISIBLE
                    holder.itemView.visibility = View.VISIBLE
                    ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView)
                } else {
                    if (item.isLoading) {
                        binding.shimmerLayout.startShimmerAnimation()
                        binding.shimmerLayout.visibility = View.VISIBLE
                        binding.readMoreBlogTextView.visibility = View.GONE
                        binding.seeAllTextView.visibility = View.GONE
                        binding.relatedBlogRecyclerView.visibility = View.GONE
                    } else {
                        binding.shimmerLayout.stopShimmerAnimation()
                        binding.shimmerLayout.visibility = View.GONE
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                }
            } else {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            }
        } else {
            holder.itemView.visibility = View.GONE
            ViewSizer.applyLayoutSize(0, 0, holder.itemView)
        }
    }

    /**
     * Binds the package card in one of three states: shimmer while loading with no package, a
     * free-user card once loading ends with no package, or the active or recommended package with
     * its price. currencyRegion is the adapter's region.
     */
    private fun bindPackage(
        holder: BaseViewHolder<ViewDataBinding>,
        item: HomepageUI,
        currencyRegion: String
    ) {
        if (holder.binding is HomeLayoutActionOrRecommendedPackageBinding) {
            val binding = (holder.binding as HomeLayoutActionOrRecommendedPackageBinding)

            if (item is HomepageUI.HomepageActiveOrRecommendedPackage) {
                val mayaPackage = item.mayaPackage

                // The checkout link is wired on every bind but stays visible only in the free-user
                // state; the package state hides it.
                binding.mtvCheckoutMayaPlus.setOnClickListener {
                    homepageUIInteraction?.onSubscriptionRedirectClicked()
                }

                if (mayaPackage == null) {
                    if (item.isLoading) {
                        binding.shimmerLayout.startShimmerAnimation()
                        binding.shimmerLayout.visibility = View.VISIBLE

                        binding.recommendedPackageLayout.cardView.visibility = View.GONE
                        binding.recommendedPackageTextView.visibility = View.GONE
                    } else {

                        binding.shimmerLayout.stopShimmerAnimation()
                        binding.shimmerLayout.visibility = View.GONE

                        // Free-user state: the package card is hidden, the heading uses the
                        // free-plan string, and the free-user card reports taps through
                        // onFreeUserClicked.
                        binding.mtvCheckoutMayaPlus.visibility = View.VISIBLE

                        binding.recommendedPackageLayout.cardView.visibility = View.GONE
                        binding.recommendedPackageLayout.llMayaPackage.visibility = View.VISIBLE


                        binding.recommendedPackageTextView.setText(R.string.you_are_using_maya_apa_free)
                        binding.recommendedPackageTextView.visibility = View.VISIBLE
                        binding.recommendedPackageLayout.cvFreeUser.visibility = View.VISIBLE

                        holder.itemView.visibility = View.VISIBLE
                        ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView)


                        binding.recommendedPackageLayout.cvFreeUser.setOnClickListener {
                            homepageUIInteraction?.onFreeUserClicked()
                        }
                    }
                } else {
                    // Region codes are compared ignoring case, so "BD" and "bd" both pick tk_sign;
                    // "pk", "in" and "uae" pick their own sign resources, and any other region
                    // falls back to tk_sign.
                    val currency = when {
                        currencyRegion.equals("bd", true) -> {
                            holder.itemView.context.getString(R.string.tk_sign)
                        }
                        currencyRegion.equals("pk", true) -> {
                            holder.itemView.context.getString(R.string.pk_rupe_sign)
                        }
                        currencyRegion.equals("in", true) -> {
                            holder.itemView.context.getString(R.string.in_rupe_sign)
                        }
                        currencyRegion.equals("uae", true) -> {
                            holder.itemView.context.getString(R.string.uae_dihram_sign)
                        }
                        else -> holder.itemView.context.getString(R.string.tk_sign)
                    }

                    // isTaken selects the heading: the active-package string when taken, the
                    // recommended-package string otherwise.
                    binding.recommendedPackageTextView.text = holder.itemView.context.let {
                        if (mayaPackage.isTaken)
                            it.getString(R.string.your_active_package)
                        else
                            it.getString(R.string.your_recommended_package)
                    }

                    // mayaPackage.color must be in a form Color.parseColor accepts, such as
                    // "#RRGGBB"; otherwise parseColor throws IllegalArgumentException.
                    binding.recommendedPackageLayout.cardView.setCardBackgroundColor(
                        Color.parseColor(
                            mayaPackage.color
                        )
                    )
                    // Name and short description may contain HTML; a null value is shown as empty
                    // text.
                    binding.recommendedPackageLayout.packageNameTextView.text =
                        HtmlCompat.fromHtml(mayaPackage.name ?: "",HtmlCompat.FROM_HTML_MODE_COMPACT)
                    binding.recommendedPackageLayout.shortDescTextView.text =
                        HtmlCompat.fromHtml(mayaPackage.shortDes ?: "",HtmlCompat.FROM_HTML_MODE_COMPACT)

                    // subscribeButton, compared ignoring case, picks the action label and price
                    // line: "active" shows a done icon and the details label, "upcoming" shows the
                    // upcoming label, "off" shows details, and anything else, including null,
                    // shows buy now.
                    if ("active".equals(mayaPackage.subscribeButton,true)) {
                        binding.recommendedPackageLayout.priceTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_baseline_done_all,
                            0
                        )
                        binding.recommendedPackageLayout.actionTextView.text =
                            holder.itemView.context.getString(R.string.details)
                    } else if ("upcoming".equals(mayaPackage.subscribeButton,true)) {
                        binding.recommendedPackageLayout.actionTextView.text =
                            holder.itemView.context.getString(R.string.upcoming)
                        binding.recommendedPackageLayout.priceTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )

                        // Prices are the currency sign joined to the raw amount: a payable amount
                        // of 450 and a price of 500 give "<sign>450" and a struck-through
                        // "<sign>500".
                        binding.recommendedPackageLayout.priceTextView.text =
                            String.format("%s%s", currency, mayaPackage.payableAmount)

                        binding.recommendedPackageLayout.discountPriceTextView.text =
                            String.format("%s%s", currency, mayaPackage.price)
                        // OR-ing the flag keeps the view's other paint flags while adding the
                        // strike-through.
                        binding.recommendedPackageLayout.discountPriceTextView.paintFlags =
                            binding.recommendedPackageLayout.discountPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    } else if ("off".equals(mayaPackage.subscribeButton,true)) {
                        binding.recommendedPackageLayout.actionTextView.text =
                            holder.itemView.context.getString(R.string.details)
                        binding.recommendedPackageLayout.priceTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )

                        binding.recommendedPackageLayout.priceTextView.text =
                            String.format("%s%s", currency, mayaPackage.payableAmount)

                        binding.recommendedPackageLayout.discountPriceTextView.text =
                            String.format("%s%s", currency, mayaPackage.price)
                        binding.recommendedPackageLayout.discountPriceTextView.paintFlags =
                            binding.recommendedPackageLayout.discountPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    } else {
                        // Default branch: the buy-now label, with the same payable price and
                        // struck-through original price as the "upcoming" and "off" branches.
                        binding.recommendedPackageLayout.priceTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        binding.recommendedPackageLayout.actionTextView.text =
                            holder.itemView.context.getString(R.string.buy_now)
                        binding.recommendedPackageLayout.priceTextView.text =
                            String.format("%s%s", currency, mayaPackage.payableAmount)
                        binding.recommendedPackageLayout.discountPriceTextView.text =
                            String.format("%s%s", currency, mayaPackage.price)
                        binding.recommendedPackageLayout.discountPriceTextView.paintFlags =
                            binding.recommendedPackageLayout.discountPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                    // The discount line is hidden only when discountPrice is exactly the string
                    // "0" or "0.0"; other spellings of zero, such as "0.00", keep it visible.
                    if (mayaPackage.discountPrice == "0" || mayaPackage.discountPrice == "0.0") {
                        binding.recommendedPackageLayout.discountPriceTextView.visibility =
                            View.GONE
                    }


                    // The duration string resource takes the package's days as its format
                    // argument.
                    binding.recommendedPackageLayout.durationTextView.text =
                        holder.itemView.context.getString(R.string.duration, mayaPackage.days)
                    // Glide caches the icon on disk in both original and transformed form and
                    // shows round_place_holder until it loads.
                    Glide.with(binding.recommendedPackageLayout.packageImageView)
                        .load(mayaPackage.icon)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .apply(RequestOptions.placeholderOf(R.drawable.round_place_holder))
                        .into(binding.recommendedPackageLayout.packageImageView)


                    // The card body and the action label report different events:
                    // onPackageItemClicked for the card and onPackageActionClicked for the label.
                    binding.recommendedPackageLayout.cardView.setOnClickListener {
                        homepageUIInteraction?.onPackageItemClicked(mayaPackage)
                    }
                    binding.recommendedPackageLayout.actionTextView.setOnClickListener {
                        homepageUIInteraction?.onPackageActionClicked(mayaPackage)
                    }

                    binding.recommendedPackageTextView.visibility = View.VISIBLE


                    binding.mtvCheckoutMayaPlus.visibility = View.GONE

                    // Package state: the shimmer is stopped and the card, heading and row are
                    // shown at full width.
                    binding.shimmerLayout.stopShimmerAnimation()
                    binding.shimmerLayout.visibility = View.GONE

                    binding.recommendedPackageLayout.cardView.visibility = View.VISIBLE
                    binding.recommendedPackageTextView.visibility = View.VISIBLE

                    holder.itemView.visibility = View.VISIBLE
                    ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView)
                }
            } else {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            }
        } else {
            holder.itemView.visibility = View.GONE
            ViewSizer.applyLayoutSize(0, 0, holder.itemView)
        }
    }

    /**
     * Shows the subscription prompt only when the item carries a non-empty message, and its button
     * reports through onSubscriptionRedirectClicked; a null or empty message hides the row.
     */
    private fun bindSubscriptionRedirect(holder: BaseViewHolder<ViewDataBinding>, item: HomepageUI) {
        if (holder.binding is HomeLayoutSubscriptionRedirctBinding) {
            Timber.tag(TAG).d("bindSubscriptionRedirect: $item")
            val binding = (holder.binding as HomeLayoutSubscriptionRedirctBinding)
            if (item is HomepageUI.HomepageSubscriptionRedirect) {
                val message = item.message
                if (message.isNullOrEmpty())  {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            } else {
                binding.lblGetFirstAnswerTextView.text = message
                binding.mayaPlusBtn.setOnClickListener {
                    homepageUIInteraction?.onSubscriptionRedirectClicked()
                }
                holder.itemView.visibility = View.VISIBLE
                ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView)
            }
            } else {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            }
        } else {
            holder.itemView.visibility = View.GONE
            ViewSizer.applyLayoutSize(0, 0, holder.itemView)
        }
    }

    /**
     * Binds the horizontal list of stream question cards. With at least one card it builds a fresh
     * card adapter and shows the list; with none it shows the shimmer while loading or hides the
     * row after.
     */
    private fun bindDynamicCard(holder: BaseViewHolder<ViewDataBinding>, item: HomepageUI) {
        if (holder.binding is HomeLayoutDynamicCardBinding) {
            if (item is HomepageUI.HomepageDynamicCards) {
                Timber.tag(TAG).d("bindDynamicCard: ${item.streamQuestion?.size}")
                if ((item.streamQuestion?.size ?: 0) > 0) {
                    val binding = (holder.binding as HomeLayoutDynamicCardBinding)
                    val adapter = DynamicCardRecyclerAdapter()
                    adapter.addItems(item.streamQuestion)

                    binding.cardsRecyclerView.setHasFixedSize(true)
                    // With more than one card, each card leaves part of the next one visible
                    binding.cardsRecyclerView.layoutManager =
                        object : LinearLayoutManager(
                            holder.itemView.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        ) {
                            // RecyclerView passes each card's layout params through this check, so
                            // setting width here sizes every card. The count is read from the item
                            // captured at bind time: in a 1000 px list, two or more cards are each
                            // 900 px wide, while a single card takes all 1000 px.
                            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                                if ((item.streamQuestion?.size ?: 0) > 1) {
                                    lp.width = (width * 0.9).toInt()
                                } else {
                                    lp.width = width * 1
                                }
                                return true
                            }
                        }
                    binding.cardsRecyclerView.adapter = adapter
                    // A tapped card reports its StreamQuestion through onCardClicked.
                    adapter.setItemClickedListener { _, card, _ ->
                        homepageUIInteraction?.onCardClicked(card)
                    }
                    binding.shimmerLayout.stopShimmerAnimation()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.cardMessageTextView.visibility = View.VISIBLE
                    binding.cardsRecyclerView.visibility = View.VISIBLE
                    holder.itemView.visibility = View.VISIBLE
                    ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView)
                } else {
                    // Unlike the other loading states, this one also makes the row visible at full
                    // width, so a holder that was hidden before still shows the shimmer.
                    if (item.isLoading) {
                        Timber.tag(TAG).d("bindDynamicCard: loading")
                        val binding = (holder.binding as HomeLayoutDynamicCardBinding)
                        binding.shimmerLayout.startShimmerAnimation()
                        binding.shimmerLayout.visibility = View.VISIBLE
                        binding.cardMessageTextView.visibility = View.GONE
                        binding.cardsRecyclerView.visibility = View.GONE
                        holder.itemView.visibility = View.VISIBLE
                        ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView)
                    } else {
                        val binding = (holder.binding as HomeLayoutDynamicCardBinding)
                        binding.shimmerLayout.stopShimmerAnimation()
                        binding.shimmerLayout.visibility = View.GONE
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                }
            } else {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            }
        } else {
            holder.itemView.visibility = View.GONE
            ViewSizer.applyLayoutSize(0, 0, holder.itemView)
        }
    }

    /**
     * Binds the featured question row: the question and answer bodies as HTML, the answer time,
     * the first tag, and the expert's name, qualification and photo, with the answer part toggled
     * by mtvSeeMore.
     */
    private fun bindFeatureQuestion(holder: BaseViewHolder<ViewDataBinding>, item: HomepageUI) {
        if (holder.binding is RowItemQuestionBinding) {
            if (item is HomepageUI.HomepageFeatureQuestion) {
                val questionDetails = item.questionDetails
                if (questionDetails != null) {
                    val binding = (holder.binding as RowItemQuestionBinding)

                    binding.rlSeeAll.visibility = View.VISIBLE
                    val context = holder.itemView.context
                    binding.questionTextView.text =
                        HtmlCompat.fromHtml(questionDetails.questionBody ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)

                    binding.answerTextView.text = HtmlCompat.fromHtml(questionDetails.answerBody ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                    binding.timeTextView.text = questionDetails.answerCreatedAt
                    // Only the first tag is shown; with no tags, or when the first tag's name is
                    // empty, the tag label is hidden.
                    if (questionDetails.tags != null && (questionDetails.tags?.size
                            ?: 0) > 0
                    ) {
                        if (questionDetails.tags?.get(0)?.name.isNullOrEmpty())
                            binding.tagTextView.visibility = View.GONE
                        else
                            binding.tagTextView.text = questionDetails.tags?.get(0)?.name
                    } else
                        binding.tagTextView.visibility = View.GONE

                    // Expert name and qualification stay hidden until the answer is shown
                    if (questionDetails.specialistName.isNullOrBlank())
                        binding.expertNameTextView.visibility = View.GONE
                    else {
                        binding.expertNameTextView.visibility = View.GONE
                        binding.expertNameTextView.text = questionDetails.specialistName
                    }
                    if (questionDetails.qualification.isNullOrBlank())
                        binding.qualificationTextView.visibility = View.GONE
                    else {
                        binding.qualificationTextView.visibility = View.GONE
                        binding.qualificationTextView.text = questionDetails.qualification
                    }


                    // The avatar is loaded round-cropped, with doc_icon shown both while loading
                    // and when the load fails.
                    Glide.with(context)
                        .load(questionDetails.specialistImageUrl)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .apply(RequestOptions.circleCropTransform())
                        .apply(RequestOptions.placeholderOf(R.drawable.doc_icon))
                        .apply(RequestOptions.errorOf(R.drawable.doc_icon))
                        .into(binding.expertAvatarImageView)

                    binding.shimmerLayout.stopShimmerAnimation()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.rootLayout.visibility = View.VISIBLE
                    holder.itemView.visibility = View.VISIBLE
                    ViewSizer.applyLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView)

                    // The see-more tap goes through the companion's onBindingClick with this
                    // binding, which flips the answer open or closed.
                    binding.mtvSeeMore.setOnClickListener { onBindingClick(binding, this, it) }
                } else {
                    // No question details: shimmer with the content hidden while loading,
                    // otherwise the row is hidden with size 0 by 0.
                    if (item.isLoading) {
                        val binding = (holder.binding as RowItemQuestionBinding)
                        binding.shimmerLayout.startShimmerAnimation()
                        binding.shimmerLayout.visibility = View.VISIBLE
                        binding.rootLayout.visibility = View.GONE
                    } else {
                        val binding = (holder.binding as RowItemQuestionBinding)
                        binding.shimmerLayout.stopShimmerAnimation()
                        binding.shimmerLayout.visibility = View.GONE
                        holder.itemView.visibility = View.GONE
                        ViewSizer.applyLayoutSize(0, 0, holder.itemView)
                    }
                }
            } else {
                holder.itemView.visibility = View.GONE
                ViewSizer.applyLayoutSize(0, 0, holder.itemView)
            }
        } else {
            holder.itemView.visibility = View.GONE
            ViewSizer.applyLayoutSize(0, 0, holder.itemView)
        }
    }

    /**
     * Runs once per new holder, unlike onBindViewHolder, which runs on each rebind. Decorations
     * and item-independent click listeners are added here because adding a decoration in a bind
     * method would stack another copy on each rebind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val h = super.onCreateViewHolder(parent, viewType)
        val binding = h.binding
        when (binding) {
            is HomeLayoutDynamicCardBinding -> {
                // The four numbers are padding values handed to
                // RecyclerViewOuterPaddingDecoration; each nested list uses its own set.
                binding.cardsRecyclerView.addItemDecoration(
                    RecyclerViewOuterPaddingDecoration(0, 0, 0, 10)
                )

            }
            is HomeLayoutFeatureExpertBinding -> {
                binding.featureExpertsRecyclerView.addItemDecoration(
                    RecyclerViewOuterPaddingDecoration(10, 10, 0, 10)
                )
            }
            is HomeLayoutFeatureBlogBinding -> {
                binding.relatedBlogRecyclerView.addItemDecoration(
                    RecyclerViewOuterPaddingDecoration(0, 0, 0, 20)
                )
                // The see-all link does not depend on the bound item, so it is wired once here and
                // reads homepageUIInteraction when tapped.
                binding.seeAllTextView.setOnClickListener {
                    homepageUIInteraction?.onBlogMoreClicked()
                }
            }
            is RowItemQuestionBinding -> {
                // Both the see-all label and its surrounding layout open the question list through
                // onSeeAllQuestionClicked.
                binding.mtvSeeAll.setOnClickListener {
                    Timber.d("onCreateViewHolder: mtvSeeAll")
                    homepageUIInteraction?.onSeeAllQuestionClicked()
                }
                binding.rlSeeAll.setOnClickListener {
                    Timber.d("onCreateViewHolder: rlSeeAll")
                    homepageUIInteraction?.onSeeAllQuestionClicked()
                }
            }
            is ItemViewHomeBlockInstantVideoCallBinding -> {

            }
            is ItemViewHomeBlockTileBinding -> {

            }
        }
        return h
    }

    /**
     * Closes the answer: hides the answer text and the expert avatar, name and qualification,
     * which showAnswer later reveals again.
     */
    private fun hideAnswer(binding: RowItemQuestionBinding) {
        binding.let {
            with(it) {
                expertAvatarImageView.visibility = View.GONE
                expertNameTextView.visibility = View.GONE
                qualificationTextView.visibility = View.GONE
                answerTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the answer and reveals expert details only when bind put text in them. The name and
     * the qualification each appear when their text is not blank, and the avatar appears only when
     * both do. For example, a name with a blank qualification shows the name but no avatar.
     */
    private fun showAnswer(binding: RowItemQuestionBinding) {
        binding.let {

            with(it) {
                if (qualificationTextView.text.isNullOrBlank())
                    qualificationTextView.visibility = View.GONE
                else
                    qualificationTextView.visibility = View.VISIBLE

                if (expertNameTextView.text.isNullOrBlank())
                    expertNameTextView.visibility = View.GONE
                else
                    expertNameTextView.visibility = View.VISIBLE

                if (expertNameTextView.visibility == View.VISIBLE && qualificationTextView.visibility == View.VISIBLE)
                    expertAvatarImageView.visibility = View.VISIBLE
                else
                    expertAvatarImageView.visibility = View.GONE

                answerTextView.visibility = View.VISIBLE


                // Each opening of the answer logs a home-screen analytics event for the featured
                // question's see-answer tap, with no extra parameters.
                AnalyticsHelper.saveAnalyticsEventNameData(it.answerTextView.context, "home_screen","feature","home_featured_question_see_answer_tap", emptyList())
                return
            }
        }
    }

}
