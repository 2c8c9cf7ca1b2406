/*
 * Adapts the base adapter's untyped item-click callback to two typed static HomeAdapter handlers,
 * choosing by kind.
 */
package com.zalrinex.mayaapaapp.ui.home.home;

import android.view.View;

import com.zalrinex.mayaapaapp.Adapters.BaseRecyclerAdapter;
import com.zalrinex.mayaapaapp.data.model.StreamQuestion;
import com.zalrinex.mayaapaapp.models.Expert;

public final class HomeItemClickListener implements BaseRecyclerAdapter.RecyclerItemClickedListener {
    public final int kind;
    public final HomeAdapter adapter;

    public HomeItemClickListener(HomeAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClicked(View view, Object obj, int i) {
        // Kind 0 casts the item to StreamQuestion and any other kind casts it to Expert. The
        // listener must sit on a list of that type, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                HomeAdapter.onCardClicked2(this.adapter, view, (StreamQuestion) obj, i);
                return;
            default:
                HomeAdapter.onExpertClicked2(this.adapter, view, (Expert) obj, i);
                return;
        }
    }
}
