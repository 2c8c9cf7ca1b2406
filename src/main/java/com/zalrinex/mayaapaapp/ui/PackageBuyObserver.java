/*
 * Forwards LiveData updates to one of two PackageBuyActivity handlers based on a target code, so
 * one observer class can watch both the promo-code and the payment streams.
 */
package com.zalrinex.mayaapaapp.ui;

import androidx.lifecycle.Observer;

import com.zalrinex.mayaapaapp.data.network.DataResource;

public final class PackageBuyObserver implements Observer {
   // Selects which handler of the activity receives the resource.
   public final int target;
   public final PackageBuyActivity activity;

   public PackageBuyObserver(PackageBuyActivity activity, int target) {
      this.target = target;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object resource) {
      // Target 0 receives promo-code resources and every other value is treated as a payment
      // resource. Each emitted value is cast to DataResource, so the observed LiveData must carry
      // that type.
      switch(this.target) {
      case 0:
         PackageBuyActivity.onPromoCodeResource(this.activity, (DataResource)resource);
         break;
      default:
         PackageBuyActivity.onPaymentResource(this.activity, (DataResource)resource);
      }

   }
}
