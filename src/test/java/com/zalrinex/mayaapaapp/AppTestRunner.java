package com.zalrinex.mayaapaapp;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with the server stand-in (package server) and the Gson it answers with
 * loaded once for the JVM, outside each test's sandbox: the app's tests in every sandbox then talk
 * to the one server and read its one store. The host is AppTestEnvironment: Robolectric's, with
 * what a device gives the app's process, and the framework behaviour a device has where
 * Robolectric's shadows differ (ShadowSharedLinkMovementMethod), besides a test's own
 * {@code @Config(shadows)}.
 */
public class AppTestRunner extends RobolectricTestRunner {

  public AppTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass, defaultInjector()
        .bind(TestEnvironmentSpec.class, new TestEnvironmentSpec(AppTestEnvironment.class)).build());
  }

  @Override
  protected Class<?>[] getExtraShadows(FrameworkMethod method) {
    return java.util.stream.Stream.concat(java.util.Arrays.stream(super.getExtraShadows(method)),
        java.util.stream.Stream.of(ShadowSharedLinkMovementMethod.class)).toArray(Class<?>[]::new);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquirePackage("server.")
        .doNotAcquirePackage("com.google.gson.")
        .build();
  }
}
