/*
 * Routes a click on a dynamic card in the personalized feed to one of four static handlers on
 * PersonalizedAdapter.DynamicCardViewHolder. Each handler gets the adapter and StreamQuestion
 * captured at construction. One class serves every card button, and the integer kind tells them
 * apart.
 */
package com.zalrinex.mayaapaapp.ui.home.personalized;

import android.view.View;

import com.zalrinex.mayaapaapp.data.model.StreamQuestion;

public final class DynamicCardClickListener implements View.OnClickListener {

    // Selects which card action the click is routed to.
    public final int kind;
    public final PersonalizedAdapter adapter;
    public final StreamQuestion question;

    public DynamicCardClickListener(PersonalizedAdapter adapter, StreamQuestion question, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void onClick(View v) {
        // Kinds 0, 1 and 2 map to card, save and cancel. Any other value, negative or above 2,
        // falls through to the tap handler.
        switch (kind) {
            case 0:
                PersonalizedAdapter.DynamicCardViewHolder.handleCardClick(adapter, question, v);
                return;
            case 1:
                PersonalizedAdapter.DynamicCardViewHolder.handleCardSaveClick(adapter, question, v);
                return;
            case 2:
                PersonalizedAdapter.DynamicCardViewHolder.handleCardCancelClick(adapter, question, v);
                return;
            default:
                PersonalizedAdapter.DynamicCardViewHolder.handleCardTapClick(adapter, question, v);
                return;
        }
    }
}
