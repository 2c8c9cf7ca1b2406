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
}
