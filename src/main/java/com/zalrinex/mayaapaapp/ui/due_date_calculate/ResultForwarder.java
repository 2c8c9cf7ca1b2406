/*
 * Observer that forwards each value it receives to a MediatorLiveData by postValue.
 */
package com.zalrinex.mayaapaapp.ui.due_date_calculate;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.Resource;

import java.util.List;

// Posts every observed value on to the target LiveData.
public final class ResultForwarder implements Observer {

    public final int kind;

    public final MediatorLiveData target;

    public ResultForwarder(final MediatorLiveData target, final int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.target = target;

        }
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 6 and 7 cast the value to List and all other kinds to Resource. A value of another
        // type throws ClassCastException before it is posted.
        switch (kind) {
            case 6:
            case 7:
                target.postValue((List) value);
                break;
            default:
                target.postValue((Resource) value);
                break;
        }
    }
}
