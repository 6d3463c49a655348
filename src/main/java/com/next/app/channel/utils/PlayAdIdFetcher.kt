/*
 * Reads the advertising ID straight from the Google Play services identifier service over a raw
 * binder, without the client library. fetchAdIdInfo binds to the service and blocks on
 * BinderWaitConnection until onServiceConnected hands over the binder. It then wraps the binder in
 * AdIdServiceProxy, which writes the interface token and issues Parcel transactions. Because the
 * caller's thread waits for the binder, calls from the main thread are refused. Once the bind
 * succeeds, the service is unbound on every path, including failures.
 */
package com.next.app.channel.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue

object PlayAdIdFetcher {

    @Throws(Exception::class)
    fun fetchAdIdInfo(context: Context):AdIdInfo{
        check(Looper.myLooper() != Looper.getMainLooper()) { "Cannot be called from the main thread" }
        try {
            // Throws NameNotFoundException when the Play Store package is absent, so the lookup
            // fails before any bind is attempted.
            context.packageManager.getPackageInfo(
                "com.android.vending", 0
            )
        } catch (e: Exception) {
            throw e
        }

        val connection = BinderWaitConnection()
        val intent = Intent("com.google.android.gms.ads.identifier.service.START")
        intent.setPackage("com.google.android.gms")
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw IOException("Google Play connection failed")
        } else {
            try {
                // Blocks the calling thread until onServiceConnected has put the binder into the
                // queue.
                val service = AdIdServiceProxy(connection.takeBinder())
                val advertisingId = service.getAdvertisingId()
                service.isAdTrackingLimited()
                return AdIdInfo(advertisingId)
            } catch (e: Exception) {
                throw e
            } finally {
                context.unbindService(connection)
            }
        }
    }

    /**
     * Turns the asynchronous bind callback into a blocking handoff. The queue holds at most one
     * binder, and takeBinder may be called only once per instance; a second call fails the check
     * with IllegalStateException.
     */
    internal class BinderWaitConnection :
        ServiceConnection {
        private val binderQueue: LinkedBlockingQueue<IBinder> =
            LinkedBlockingQueue(1)
        private var connected = false
        private var taken = false

        @Throws(InterruptedException::class)
        fun takeBinder(): IBinder {
            check(!taken)
            taken = true
            return binderQueue.take()
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Connections after the first are ignored, so a second binder is never queued.
            if (connected) {
                return
            }
            try {
                binderQueue.put(service)
                connected = true
            } catch (e: InterruptedException) {

            }

        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    internal class AdIdServiceProxy(private val remote: IBinder) :
        IInterface {
        override fun asBinder(): IBinder {
            return remote
        }

        @Throws(RemoteException::class)
        fun getAdvertisingId(): String? {
            val dataIn = Parcel.obtain()
            val dataOut = Parcel.obtain()
            return try {
                // readException rethrows any error the service wrote into the reply before the ID
                // string is read.
                dataIn.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                remote.transact(1, dataIn, dataOut, 0)
                dataOut.readException()
                dataOut.readString()
            } finally {
                dataOut.recycle()
                dataIn.recycle()
            }
        }

        @Throws(RemoteException::class)
        fun isAdTrackingLimited(): Boolean {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            return try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                data.writeInt(1)
                remote.transact(2, data, reply, 0)
                reply.readException()
                reply.readInt() != 0
            } finally {
                reply.recycle()
                data.recycle()
            }
        }
    }

    /**
     * Holds the ID exactly as read from the reply, so it is null when the service wrote a null
     * string.
     */
    class AdIdInfo(
        val advertisingId: String?
    )
}
