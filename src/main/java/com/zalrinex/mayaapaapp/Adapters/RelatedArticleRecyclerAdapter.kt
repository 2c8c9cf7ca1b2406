/*
 * Shows at most three related articles, each with a top-rounded image and HTML-rendered title and
 * body. onCreateViewHolder attaches one ActionClickListener per holder. When tapped, that listener
 * calls onRowClick, which reads the holder's current position and passes the article to the
 * onItemClicked callback. The callback also receives the image, title and description views paired
 * with their transition names.
 */
package com.zalrinex.mayaapaapp.Adapters

import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter.BaseViewHolder
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.RowItemRelatedBlogBinding
import com.zalrinex.mayaapaapp.models.Article

class RelatedArticleRecyclerAdapter(
    private val onItemClicked: (Article, arrayOfViews: Array<Pair<View, String>>) -> Unit,
) : BaseRecyclerAdapter<Article, RowItemRelatedBlogBinding>() {

    override fun getLayoutId(viewType: Int) = R.layout.row_item_related_blog


    /**
     * Apply Glide RequestOptions (Transforms)
     */
    private val options = RequestOptions()
        .placeholder(R.drawable.placeholder)
        .error(R.drawable.placeholder)
        .dontAnimate() // without loading animation
        .centerCrop()
        .transform(
            CenterCrop(),
            GranularRoundedCorners(30f, 30f, 0f, 0f) //Round Top
        )

    /**
     * ViewHolder bind
     * @param binding RowItemRelatedBlogBinding
     * @param item Article
     */
    private fun bindTo(binding: RowItemRelatedBlogBinding, item: Article) {
        // Any exception from loading or HTML parsing is printed and swallowed, so a row may stay
        // partly bound instead of the list failing.
        try {
            Glide.with(binding.articleImageView)
                .load(item.image)
                .apply(options)
                .into(binding.articleImageView)

            // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices fall back to the one-argument
            // fromHtml.
            binding.titleTextView.text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) Html.fromHtml(item.title, Html.FROM_HTML_MODE_COMPACT)
            else {
                Html.fromHtml(item.title)
            }
            binding.descTextView.text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) Html.fromHtml(item.body, Html.FROM_HTML_MODE_COMPACT)
            else {
                Html.fromHtml(item.body)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // Caps the visible rows at three: five articles show three, two articles show two, and an
        // empty list shows none.
        return items.size.coerceAtMost(3);
    }

    /**
     * View Binding
     * @param holder BaseViewHolder<RowItemRelatedBlogBinding>
     * @param position Int
     */
    override fun onBindViewHolder(holder: BaseViewHolder<RowItemRelatedBlogBinding>, position: Int) {
        // When getItem yields null, binding is skipped and the recycled holder keeps whatever it
        // showed before.
        getItem(position)?.let { item ->
            bindTo(holder.binding, item)
        }
    }

    /**
     * Item click listener
     * @param parent ViewGroup
     * @param viewType Int
     * @return BaseViewHolder<RowItemRelatedBlogBinding>
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RowItemRelatedBlogBinding> {
        // The listener is set once per created holder rather than on every bind, so onRowClick
        // must look up the position at click time.
        return super.onCreateViewHolder(parent, viewType).also { holder ->
            holder.binding?.root?.setOnClickListener(
                ActionClickListener(
                    holder,
                    holder.binding,
                    this
                )
            )
        }
    }


    companion object {

        fun onRowClick(
            holder: BaseViewHolder<RowItemRelatedBlogBinding>,
            binding: RowItemRelatedBlogBinding,
            adapter: RelatedArticleRecyclerAdapter,
            view: View,
        ) {
            // Ignores taps on a holder that no longer maps to an adapter position, for example
            // just after its item was removed and before layout has run.
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return

            // The string resources supply the transition names that the receiving screen must use
            // for the shared-element animation of image, title and description.
            val transitionArrayPair = arrayOf<Pair<View, String>>(
                Pair(
                    binding.articleImageView,
                    binding.articleImageView.context.getString(R.string.blog_transition_image)
                ),
                Pair(
                    binding.titleTextView,
                    binding.titleTextView.context.getString(R.string.blog_transition_title)
                ),
                Pair(
                    binding.descTextView,
                    binding.descTextView.context.getString(R.string.blog_transition_desc)
                )
            )

            adapter.onItemClicked.invoke(
                adapter.getItem(holder.absoluteAdapterPosition),
                transitionArrayPair
            )
        }
    }
}
