/*
 * Observer that forwards each emitted value to OthersFragment. Index 0 passes it on as a List of
 * features, and any other index passes it as a DataResource for invite content.
 */
package com.zalrinex.mayaapaapp.fragments;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

import java.util.List;

public final class OthersFragmentObserver implements Observer{
   public final OthersFragment fragment;
   public final int index;

    public OthersFragmentObserver(OthersFragment fragment,int index)
    {
        this.index=index;
        this.fragment=fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast differs per branch, so index must match the type the observed LiveData emits.
        switch(index){
            case 0:
                OthersFragment.onFeaturesChanged(this.fragment,(List)value);
                return;
            default:
                OthersFragment.onInviteContentChanged(this.fragment,(DataResource)value);
                return;

        }
    }
}
