/*
 * Forwards LiveData updates to the activity: type 0 passes the value to onServiceGroupsChanged as
 * a DataResource, and every other type passes it to onDueDateResourceChanged as a Resource.
 */
package com.zalrinex.mayaapaapp.ui.due_date_result;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;
import com.zalrinex.mayaapaapp.data.network.Resource;

public final class DueDateResourceObserver implements Observer {
    public final int type;
    public final DueDateResultActivity activity;

    public DueDateResourceObserver(DueDateResultActivity dueDateResultActivity, int type) {
        this.type = type;
        this.activity = dueDateResultActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                this.activity.onServiceGroupsChanged((DataResource) value);
                return;
            // If the value's runtime class does not match the cast for this type, a
            // ClassCastException is thrown here.
            default:
                this.activity.onDueDateResourceChanged((Resource) value);
                return;
        }
    }
}
