/*
 * Dispatches clicks on the parts of a question card to the matching static handler on
 * PersonalizedAdapter.QuestionViewHolder. These parts include the question and its text, the
 * doctor's name, avatar and profile, the answer link, the options menu, and the like, comment and
 * share controls. Each handler receives the holder and adapter captured when the listener was
 * built, plus the clicked view. This lets one class be attached to many views, with a different
 * kind per view.
 */
package com.zalrinex.mayaapaapp.ui.home.personalized;

import android.view.View;

public final class QuestionCardClickListener implements View.OnClickListener {

    // Selects which question action the click is routed to.
    public final int kind;
    public final PersonalizedAdapter.QuestionViewHolder holder;
    public final PersonalizedAdapter adapter;

    public QuestionCardClickListener(PersonalizedAdapter.QuestionViewHolder holder, PersonalizedAdapter adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Kinds 0 through 9 each have their own case. Every other value, such as 10 or any
        // negative number, goes to handleShareButtonClick, so an unexpected kind is routed there
        // rather than dropped.
        switch (kind) {
            case 0:
                PersonalizedAdapter.QuestionViewHolder.handleQuestionClick(holder, adapter, v);
                return;
            case 1:
                PersonalizedAdapter.QuestionViewHolder.handleQuestionTextClick(holder, adapter, v);
                return;
            case 2:
                PersonalizedAdapter.QuestionViewHolder.handleDoctorNameClick(holder, adapter, v);
                return;
            case 3:
                PersonalizedAdapter.QuestionViewHolder.handleDoctorAvatarClick(holder, adapter, v);
                return;
            case 4:
                PersonalizedAdapter.QuestionViewHolder.handleDoctorProfileClick(holder, adapter, v);
                return;
            case 5:
                PersonalizedAdapter.QuestionViewHolder.handleSeeAnswerClick(holder, adapter, v);
                return;
            case 6:
                PersonalizedAdapter.QuestionViewHolder.handleMoreOptionClick(holder, adapter, v);
                return;
            case 7:
                PersonalizedAdapter.QuestionViewHolder.handleLikeClick(holder, adapter, v);
                return;
            case 8:
                PersonalizedAdapter.QuestionViewHolder.handleCommentClick(holder, adapter, v);
                return;
            case 9:
                PersonalizedAdapter.QuestionViewHolder.handleShareClick(holder, adapter, v);
                return;
            default:
                PersonalizedAdapter.QuestionViewHolder.handleShareButtonClick(holder, adapter, v);
                return;
        }
    }
}
