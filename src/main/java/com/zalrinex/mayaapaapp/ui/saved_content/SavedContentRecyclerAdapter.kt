/*
 * Displays saved stream items in a RecyclerView, using one of two row layouts chosen from each
 * item's streamType. getItemViewType maps the type string to a view type, and onCreateViewHolder
 * inflates the matching data-binding layout. onBindViewHolder then passes the row to
 * bindDynamicCard or bindPush according to the binding class it finds. Both binders load the
 * item's image through loadAdImage and attach SavedContentClickListener instances that carry the
 * adapter, the item and an integer code. The companion handlers forward clicks to
 * savedContentInteraction, so the host must set that field to receive events.
 */
package com.zalrinex.mayaapaapp.ui.saved_content

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import com.zalrinex.mayaapaapp.databinding.RowItemCustomPushBinding
import com.zalrinex.mayaapaapp.databinding.RowItemDynamicCardBinding
import app.saved.content.SavedContentClickListener
import timber.log.Timber

class SavedContentRecyclerAdapter : BaseRecyclerAdapter<StreamQuestion, ViewDataBinding>() {

    /**
     * Fills a push row; a null binding leaves the row untouched. The subtitle is parsed as HTML in
     * compact mode, and a null subtitle is shown as empty text.
     */
    private fun bindPush(dataBinding: RowItemCustomPushBinding?, data: StreamQuestion) {
        if (dataBinding != null) {
            dataBinding.titleTexView.text = data.title
            dataBinding.subTitleTexView.apply {
                text =
                    HtmlCompat.fromHtml(data.subtitle ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            dataBinding.actionBtn.text = data.actionText

            // With no image URL the image view is hidden, and nothing here makes it visible again.
            data.imageUrl?.let {
                loadAdImage(dataBinding.progressBar, dataBinding.imageView, it)
            } ?: run {
                dataBinding.imageView.visibility = View.GONE
            }

            // The root, action button and delete icon each get their own listener, told apart by
            // the codes 0, 1 and 2.
            dataBinding.root.setOnClickListener(SavedContentClickListener(this, data, 0))

            dataBinding.actionBtn.setOnClickListener(SavedContentClickListener(this, data, 1))

            dataBinding.deleteImageView.setOnClickListener(SavedContentClickListener(this, data, 2))
        }
    }


    /**
     * Fills a dynamic card row: the item goes into the layout's card variable for data binding,
     * and the save icon shows the delete drawable while the cancel icon is hidden.
     */
    private fun bindDynamicCard(
        dataBinding: RowItemDynamicCardBinding?,
        data: StreamQuestion
    ) {
        if (dataBinding != null) {
            dataBinding.card = data

            // The non-null assertion means a card item without an imageUrl throws here.
            loadAdImage(
                dataBinding.progressBar,
                dataBinding.dynamicImageView,
                data.imageUrl!!
            )

            // Codes 3, 4 and 5 mark save icon, action button and root clicks on this layout.
            dataBinding.saveImageView.setOnClickListener(SavedContentClickListener(this, data, 3))

            dataBinding.actionBtn.setOnClickListener(SavedContentClickListener(this, data, 4))

            dataBinding.root.setOnClickListener(SavedContentClickListener(this, data, 5))

            dataBinding.saveImageView.setImageResource(
                R.drawable.delete
            )

            dataBinding.cancelImageView.visibility = View.GONE
            dataBinding.saveImageView.visibility = View.VISIBLE

        }
    }


    /**
     * Shows the progress bar, then starts an asynchronous Glide load that uses the placeholder
     * drawable both while loading and on error. Both callbacks hide the bar and return false, so
     * Glide still applies the result or the error drawable to the view. A null view fails at the
     * assertion, and the catch only logs it, which leaves the bar visible.
     */
    private fun loadAdImage(bar: ProgressBar, view: ImageView?, url: String) {
        Timber.tag("dsjfhbn").d("loadDynamicImage2:$url")

        bar.visibility = View.VISIBLE
        try {
            Glide.with(view!!)
                .load(url)
                .apply(RequestOptions().placeholder(R.drawable.placeholder))
                .apply(RequestOptions().error(R.drawable.placeholder))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        Timber.tag("dsjfhbn").d("1:")
                        bar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        Timber.tag("dsjfhbn").d("2:")
                        bar.visibility = View.GONE
                        return false
                    }
                })
                .into(view)
        } catch (e: Exception) {
            Timber.tag("dsjfhbn").d("err$e")
        }
    }


    override fun getLayoutId(position: Int): Int {
        return 0
    }

    /**
     * "saved_card" gives 1 and "saved_push" gives 2. Any other value, a null item or a failed
     * lookup gives -1, which onCreateViewHolder turns into the default layout.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            when (getItem(position)?.streamType) {
                "saved_card" -> VIEW_TYPE_CARD
                "saved_push" -> VIEW_TYPE_PUSH
                else -> -1
            }
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * If the item cannot be fetched, or the binding is neither row class, the holder is left
     * unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val data = try {
            getItem(position)
        } catch (e: Exception) {
            null
        }

        if (data != null) {
            when (val dataBinding = holder.binding) {
                is RowItemDynamicCardBinding -> {
                    bindDynamicCard(dataBinding, data)
                }
                is RowItemCustomPushBinding -> {
                    bindPush(dataBinding, data)
                }
            }
        }
        // A non-recyclable holder is never reused for another item, so a push row that hid its
        // image cannot carry that state over.
        holder.setIsRecyclable(false)
    }

    /**
     * Contract for the hosting screen: open an item, or remove it from saved content.
     */
    interface SavedContentInteraction {
        fun onCardClicked(data: StreamQuestion)
        fun onCardRemoved(data: StreamQuestion)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ViewDataBinding> {
        val layoutId = when (viewType) {
            VIEW_TYPE_CARD -> {
                R.layout.row_item_dynamic_card
            }
            VIEW_TYPE_PUSH -> {
                R.layout.row_item_custom_push
            }
            else -> {
                R.layout.default_view
            }
        }
        // The row is inflated without being attached, because RecyclerView adds it itself. The
        // generic ViewDataBinding type lets onBindViewHolder choose the binder by the concrete
        // binding class.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ), layoutId, parent, false
        )
        return BaseViewHolder(binding)
    }

    /**
     * This stays null until the host sets it, and each companion handler uses a safe call, so
     * earlier clicks do nothing.
     */
    var savedContentInteraction: SavedContentInteraction? = null

    companion object {
        private const val VIEW_TYPE_CARD = 1
        private const val VIEW_TYPE_PUSH = 2

        @JvmStatic
        fun onPushRootClick(adapter: SavedContentRecyclerAdapter, data: StreamQuestion, view: View) {
            adapter.savedContentInteraction?.onCardClicked(data)
        }

        @JvmStatic
        fun onPushActionClick(adapter: SavedContentRecyclerAdapter, data: StreamQuestion, view: View) {
            adapter.savedContentInteraction?.onCardClicked(data)
        }

        @JvmStatic
        fun onPushCardRemoved(adapter: SavedContentRecyclerAdapter, data: StreamQuestion, view: View) {
            adapter.savedContentInteraction?.onCardRemoved(data)
        }

        /**
         * Exceptions thrown by the host's callback are printed here instead of propagating.
         */
        @JvmStatic
        fun onDynamicCardRemoved(adapter: SavedContentRecyclerAdapter, data: StreamQuestion, view: View) {
            try {
                adapter.savedContentInteraction?.onCardRemoved(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onDynamicActionClick(adapter: SavedContentRecyclerAdapter, data: StreamQuestion, view: View) {
            try {
                adapter.savedContentInteraction?.onCardClicked(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun onDynamicRootClick(adapter: SavedContentRecyclerAdapter, data: StreamQuestion, view: View) {
            adapter.savedContentInteraction?.onCardClicked(data)
        }
    }
}
