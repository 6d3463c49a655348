/*
 * Read-only view of one config item: key, version, enabled flag, timeout and value.
 */
package app.cloudconfig.settings;

public interface ConfigEntry {
  String getKey();

  int getVersion();

  boolean isEnabled();

  long getTimeout();

  Object getValue();
}
