/*
 * Forwards LiveData updates to static handlers on PwwHomeActivity, choosing the handler by the
 * type code given at construction.
 */
package com.zalrinex.mayaapaapp.ui.pww_home;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.data.network.Resource;

public final class PwwHomeObserver implements Observer {
    public final int type;
    public final PwwHomeActivity activity;

    public PwwHomeObserver(PwwHomeActivity pwwHomeActivity, int i) {
        this.type = i;
        this.activity = pwwHomeActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Codes 0 and 1 cast the value to Resource, and any other code casts it to DataResource. A
        // value of the wrong class throws ClassCastException before it reaches the activity.
        switch (this.type) {
            case 0:
                PwwHomeActivity.onTrimesterResource(this.activity, (Resource) obj);
                return;
            case 1:
                PwwHomeActivity.onDueDateResource(this.activity, (Resource) obj);
                return;
            default:
                PwwHomeActivity.onServiceGroupsLoaded(this.activity, (DataResource) obj);
                return;
        }
    }
}
