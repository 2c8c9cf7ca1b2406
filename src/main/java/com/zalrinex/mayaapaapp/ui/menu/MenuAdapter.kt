/*
 * Shows a list of MenuUI rows in a RecyclerView. getItemViewType maps each sealed subtype to a
 * view type, getLayoutId maps that view type to a row layout, and onBindViewHolder fills a row
 * only when both the item and the binding class match. Clicks are wired once per holder in
 * onCreateViewHolder, and only for menu entry rows. When a row is clicked, the companion handler
 * looks up the holder's current position and passes that entry's MenuItem to the constructor
 * callback.
 */
package com.zalrinex.mayaapaapp.ui.menu

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.menu.MenuItem
import com.zalrinex.mayaapaapp.databinding.ItemViewMenuHeaderBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewMenuItemBinding
import com.zalrinex.mayaapaapp.databinding.ItemViewMenuLoadingBinding

class MenuAdapter(
    private val onItemClicked: (menuItem: MenuItem) -> Unit,
) : BaseRecyclerAdapter<MenuUI, ViewDataBinding>() {
    companion object {
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_MENU = 2
        const val VIEW_TYPE_LOADING = 3

        // Handles a menu entry row click; also the entry point the shared ViewClickDispatcher calls.
        @JvmStatic
        fun onMenuItemClick(holder: BaseViewHolder<*>, adapter: MenuAdapter, view: View?) {
            // absoluteAdapterPosition is NO_POSITION when the holder's item was removed or is not
            // bound; skipping then avoids calling getItem with -1.
            if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                val clickedItem =
                    adapter.getItem(holder.absoluteAdapterPosition) as MenuUI.MenuItemUI
                adapter.onItemClicked.invoke(clickedItem.menu)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item not among the three MenuUI subtypes gets VIEW_TYPE_DEFAULT, which getLayoutId
        // maps to default_view.
        return when (getItem(position)) {
            is MenuUI.MenuHeaderUI -> VIEW_TYPE_HEADER
            is MenuUI.MenuItemUI -> VIEW_TYPE_MENU
            is MenuUI.MenuItemLoading -> VIEW_TYPE_LOADING
            else -> VIEW_TYPE_DEFAULT
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_HEADER -> R.layout.item_view_menu_header
            VIEW_TYPE_MENU -> R.layout.item_view_menu_item
            VIEW_TYPE_LOADING -> R.layout.item_view_menu_loading
            else -> R.layout.default_view
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        position: Int,
    ) {
        val data = getItem(position)
        val binder = holder.binding
        if (data is MenuUI.MenuHeaderUI) {
            if (binder is ItemViewMenuHeaderBinding) {
                binder.menuTitle.text = data.title
            }
        } else if (data is MenuUI.MenuItemUI) {
            if (binder is ItemViewMenuItemBinding) {
                binder.menuName.text = data.menu.title
                Glide.with(binder.icon)
                    .load(data.menu.icon)
                    .into(binder.icon)

                // Rows are recycled, so both branches set visibility. With points at 5 the label
                // shows menu_points filled with "5", and with points at 0 or below it is hidden
                // rather than keeping an earlier row's value.
                if (data.menu.points > 0) {
                    binder.menuData.visibility = View.VISIBLE
                    binder.menuData.text =
                        binder.menuData.context.getString(
                            R.string.menu_points,
                            data.menu.points.toString(),
                        )
                } else {
                    binder.menuData.visibility = View.GONE
                }

                // For action "packages", the title set above is replaced by menu_plan_user with
                // the title filled in; other rows keep the plain title.
                if (data.menu.action == "packages") {
                    binder.menuName.text =
                        binder.menuName.context.getString(R.string.menu_plan_user, data.menu.title)
                }
            }
        } else if (data == MenuUI.MenuItemLoading && binder is ItemViewMenuLoadingBinding) {
            // Only the loading placeholder starts its shimmer, and nothing in this adapter stops
            // it.
            binder.shimmerLayout.startShimmer()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val binder = holder.binding

        if (binder is ItemViewMenuHeaderBinding) {
            return holder
        } else if (binder is ItemViewMenuItemBinding) {
            // The listener is set once per holder rather than on every bind. Because the handler
            // reads the position at click time, it follows whatever item the holder was last bound
            // to.
            binder.root.setOnClickListener { onMenuItemClick(holder, this, it) }
        }
        return holder
    }
}
