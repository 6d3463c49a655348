package app.ipc;

import android.os.IInterface;

/**
 * <p>
 * IPPSChannelInfoService
 * </p>
 */
public interface ChannelInfoService extends IInterface {
}
