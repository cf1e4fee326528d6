package ru.dorvolio.intercom;

import ru.zenriria.common.AppId;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final AppId APP_ID = AppId.ERTH;
  public static final String SIP_APP_ID = "com.zenlera.smarthome";
  public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
}
