/*
 * Drives a mixed list for a video-call screen in which each VideoCallUI subtype maps to a
 * view-type constant, and that constant picks the data-binding layout a holder is inflated with.
 * The bind step then fills the layout from the item, but only when both the binding class and the
 * item class match the view type. Clicks leave the adapter in three ways: the companion's
 * onItemClick sends row taps to userInteraction, onShowAllHistoryClick and onBookClick call the
 * two function-typed properties, and taps in the nested expert list come through
 * onFeatureExpertClick. Item and expert clicks reach the screen only after the typed
 * setItemClickedListener overload has been called.
 */
package com.zalrinex.mayaapaapp.ui.video_call

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.Adapters.FeatureExpertRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallRecentDataBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallRecentHeaderBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallRecentLoadingBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallTopicBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewVideoCallTypeBinding
import com.zalrinex.mayaapaapp.databinding.RowItemHorizontalExpertBinding
import com.zalrinex.mayaapaapp.databinding.RowItemRecyclerViewBinding
import com.zalrinex.mayaapaapp.databinding.RowItemWeekContentBinding
import com.zalrinex.mayaapaapp.models.Expert
import com.zalrinex.mayaapaapp.models.ServiceGroup
import com.zalrinex.mayaapaapp.utils.RecyclerViewOuterPaddingDecoration

class VideoCallUIRecyclerAdapter : BaseRecyclerAdapter<VideoCallUI, ViewDataBinding>() {

    /**
     * A typed copy of the listener that is also given to the base class. It is needed because only
     * VideoCallUIInteraction has onFeatureExpertClicked, and it stays null until
     * setItemClickedListener(VideoCallUIInteraction) runs.
     */
    private var userInteraction: VideoCallUIInteraction? = null

    /**
     * Called when the recent-calls header's show-all control is tapped. If it is null, the tap is
     * dropped.
     */
    var onShowAllHistoryClicked: (() -> Unit)? = null
    /**
     * Receives the tapped Topic's ServiceGroup and its adapter position. If it is null, the tap is
     * ignored.
     */
    var onBookClicked: ((topic: ServiceGroup?, position: Int) -> Unit)? = null

    /**
     * Adds a callback for taps on experts inside the nested horizontal list, on top of the base
     * per-row click.
     */
    interface VideoCallUIInteraction : RecyclerItemClickedListener<VideoCallUI> {
        fun onFeatureExpertClicked(expert: Expert)
    }

    /**
     * Returns 0, but onCreateViewHolder below chooses its layouts from the view type and does not
     * call this.
     */
    override fun getLayoutId(viewType: Int): Int {
        return 0
    }

    /**
     * An item type not listed here, or a null item, falls to -1, and onCreateViewHolder inflates
     * default_view for it.
     */
    override fun getItemViewType(position: Int): Int {
        var data: VideoCallUI? = null
        try {
            data = getItem(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return when (data) {
            is VideoCallUI.FeatureExpert -> VIEW_TYPE_FEATURE_EXPERTS
            is VideoCallUI.Title -> VIEW_TYPE_TITLE
            is VideoCallUI.Topic -> VIEW_TYPE_TOPIC
            is VideoCallUI.ExpertUI -> VIEW_TYPE_EXPERT
            is VideoCallUI.Type -> VIEW_TYPE_TYPE
            is VideoCallUI.RecentVideoCallHeader -> VIEW_TYPE_RECENT_HEADER
            is VideoCallUI.RecentVideoCallData -> VIEW_TYPE_RECENT_DATA
            is VideoCallUI.RecentVideoCallLoading -> VIEW_TYPE_RECENT_LOADING
            else -> -1
        }
    }

    /**
     * Registers the listener with the base class first, then keeps the typed reference that
     * featureExpertClick and onItemClick read.
     */
    fun setItemClickedListener(itemClickedListener: VideoCallUIInteraction) {
        super.setItemClickedListener(itemClickedListener)
        userInteraction = itemClickedListener
    }

    /**
     * Passes only the expert on to the screen. If no listener is set, the safe call does nothing.
     */
    private fun featureExpertClick(view: View, expert: Expert, position: Int) = with(this) {
        userInteraction?.onFeatureExpertClicked(expert)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        // Uses the same mapping as getItemViewType. For example, type 7 inflates
        // item_view_video_call_recent_header, and -1 or any unknown value inflates default_view.
        val layoutId = when (viewType) {
            VIEW_TYPE_FEATURE_EXPERTS -> R.layout.row_item_recycler_view
            VIEW_TYPE_TITLE -> R.layout.row_item_week_content
            VIEW_TYPE_TOPIC -> R.layout.item_view_video_call_topic
            VIEW_TYPE_EXPERT -> R.layout.row_item_horizontal_expert
            VIEW_TYPE_TYPE -> R.layout.item_view_video_call_type
            VIEW_TYPE_RECENT_HEADER -> R.layout.item_view_video_call_recent_header
            VIEW_TYPE_RECENT_DATA -> R.layout.item_view_video_call_recent_data
            VIEW_TYPE_RECENT_LOADING -> R.layout.item_view_video_call_recent_loading
            else -> R.layout.default_view
        }

        val layoutInflater = LayoutInflater.from(parent.context)
        val headerBinding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false) as ViewDataBinding
        val headerViewHolder = BaseViewHolder(headerBinding)

        // Click listeners are attached once per created holder instead of on every bind, so each
        // tap has to read the holder's position when it happens.
        headerViewHolder.itemView.setOnClickListener(VideoCallUIRecyclerAdapterClickListener(this, headerViewHolder))
        val binding = headerViewHolder.binding
        when (binding) {
            is ItemViewVideoCallRecentHeaderBinding -> { // Header
                // The header's show-all button gets its own listener, marked with the value 1.
                binding.showAll.setOnClickListener(VideoCallUIRecyclerAdapterClickListener(headerViewHolder, this, 1))
            }
            is ItemViewVideoCallTopicBinding -> { // Book Click
                // The topic row's book button gets its own listener, marked with the value 2,
                // separate from the whole-row listener.
                binding.bookBtn.setOnClickListener(VideoCallUIRecyclerAdapterClickListener(headerViewHolder, this, 2))
            }
            else -> {}
        }
        return headerViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        var data: VideoCallUI? = null
        // If the lookup throws, the exception is swallowed and data stays null, so nothing is
        // bound, though the holder is still marked non-recyclable at the end.
        try {
            data = getItem(position)
        } catch (e: Exception) {
        }

        if (data != null) {
            val binding = holder.binding
            when (holder.itemViewType) {
                VIEW_TYPE_FEATURE_EXPERTS -> {
                    // Checks both the binding and the item, so a mismatch leaves the row empty
                    // instead of failing a cast.
                    if (
                        holder.binding is RowItemRecyclerViewBinding &&
                        data is VideoCallUI.FeatureExpert
                    ) {

                        // Builds a new inner adapter on each bind. Its item clicks go through the
                        // companion bridge to featureExpertClick.
                        val adapter = FeatureExpertRecyclerAdapter()
                        adapter.setItemClickedListener { view, item, itemPosition ->
                            onFeatureExpertClick(this, view, item, itemPosition)
                        }

                        (holder.binding as RowItemRecyclerViewBinding).featureExpertsRecyclerView.apply {
                            setHasFixedSize(true)
                            setAdapter(adapter)
                            addItemDecoration(RecyclerViewOuterPaddingDecoration())
                        }
                        // Items are added after the adapter is attached, so the inner list fills
                        // from data.experts.
                        adapter.addItems(data.experts)
                    }

                }
                VIEW_TYPE_TITLE -> {
                    // Size, gravity and alignment are set in code on every bind, which overrides
                    // whatever row_item_week_content declares.
                    if (holder.binding is RowItemWeekContentBinding && data is VideoCallUI.Title) {
                        val titleData = data as? VideoCallUI.Title

                        (holder.binding as RowItemWeekContentBinding).contentTextView.text = titleData?.title
                        (holder.binding as RowItemWeekContentBinding).contentTextView.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            16.0f
                        )
                        (holder.binding as RowItemWeekContentBinding).contentTextView.gravity = Gravity.START
                        (holder.binding as RowItemWeekContentBinding).contentTextView.textAlignment =
                            View.TEXT_ALIGNMENT_VIEW_START
                    }
                }
                VIEW_TYPE_TOPIC -> {
                    if (binding is ItemViewVideoCallTopicBinding && data is VideoCallUI.Topic) {
                        manageVideoCallTopic(binding, data)
                    }
                }
                VIEW_TYPE_EXPERT -> {
                    if (
                        holder.binding is RowItemHorizontalExpertBinding &&
                        data is VideoCallUI.ExpertUI
                    ) {

                        (holder.binding as RowItemHorizontalExpertBinding).expert =
                            data.expert
                    }
                }
                VIEW_TYPE_TYPE -> {
                    if (holder.binding is ItemViewVideoCallTypeBinding && data is VideoCallUI.Type) {
                        val type = data.type
                        val bind = binding as ItemViewVideoCallTypeBinding
                        bind.model = type

                        Glide.with(bind.icon).load(type.icon).into(bind.icon)

                        // Only the exact value "on_demand" picks the instant background. Any other
                        // callType, including null, gets the schedule background.
                        val bgRes =
                            if (type.callType == "on_demand") R.drawable.bg_video_call_instant
                            else R.drawable.bg_video_call_schedule

                        bind.cardCall.setBackgroundResource(bgRes)

                        // Follows the same rule as the background. For example, "on_demand" gives
                        // m_purple text, while "scheduled" or null gives m_blue. The color is read
                        // from the card's context.
                        val color = when (type.callType) {
                            "on_demand" -> {
                                ContextCompat.getColor(bind.cardCall.context, R.color.m_purple)
                            }
                            else -> {
                                ContextCompat.getColor(bind.cardCall.context, R.color.m_blue)
                            }
                        }

                        bind.title.setTextColor(color)
                        bind.body.setTextColor(color)
                        bind.priceInstant.setTextColor(color)
                    }
                }
                VIEW_TYPE_RECENT_HEADER -> { // Recent Video Call Header
                    if (
                        binding is ItemViewVideoCallRecentHeaderBinding
                        && data is VideoCallUI.RecentVideoCallHeader
                    ) {
                        manageRecentHeader(binding, data)
                    }
                }
                VIEW_TYPE_RECENT_DATA -> { // Recent Video Call
                    if (
                        binding is ItemViewVideoCallRecentDataBinding
                        && data is VideoCallUI.RecentVideoCallData
                    ) {
                        manageRecentData(binding, data)
                    }
                }
                VIEW_TYPE_RECENT_LOADING -> { // Recent Video Call Loading
                    if (
                        binding is ItemViewVideoCallRecentLoadingBinding
                        && data is VideoCallUI.RecentVideoCallLoading
                    ) {
                        manageRecentDataLoading(binding, data)
                    }
                }
                else -> {}
            }
        }
        // Keeps this holder from being reused for other positions, so a holder is never rebound
        // with another row's data.
        holder.setIsRecyclable(false)
    }

    private fun manageRecentHeader(
        binding: ItemViewVideoCallRecentHeaderBinding,
        header: VideoCallUI.RecentVideoCallHeader
    ) {

    }

    private fun manageVideoCallTopic(
        binding: ItemViewVideoCallTopicBinding,
        topic: VideoCallUI.Topic
    ) {
        val bind = binding
        // Glide is tied to the icon view, and the image is loaded from the topic's imageUrl.
        Glide.with(bind.icon).load(topic.topic.imageUrl).into(bind.icon)
        bind.name.text = topic.topic.groupName
        bind.description.text = topic.topic.description

        // The price appears only when the item asks for it and an amount exists. Otherwise priceTV
        // keeps its current text.
        if (topic.showPrice && topic.topic.paymentAmount != null) {
            bind.priceTV.text = topic.topic.getPriceSpanNewFormat(bind.priceTV.context)
        }

        bind.card.setBackgroundResource(R.drawable.bg_video_call_topic)
    }

    private fun manageRecentData(
        binding: ItemViewVideoCallRecentDataBinding,
        data: VideoCallUI.RecentVideoCallData
    ) {
        val videoCall = data.data
        // A missing expert or missing scheduleDetails makes the text null, which a TextView shows
        // as empty.
        binding.expertName.text = videoCall.expert?.name
        binding.date.text = videoCall.scheduleDetails?.date
    }

    private fun manageRecentDataLoading(
        binding: ItemViewVideoCallRecentLoadingBinding,
        data: VideoCallUI.RecentVideoCallLoading
    ) {
        // While loading, the shimmer runs and the empty message is cleared. Once loading is over,
        // the shimmer stops and is hidden, and data.data is shown as the message.
        if (data.isLoading) {
            binding.shimmerLayout.startShimmer()
            binding.emptyView.text = ""

        } else {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE

            binding.emptyView.text = data.data
        }
    }

    companion object {
        /**
         * These values must stay in step with both whens in getItemViewType and
         * onCreateViewHolder.
         */
        const val VIEW_TYPE_FEATURE_EXPERTS = 1
        const val VIEW_TYPE_TITLE = 3
        const val VIEW_TYPE_TOPIC = 4
        const val VIEW_TYPE_EXPERT = 5
        const val VIEW_TYPE_TYPE = 6
        const val VIEW_TYPE_RECENT_HEADER = 7
        const val VIEW_TYPE_RECENT_DATA = 8
        const val VIEW_TYPE_RECENT_LOADING = 9

        @JvmStatic
        fun onItemClick(self: VideoCallUIRecyclerAdapter, holder: BaseViewHolder<ViewDataBinding>, view: View) {
            // When the holder has no position, absoluteAdapterPosition is -1 and the lookup fails.
            // In that case data becomes null, and onItemClicked still runs with null and -1.
            val data = try {
                holder.run { self.getItem(absoluteAdapterPosition) }
            } catch (e: Exception) {
                null
            }

            holder.run {
                self.userInteraction?.onItemClicked(view, data, absoluteAdapterPosition)
            }
        }

        @JvmStatic
        fun onFeatureExpertClick(self: VideoCallUIRecyclerAdapter, view: View, expert: Expert, position: Int) {
            self.featureExpertClick(view, expert, position)
        }

        @JvmStatic
        fun onShowAllHistoryClick(
            holder: BaseViewHolder<ViewDataBinding>,
            adapter: VideoCallUIRecyclerAdapter,
            view: View
        ) = with(adapter) {
            // -1 is RecyclerView's NO_POSITION, which a holder reports when it no longer maps to
            // an item. In that state the tap is ignored.
            if (holder.absoluteAdapterPosition != -1) {
                onShowAllHistoryClicked?.invoke()
            }
        }

        @JvmStatic
        fun onBookClick(
            holder: BaseViewHolder<ViewDataBinding>,
            adapter: VideoCallUIRecyclerAdapter,
            view: View
        ) = with(adapter) {
            if (holder.absoluteAdapterPosition != -1) {
                // The item at this position must be a Topic, or the cast throws. Both the topic
                // and the position are read when the tap happens, not when the holder was created.
                val data = getItem(holder.absoluteAdapterPosition) as VideoCallUI.Topic
                onBookClicked?.invoke(data.topic, holder.absoluteAdapterPosition)
            }
        }
    }
}
