/*
 * Shares one click listener class among the buy screen's views, forwarding each click to the
 * PackageBuyActivity handler picked by the target code given at construction.
 */
package com.zalrinex.mayaapaapp.ui;

import android.view.View;

public final class PackageBuyClickListener implements View.OnClickListener {
   // Selects which click handler of the activity is called.
   public final int target;
   public final PackageBuyActivity activity;

   public PackageBuyClickListener(PackageBuyActivity activity, int target) {
      this.target = target;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // 0 calls onBackClicked and 1 calls onApplyPromoCodeClicked; any other value, not only 2,
      // calls onBuyClicked.
      switch(this.target) {
      case 0:
         PackageBuyActivity.onBackClicked(this.activity, view);
         break;
      case 1:
         PackageBuyActivity.onApplyPromoCodeClicked(this.activity, view);
         break;
      default:
         PackageBuyActivity.onBuyClicked(this.activity, view);
      }

   }
}
