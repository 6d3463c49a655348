/*
 * Runnable that applies a config update. It waits on ConfigManager.initLatch, then passes its URI
 * and ContentValues to ConfigProvider.handleFetchUpdate.
 */
package app.cloudconfig.task;

import android.content.ContentValues;
import android.net.Uri;

import com.next.app.cloudconfig.core.ConfigManager;
import com.next.app.cloudconfig.ipc.ConfigProvider;

import org.jetbrains.annotations.NotNull;

public final class ConfigWriteTask implements Runnable {
  public final ConfigProvider provider;
  public final Uri uri;
  public final ContentValues values;

  public ConfigWriteTask(@NotNull ConfigProvider configProvider, @NotNull Uri uri, @NotNull ContentValues contentValues) {
    this.provider = configProvider;
    this.uri = uri;
    this.values = contentValues;
  }

  @Override
  public final void run() {
    // Wait until the config manager has finished initializing
    ConfigManager.initLatch.block();
    int i = ConfigProvider.defaultFlag;
    this.provider.getClass();
    // handleFetchUpdate is static, so the update goes through the class with only uri and values;
    // the stored provider instance is not passed along.
    ConfigProvider.handleFetchUpdate(this.uri, this.values);
  }
}
