package com.zalrinex.mayaapaapp;

/** JUnit category of the tests under @GraphicsMode(NATIVE): pom.xml runs them in a test JVM of their own. */
public interface NativeGraphics {}
