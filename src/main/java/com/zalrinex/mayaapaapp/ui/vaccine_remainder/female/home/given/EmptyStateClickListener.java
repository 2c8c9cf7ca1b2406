/*
 * Holds a fragment and a fixed action id, and on each click calls one of three fragment handlers;
 * the fragment's error view builds one listener per error kind and attaches it to the empty-state
 * button.
 */
package com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.home.given;

import android.view.View;

// Routes clicks on the empty-state action button to the matching fragment handler.
public final class EmptyStateClickListener implements View.OnClickListener {
    final static int VIEW_RETRY = 0, VIEW_LOGIN = 1, VIEW_RETRY_FETCH = 2;
    public final int id;
    public final GivenFemaleVaccineFragment fragment;

    public EmptyStateClickListener(GivenFemaleVaccineFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Any id other than 0 or 1 falls to the default branch, so VIEW_RETRY_FETCH reaches
        // onRetryFetchClicked through default rather than through its own case.
        switch (id) {
            case VIEW_RETRY:
                fragment.onRetryClicked(v);
                break;
            case VIEW_LOGIN:
                fragment.onLoginClicked(v);
                break;
            default:
                fragment.onRetryFetchClicked(v);
                break;
        }
    }
}
