/*
 * Binds each Article to a related-blog row through data binding, with item lookup inherited from
 * BaseRecyclerAdapter.
 */
package com.zalrinex.mayaapaapp.ui.answerdetails

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter
import com.zalrinex.mayaapaapp.R
import com.zalrinex.mayaapaapp.databinding.RowItemQuestionRelatedBlogBinding
import com.zalrinex.mayaapaapp.models.Article

class QuestionRelatedArticleRecyclerAdapter :
    BaseRecyclerAdapter<Article, RowItemQuestionRelatedBlogBinding>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<RowItemQuestionRelatedBlogBinding>, position: Int
    ) {
        // A null item leaves the row's article binding unchanged.
        getItem(position)?.let { holder.binding.article = it }
        // Non-recyclable holders are never handed to another position, so a row never shows
        // another item's stale data.
        holder.setIsRecyclable(false)
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.row_item_question_related_blog
    }
}
