/*
 * Maps a view click to one of nine static HomeAdapter methods, chosen by the kind fixed at
 * construction. Each method receives the adapter and the clicked view.
 */
package com.zalrinex.mayaapaapp.ui.home.home;

import android.view.View;

public final class HomeAdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeAdapter adapter;

    public HomeAdapterClickListener(HomeAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 7 each have their own method: blog more, see-all text, see-all layout, quiz
        // play, redirect subscribe, package subscribe, free user and total experts text. Every
        // other value, including 8 and negatives, goes to onGotoExpertsClicked.
        switch (this.kind) {
            case 0:
                HomeAdapter.onBlogMoreClicked2(this.adapter, view);
                return;
            case 1:
                HomeAdapter.onSeeAllTextClicked(this.adapter, view);
                return;
            case 2:
                HomeAdapter.onSeeAllLayoutClicked(this.adapter, view);
                return;
            case 3:
                HomeAdapter.onQuizPlayClicked2(this.adapter, view);
                return;
            case 4:
                HomeAdapter.onRedirectSubscribeClicked(this.adapter, view);
                return;
            case 5:
                HomeAdapter.onPackageSubscribeClicked(this.adapter, view);
                return;
            case 6:
                HomeAdapter.onFreeUserClicked2(this.adapter, view);
                return;
            case 7:
                HomeAdapter.onTotalExpertsTextClicked(this.adapter, view);
                return;
            default:
                HomeAdapter.onGotoExpertsClicked(this.adapter, view);
                return;
        }
    }
}
