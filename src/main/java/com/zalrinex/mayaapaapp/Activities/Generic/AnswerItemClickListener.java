/*
 * Routes item clicks from a BaseRecyclerAdapter in AnswerActivity to one of three static handlers.
 * Each handler receives the clicked view, the item cast to its row model and the item's adapter
 * position. The caller supplies the index, so one class can serve three lists holding different
 * item types.
 */
package com.zalrinex.mayaapaapp.Activities.Generic;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.data.model.Product;
import com.zalrinex.mayaapaapp.data.model.QuestionDetails;
import com.zalrinex.mayaapaapp.models.Article;

/**
 * Forwards recycler item clicks to the {@link AnswerActivity} handler chosen by handlerIndex.
 */
public final class AnswerItemClickListener implements BaseRecyclerAdapter.RecyclerItemClickedListener {

    public final AnswerActivity target;
    public final int handlerIndex;

    public AnswerItemClickListener(AnswerActivity target, int handlerIndex) {
        this.target = target;
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void onItemClicked(View view, Object item, int position) {
        // Index 0 casts the item to QuestionDetails and index 1 to Article. Any other value falls
        // through to the Product handler, so an adapter whose items are not Product throws
        // ClassCastException when given an index above 1.
        switch (handlerIndex) {
            case 0:
                AnswerActivity.onQuestionItemClicked(target, view, (QuestionDetails) item, position);
                break;
            case 1:
                AnswerActivity.onArticleItemClicked(target, view, (Article) item, position);
                break;
            default:
                AnswerActivity.onProductItemClicked(target, view, (Product) item, position);
                break;
        }
    }
}
