package com.next.repository.network;

import android.os.Parcelable;

public abstract class ConnectionUri implements Parcelable {
    public abstract String getHost();

    public abstract String getPath();

    public abstract String getScheme();

    @Override
    public String toString() {
        return getScheme() + "://" + getHost() + getPath();
    }
}
