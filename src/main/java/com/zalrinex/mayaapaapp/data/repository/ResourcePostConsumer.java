/*
 * Posts each value it receives, cast to Resource, onto a MediatorLiveData through postValue, which
 * may be called from a background thread and delivers the value on the main thread.
 */
package com.zalrinex.mayaapaapp.data.repository;

import androidx.lifecycle.MediatorLiveData;

import com.zalrinex.mayaapaapp.data.network.Resource;

import io.reactivex.functions.Consumer;

public final class ResourcePostConsumer implements Consumer {
    public final int classId;
    public final MediatorLiveData liveData;

    @Override
    public final void accept(Object value) {
        switch (this.classId) {
            default:
                // Every classId reaches this branch, so each instance behaves the same whatever id
                // it holds.
                this.liveData.postValue((Resource) value);
                return;
        }
    }

    public ResourcePostConsumer(MediatorLiveData mediatorLiveData, int classId) {
        this.classId = classId;
        this.liveData = mediatorLiveData;
    }
}
