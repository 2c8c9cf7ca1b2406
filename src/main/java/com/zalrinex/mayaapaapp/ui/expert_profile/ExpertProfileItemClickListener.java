/*
 * Stores a row's arguments as Objects along with an id that the chosen constructor sets. onClick
 * casts them back and forwards them, with the clicked view, to a static handler.
 */
package com.zalrinex.mayaapaapp.ui.expert_profile;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion;
import com.zalrinex.mayaapaapp.data.model.expert.ExpertReview;
import com.zalrinex.mayaapaapp.ui.symptom.covid.questions.CovidQuestionRecyclerAdapter;

// Shared item click listener for expert review rows and covid question rows
public final class ExpertProfileItemClickListener implements View.OnClickListener {
  public final int id;
  public final Object item;
  public final Object holder;
  public final Object adapter;
  public final int position;

  public ExpertProfileItemClickListener(ViewDataBinding item, ExpertReview holder,
      ExpertProfileAdapter adapter, int position) {
    // Id 0 marks the review-row constructor. Here item holds the row binding and holder holds the
    // ExpertReview, so the field names don't match their contents.
    this.id = 0;
    this.item = item;
    this.holder = holder;
    this.adapter = adapter;
    this.position = position;
  }

  public ExpertProfileItemClickListener(CovidCheckerQuestion item,
      BaseRecyclerAdapter.BaseViewHolder holder, CovidQuestionRecyclerAdapter adapter,
      int position) {
    this.id = 1;
    this.item = item;
    this.holder = holder;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    // The casts hold only because each id is set together with its matching argument types. Id 1
    // reaches CovidQuestionRecyclerAdapter.onQuestionClick through default.
    switch (id) {
      case 0:
        ExpertProfileAdapter.onReviewClick((ViewDataBinding) item, (ExpertReview) holder, (ExpertProfileAdapter) adapter, position, view);
        return;
      default:
        CovidQuestionRecyclerAdapter.onQuestionClick((CovidCheckerQuestion) item, (BaseRecyclerAdapter.BaseViewHolder) holder, (CovidQuestionRecyclerAdapter) adapter, position, view);
        return;
    }
  }
}
