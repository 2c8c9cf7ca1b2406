/*
 * Handles clicks on one package entry, with the package and adapter fixed at construction. Kind 0
 * goes to the package item handler and any other kind goes to the package action handler; both are
 * static methods on HomeAdapter.
 */
package com.zalrinex.mayaapaapp.ui.home.home;

import android.view.View;

import com.zalrinex.mayaapaapp.models.MayaPackage;

public final class HomePackageClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeAdapter adapter;

    public final MayaPackage mayaPackage;

    public HomePackageClickListener(HomeAdapter homeAdapter, MayaPackage mayaPackage, int kind) {
        this.kind = kind;
        this.adapter = homeAdapter;
        this.mayaPackage = mayaPackage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeAdapter.onPackageItemClicked2(this.adapter, this.mayaPackage, view);
                return;
            default:
                HomeAdapter.onPackageActionClicked2(this.adapter, this.mayaPackage, view);
                return;
        }
    }
}
