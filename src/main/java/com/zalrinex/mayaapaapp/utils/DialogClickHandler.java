/*
 * Adapts a Kotlin one-argument function into an Android dialog click listener, so one class can
 * serve several dialog buttons. The type passed to the constructor is fixed per instance and read
 * on every click to pick which static handler in HelperExtKt or ForceUpdater receives the
 * callback, the dialog and the button index.
 */
package com.zalrinex.mayaapaapp.utils;

import android.content.DialogInterface;

import com.zalrinex.mayaapaapp.utils.forceUpdate.ForceUpdater;

import kotlin.jvm.functions.Function1;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
   // Selects which dialog callback onClick forwards to
   public final int type;
   public final Function1 callback;

   /**
    * Every branch stores the same callback, so only type differs between instances, and a type
    * outside 0 to 4 is accepted without error.
    */
   public DialogClickHandler(Function1 callback, int type) {
      this.type = type;
      switch(type) {
         case 0:
            this.callback = callback;
            break;
         case 1:
            this.callback = callback;
            break;
         case 2:
            this.callback = callback;
            break;
         case 3:
            this.callback = callback;
            break;
         case 4:
            this.callback = callback;
            break;
         default:
            this.callback = callback;
            break;
      }

   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Types 0 to 3 route to HelperExtKt handlers and 4 to ForceUpdater.onPositiveClick; any
      // other value, such as 5 or -1, falls to ForceUpdater.onNegativeClick.
      switch(this.type) {
         case 0:
            HelperExtKt.onPositiveClick(this.callback, dialog, which);
            break;
         case 1:
            HelperExtKt.onNegativeClickAlternate(this.callback, dialog, which);
            break;
         case 2:
            HelperExtKt.onPositiveClickAlternate(this.callback, dialog, which);
            break;
         case 3:
            HelperExtKt.onNegativeClick(this.callback, dialog, which);
            break;
         case 4:
            ForceUpdater.onPositiveClick(this.callback, dialog, which);
            break;
         default:
            ForceUpdater.onNegativeClick(this.callback, dialog, which);
      }

   }
}
