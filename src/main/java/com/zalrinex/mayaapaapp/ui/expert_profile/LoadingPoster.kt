package com.zalrinex.mayaapaapp.ui.expert_profile

import androidx.lifecycle.MutableLiveData

import com.zalrinex.mayaapaapp.data.network.DataResource

object LoadingPoster {

    /**
     * Uses postValue, so it can be called from background threads. The data argument can carry
     * earlier data while loading; here it defaults to null.
     */
    fun <T> MutableLiveData<DataResource<T>>.postLoading(data: T? = null) {
        this.postValue(DataResource.Loading(data))
    }

    /** The same, with the live data as argument. */
    fun <T> postLoading(liveData: MutableLiveData<DataResource<T>>) = liveData.postLoading()
}

/** The same at top level, the form most view models import. */
fun <T> MutableLiveData<DataResource<T>>.postLoading(data: T? = null) = with(LoadingPoster) { postLoading(data) }
