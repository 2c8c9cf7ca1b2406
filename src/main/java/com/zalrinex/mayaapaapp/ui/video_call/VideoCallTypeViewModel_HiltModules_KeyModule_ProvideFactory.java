/*
 * Dagger factory that supplies the String bound by VideoCallTypeViewModel_HiltModules.KeyModule.
 * It is shared as one instance, and each get call asks the module again.
 */
package com.zalrinex.mayaapaapp.ui.video_call;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VideoCallTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public String get() {
      return provide();
   }

   public static VideoCallTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return VideoCallTypeViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static String provide() {
      // checkNotNullFromProvides throws if the module returns null, because this binding does not
      // allow null.
      return Preconditions.checkNotNullFromProvides(VideoCallTypeViewModel_HiltModules.KeyModule.provide());
   }

   public static final class InstanceHolder {
      private static final VideoCallTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCallTypeViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
