/*
 * Binds one MyMayaFragment and one MayaPackage to a click listener, so a clicked view is handed to
 * the fragment together with the package it was built for.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.view.View;

import com.zalrinex.mayaapaapp.models.MayaPackage;

public final class MayaPackageClickListener implements View.OnClickListener{
   public final MyMayaFragment fragment;
   public final MayaPackage mayaPackage;
   public final int index;

    public MayaPackageClickListener(MyMayaFragment fragment,MayaPackage mayaPackage,int index)
    {
        this.index=index;
        this.fragment=fragment;
        this.mayaPackage=mayaPackage;
    }

    @Override
    public final void onClick(View p0) {
        // Index 0 means the subscribe action. Any other value opens the package history for the
        // same package.
        switch(index){
            case 0:
                MyMayaFragment.onSubscribeButtonClick(this.fragment,this.mayaPackage,p0);
                return;
            default:
                MyMayaFragment.onPackageHistoryClick(this.fragment,this.mayaPackage,p0);
                return;

        }
    }
}
