/*
 * Fills each row_item_app_notification view from an AppNotification, setting its text and choosing
 * icons by type. onBindViewHolder looks up the item for the position and passes it to bind. bind
 * sets the time, the HTML-rendered title and body and the count, then picks the main icon and
 * decides whether the secondary icon and count are shown. Item storage, inflation and the holder
 * class come from BaseRecyclerAdapter.
 */
package com.zalrinex.mayaapaapp.ui.notification

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.AppNotification
import com.zalrinex.mayaapaapp.databinding.RowItemAppNotificationBinding

class NotificationRecyclerAdapter :
    BaseRecyclerAdapter<AppNotification, RowItemAppNotificationBinding>() {

    /**
     * The same layout is returned for every position, so all rows share a single view type.
     */
    override fun getLayoutId(position: Int): Int = R.layout.row_item_app_notification

    override fun onBindViewHolder(
        holder: BaseViewHolder<RowItemAppNotificationBinding>,
        position: Int
    ) {
        // If getItem throws, the exception is swallowed, notification stays null and bind is
        // skipped, leaving that row's views unfilled.
        var notification: AppNotification? = null
        try {
            notification = getItem(position)
        } catch (e: Exception) {

        }
        notification?.let { bind(holder.binding, it) }
        // Marks the holder as not recyclable, so RecyclerView does not put it back in the pool for
        // reuse at other positions.
        holder.setIsRecyclable(false)
    }

    private fun bind(binding: RowItemAppNotificationBinding, notification: AppNotification) {
        binding.notiTime.text = notification.createdAt
        // A null title or body becomes an empty string. Compact mode separates block-level HTML
        // elements with single line breaks.
        binding.notiTitle.text =
            HtmlCompat.fromHtml(notification.title ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.notiDetails.text =
            HtmlCompat.fromHtml(notification.body ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        // The count text is assigned for every row, but it is only visible for the Like, Comment
        // and Comment-Expert branches.
        binding.notiCount.text = notification.count
        // Matching is exact and case-sensitive, unlike the click routing. For example, "follow up"
        // opens FollowActivity but falls to the else icon here.
        when (notification.type) {
            "Like_t", "Like_q", "Like" -> {
                // Like variants show the heart as both the main and secondary icon and show the
                // count. Every branch sets the visibility of both the secondary icon and the
                // count, so no row relies on values set by an earlier bind.
                binding.mainNotiIcon.setImageResource(R.drawable.ic_favorite_black_24dp)
                binding.secondaryNotiIcon.setImageResource(R.drawable.ic_favorite_black_24dp)
                binding.secondaryNotiIcon.visibility = View.VISIBLE
                binding.notiCount.visibility = View.VISIBLE
            }
            "Comment_t", "Comment_q", "Comment" -> {
                binding.mainNotiIcon.setImageResource(R.drawable.ic_comment_black_24px)
                binding.secondaryNotiIcon.setImageResource(R.drawable.ic_comment_black_24px)
                binding.secondaryNotiIcon.visibility = View.VISIBLE
                binding.notiCount.visibility = View.VISIBLE
            }
            "Answered_t", "Answered_q", "Follow Up" -> {
                // Answered_t, Answered_q and Follow Up share the forum icon, with no secondary
                // icon or count.
                binding.mainNotiIcon.setImageResource(R.drawable.ic_forum_black_24dp)
                binding.secondaryNotiIcon.visibility = View.GONE
                binding.notiCount.visibility = View.GONE
            }
            "Answered" -> {
                // maya_grey is shared by Answered, Pre-Literacy, Post-Literacy and Comment-Expert.
                binding.mainNotiIcon.setImageResource(R.drawable.maya_grey)
                binding.secondaryNotiIcon.visibility = View.GONE
                binding.notiCount.visibility = View.GONE
            }
            "Updated" -> {
                binding.mainNotiIcon.setImageResource(R.drawable.ic_rate_review_black_24dp)
                binding.secondaryNotiIcon.visibility = View.GONE
                binding.notiCount.visibility = View.GONE
            }
            "Refer" -> {
                binding.mainNotiIcon.setImageResource(R.drawable.ic_keyboard_tab_black_24dp)
                binding.secondaryNotiIcon.visibility = View.GONE
                binding.notiCount.visibility = View.GONE
            }
            "Lock" -> {
                binding.mainNotiIcon.setImageResource(R.drawable.ic_border_color_black_24dp)
                binding.secondaryNotiIcon.visibility = View.GONE
                binding.notiCount.visibility = View.GONE
            }
            "Pre-Literacy" -> {
                binding.mainNotiIcon.setImageResource(R.drawable.maya_grey)
                binding.secondaryNotiIcon.visibility = View.GONE
                binding.notiCount.visibility = View.GONE
            }
            "Post-Literacy" -> {
                binding.mainNotiIcon.setImageResource(R.drawable.maya_grey)
                binding.secondaryNotiIcon.visibility = View.GONE
                binding.notiCount.visibility = View.GONE
            }
            "Spam" -> {
                binding.mainNotiIcon.setImageResource(R.drawable.ic_error_black_24dp)
                binding.secondaryNotiIcon.visibility = View.GONE
                binding.notiCount.visibility = View.GONE
            }
            "promo" -> {
                binding.mainNotiIcon.setImageResource(R.drawable.ic_public_black_24dp)
                binding.secondaryNotiIcon.visibility = View.GONE
                binding.notiCount.visibility = View.GONE
            }
            "order_medicine" -> {
                binding.mainNotiIcon.setImageResource(R.drawable.ic_icon_medicine_order_history)
                binding.secondaryNotiIcon.visibility = View.GONE
                binding.notiCount.visibility = View.GONE
            }
            "Comment-Expert" -> {
                // This is the only branch that pairs the grey main icon with a visible secondary
                // icon and count.
                binding.mainNotiIcon.setImageResource(R.drawable.maya_grey)

                binding.secondaryNotiIcon.setImageResource(R.drawable.ic_sms_black_24dp)
                binding.secondaryNotiIcon.visibility = View.VISIBLE
                binding.notiCount.visibility = View.VISIBLE
            }
            else -> {
                // Unmatched types, including "system", look the same as promo rows: the public
                // icon with no secondary icon or count.
                binding.mainNotiIcon.setImageResource(R.drawable.ic_public_black_24dp)
                binding.secondaryNotiIcon.visibility = View.GONE
                binding.notiCount.visibility = View.GONE
            }
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {

        }

    }
}
