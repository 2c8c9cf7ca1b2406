package com.zalrinex.mayaapaapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zalrinex.mayaapaapp";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 312;

  public static final String VERSION_NAME = "8.0.12";

  public static final String API_KEY = "YOUR_API_KEY";

  public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

  public static final String Mixpanel_TOKEN = "YOUR_MIXPANEL_TOKEN";
}
