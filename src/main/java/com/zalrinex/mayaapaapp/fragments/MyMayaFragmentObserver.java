/*
 * Observer that forwards each LiveData value to a static MyMayaFragment handler chosen by index: 0
 * for the active-package result, anything else for the logout result.
 */
package com.zalrinex.mayaapaapp.fragments;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class MyMayaFragmentObserver implements Observer{
   public final MyMayaFragment fragment;
   public final int index;

    public MyMayaFragmentObserver(MyMayaFragment fragment,int index)
    {
        this.index=index;
        this.fragment=fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Both branches cast the value to DataResource, so the observed data must carry that type.
        switch(index){
            case 0:
                MyMayaFragment.onActivePackageResult(this.fragment,(DataResource)value);
                return;
            default:
                MyMayaFragment.onLogoutResult(this.fragment,(DataResource)value);
                return;

        }
    }
}
