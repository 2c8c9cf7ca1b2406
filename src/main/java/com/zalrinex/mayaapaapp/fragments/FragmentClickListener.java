/*
 * Routes view clicks to static handlers that take only the clicked view, choosing the handler by
 * an index fixed at construction. Six shared instances cover indexes 0 to 5, so callers can reuse
 * one listener per handler instead of allocating new ones.
 */
package com.zalrinex.mayaapaapp.fragments;

import android.view.View;

import com.zalrinex.mayaapaapp.ui.order_medicine.order.OPOrderConfirmationAdapter;
import com.zalrinex.mayaapaapp.ui.profile.ProfileActivity;

public final class FragmentClickListener implements View.OnClickListener{
   /**
    * Chooses the handler in onClick. Values above 4 or below 0 all reach
    * ProfileActivity.onNoOpClick through the default branch.
    */
   public final int index;
    public static final FragmentClickListener myMayaNoOpClick=new FragmentClickListener(0);
    public static final FragmentClickListener orderConfirmationEmptyClickOne=new FragmentClickListener(1);
    public static final FragmentClickListener orderConfirmationEmptyClickTwo=new FragmentClickListener(2);
    public static final FragmentClickListener orderConfirmationEmptyClickFour=new FragmentClickListener(3);
    public static final FragmentClickListener orderConfirmationEmptyClickFive=new FragmentClickListener(4);
    public static final FragmentClickListener profileNoOpClick=new FragmentClickListener(5);

    public FragmentClickListener(int index)
    {
        this.index=index;
    }

    @Override
    public final void onClick(View p0) {
        // The shared constant orderConfirmationEmptyClickFour carries index 3 and reaches
        // onEmptyClickFour, while index 4 reaches onEmptyClickFive.
        switch(index){
            case 0:
                MyMayaFragment.onNoOpClick(p0);
                return;
            case 1:
                OPOrderConfirmationAdapter.onEmptyClickOne(p0);
                return;
            case 2:
                OPOrderConfirmationAdapter.onEmptyClickTwo(p0);
                return;
            case 3:
                OPOrderConfirmationAdapter.onEmptyClickFour(p0);
                return;
            case 4:
                OPOrderConfirmationAdapter.onEmptyClickFive(p0);
                return;
            default:
                ProfileActivity.onNoOpClick(p0);
                return;
        }
    }
}
