package com.zenlera.smarthome;

import ru.zenriria.common.AppId;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final AppId APP_ID = AppId.ERTH;
}
