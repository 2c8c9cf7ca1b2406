/*
 * Routes a click either to a question row's item-view handler or to the load-state retry handler.
 * The target is kept as an untyped Object whose real type depends on which constructor was used.
 */
package com.zalrinex.mayaapaapp.ui.home.personalized;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class QuestionActionClickListener implements View.OnClickListener {

    // 0: target is a question holder, 1: target is a retry callback.
    public final int kind;
    public final Object target;

    public QuestionActionClickListener(PersonalizedAdapter.QuestionViewHolder holder) {
        kind = 0;
        target = holder;
    }

    public QuestionActionClickListener(Function0 loadMore) {
        kind = 1;
        target = loadMore;
    }

    @Override
    public void onClick(View v) {
        // The casts hold only because kind and target are set together by one constructor. Both
        // are final, so they cannot drift apart later.
        switch (kind) {
            case 0:
                PersonalizedAdapter.QuestionViewHolder.handleItemViewClick((PersonalizedAdapter.QuestionViewHolder) target, v);
                return;
            default:
                LoadStateRecyclerAdapter.LoadingViewHolder.onRetryClick((Function0) target, v);
                return;
        }
    }
}
