/*
 * Dagger factory for the String bound by VideoCallViewModel_HiltModules.KeyModule. It is kept as
 * one shared instance, and get reads the module's value afresh on each call.
 */
package com.zalrinex.mayaapaapp.ui.video_call;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VideoCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public String get() {
      return provide();
   }

   public static VideoCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return VideoCallViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static String provide() {
      // Throws if the module's provide method returns null, since this binding is declared
      // non-null.
      return Preconditions.checkNotNullFromProvides(VideoCallViewModel_HiltModules.KeyModule.provide());
   }

   public static final class InstanceHolder {
      private static final VideoCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCallViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
