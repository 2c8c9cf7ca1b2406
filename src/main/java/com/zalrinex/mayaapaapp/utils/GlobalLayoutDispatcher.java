/*
 * Serves as one global layout listener for two unrelated users, a KeyboardHeightHelper and a
 * bubble show case. Each constructor fixes kind and stores its three arguments as plain Objects,
 * and onGlobalLayout casts them back to the types that kind implies before calling the matching
 * static handler.
 */
package com.zalrinex.mayaapaapp.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zalrinex.mayaapaapp.view.boubleshowcase.BubbleShowCase;
import com.zalrinex.mayaapaapp.view.boubleshowcase.BubbleShowCaseBuilder;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
   // 0: keyboard height check, otherwise bubble show case layout
   public final int kind;
   /**
    * Target, anchor and listener hold different types depending on kind; only the constructors set
    * them, so the casts in onGlobalLayout match what was stored.
    */
   public final Object target;
   public final Object anchor;
   public final Object listener;

   public GlobalLayoutDispatcher(KeyboardHeightHelper target, Activity anchor, KeyboardHeightHelper.OnKeyboardHeightChangeListener listener) {
      this.kind = 0;
      this.target = target;
      this.anchor = anchor;
      this.listener = listener;
   }

   public GlobalLayoutDispatcher(BubbleShowCase target, View anchor, BubbleShowCaseBuilder listener) {
      this.kind = 1;
      this.target = target;
      this.anchor = anchor;
      this.listener = listener;
   }

   @Override
   public void onGlobalLayout() {
      // Any kind other than 0 takes the bubble path; the second constructor is what sets it, to 1.
      switch(this.kind) {
         case 0:
            KeyboardHeightHelper.dispatchLayoutChange((KeyboardHeightHelper)this.target, (Activity)this.anchor, (KeyboardHeightHelper.OnKeyboardHeightChangeListener)this.listener);
            break;
         default:
            BubbleShowCaseBuilder.handleGlobalLayout((BubbleShowCase)this.target, (View)this.anchor, (BubbleShowCaseBuilder)this.listener);
      }

   }
}
