/*
 * Forwards view clicks from three recycler adapters back to a handler on each adapter. The
 * listener passes the position and item it captured when it was created. The constructor overload
 * sets kind, which picks the handler. adapter and item are stored as Object and cast back in
 * onClick.
 */
package com.zalrinex.mayaapaapp.ui.nps;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.data.model.npsfeedback.RecommendationsItem;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.baby.home.due.DueVaccineRecyclerAdapter;

import info.ixroza.twiliovideocall.ui.audio.AudioDeviceRecyclerAdapter;

public final class AdapterClickDispatcher implements View.OnClickListener {
    public final Object adapter;
    /**
     * Value at creation time; onClick passes this stored number and does not look the position up
     * again.
     */
    public final int position;
    /**
     * Holds a RecommendationsItem for kind 0 and a view holder for kinds 1 and 2.
     */
    public final Object item;
    public final int kind;

    /**
     * Only this overload takes the position first, and its handler likewise receives position
     * before adapter.
     */
    public AdapterClickDispatcher(int position, AudioDeviceRecyclerAdapter adapter, AudioDeviceRecyclerAdapter.AudioDeviceRecyclerViewHolder item) {
        this.kind = 2;
        this.position = position;
        this.adapter = adapter;
        this.item = item;
    }

    public AdapterClickDispatcher(RatingAdapter adapter, int position, RecommendationsItem item) {
        this.kind = 0;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    public AdapterClickDispatcher(DueVaccineRecyclerAdapter adapter, int position, BaseRecyclerAdapter.BaseViewHolder item) {
        this.kind = 1;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                RatingAdapter.onRatingItemClick((RatingAdapter) adapter, position, (RecommendationsItem) item, view);
                break;
            case 1:
                DueVaccineRecyclerAdapter.dispatchItemClick((DueVaccineRecyclerAdapter) adapter, position, (BaseRecyclerAdapter.BaseViewHolder) item, view);
                break;
            // Default serves kind 2, the only value left after 0 and 1.
            default:
                AudioDeviceRecyclerAdapter.onAudioDeviceClicked(position, (AudioDeviceRecyclerAdapter) adapter, (AudioDeviceRecyclerAdapter.AudioDeviceRecyclerViewHolder) item, view);
                break;
        }
    }
}
