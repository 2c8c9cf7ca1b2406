/*
 * Dagger factory for VideoCallTypeViewModel, which needs no dependencies. create returns one
 * shared factory, while get builds a new view model on each call.
 */
package com.zalrinex.mayaapaapp.ui.video_call;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VideoCallTypeViewModel_Factory implements Factory<VideoCallTypeViewModel> {
   @Override
   public VideoCallTypeViewModel get() {
      return newInstance();
   }

   public static VideoCallTypeViewModel_Factory create() {
      return VideoCallTypeViewModel_Factory.InstanceHolder.INSTANCE;
   }

   public static VideoCallTypeViewModel newInstance() {
      return new VideoCallTypeViewModel();
   }

   /**
    * Holder idiom: INSTANCE is created the first time create touches this class, and the class
    * loading rules of the JVM make that one-time creation thread-safe.
    */
   public static final class InstanceHolder {
      private static final VideoCallTypeViewModel_Factory INSTANCE = new VideoCallTypeViewModel_Factory();

      private InstanceHolder() {
      }
   }
}
