/*
 * LiveData observer that dispatches each emitted value by kind, with two shared instances. Kind 0
 * passes a DataResource to HomeFragment.onQuestionLikeResult, and kind 1 passes an Integer to
 * ViewSavedCardAndPushActivity.logCardRemoved.
 */
package com.zalrinex.mayaapaapp.ui.home.home;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.ui.saved_content.ViewSavedCardAndPushActivity;

public final class HomeObserver implements Observer {
    public static final HomeObserver savedContentObserver = new HomeObserver(1);
    public static final HomeObserver dataResourceObserver = new HomeObserver(0);
    public final int kind;

    public HomeObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value of the wrong type for the kind fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                HomeFragment.onQuestionLikeResult((DataResource) obj);
                return;
            default:
                ViewSavedCardAndPushActivity.logCardRemoved((Integer) obj);
                return;
        }
    }

}
