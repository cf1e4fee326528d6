/*
 * Provides one shared instance, created once in the static initializer.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {

  public static final LoggerHolder INSTANCE;

  static {
    Logger.getLogger(LoggerHolder.class.getName());
    INSTANCE = new LoggerHolder();
  }
}
