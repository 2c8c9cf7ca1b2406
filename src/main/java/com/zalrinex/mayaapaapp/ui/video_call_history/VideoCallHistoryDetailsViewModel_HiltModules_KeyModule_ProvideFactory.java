/*
 * Supplies the String key taken from VideoCallHistoryDetailsViewModel_HiltModules.KeyModule and
 * rejects null. The factory holds no state, so create returns one shared instance kept in a nested
 * holder class.
 */
package com.zalrinex.mayaapaapp.ui.video_call_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class VideoCallHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoCallHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module's provide method
    // returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(VideoCallHistoryDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only when instance is first called, so the singleton is
   * created lazily and thread-safely without locking.
   */
  public static final class InstanceHolder {
    private static final VideoCallHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCallHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static VideoCallHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
