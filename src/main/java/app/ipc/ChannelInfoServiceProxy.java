/*
 * Client-side Binder proxy for a remote channel-info service. Each call marshals its arguments
 * into a pooled Parcel, sends a synchronous transaction to the wrapped IBinder and unmarshals the
 * reply. getChannelInfo uses transaction code 1 and returns a string, while reportChannelInfo uses
 * code 2 and returns nothing.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ChannelInfoServiceProxy implements ChannelInfoService {
    public final IBinder remote;

    public ChannelInfoServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public final String getChannelInfo() throws RemoteException {
        String channelInfo = null;
        // 定义辅助对象——输入输出参数
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            // 获取token
            String token = "com.huawei.android.hms.ppskit.IPPSChannelInfoService";

            // The interface token goes first so the remote side can check that the caller is using
            // the interface it implements.
            _data.writeInterfaceToken(token);
            // 调用通用请求方法
            this.remote.transact(1, _data, _reply, 0);
            // Rethrows any exception that the remote side wrote into the reply, before the result
            // string is read.
            _reply.readException();
            channelInfo = _reply.readString();
        } finally {
            // 释放Parcel
            _reply.recycle();
            _data.recycle();
        }

        return channelInfo;
    }

    public final void reportChannelInfo(String key, String value) throws RemoteException {
        // 定义辅助对象——输入输出参数
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            // 获取token
            String token = "com.huawei.android.hms.ppskit.IPPSChannelInfoService";

            _data.writeInterfaceToken(token);
            _data.writeString(key);
            _data.writeString(value);
            _data.writeInt(0);
            // 调用通用请求方法
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            // 释放Parcel
            _reply.recycle();
            _data.recycle();
        }

    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
