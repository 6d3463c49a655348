package com.next.app.nettier.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collection;

import kotlin.collections.EmptyList;
import kotlin.collections.aSZ;
import kotlin.text.Q5;

public final class BackupIpItem implements Serializable {
    @SerializedName("ipv4")
    public String ipv4;

    @SerializedName("ipv6")
    public String ipv6;

    @Override
    public final String toString() {
        // Each field is read as a comma-separated list. A null field gives EmptyList.d and is not
        // split.
        Collection ipv4Dns = (Collection) (ipv4 != null ? Q5.dUx(ipv4, new String[]{","}, 0, 6) : EmptyList.d);
        Iterable ipv6Dns = (Iterable) (ipv6 != null ? Q5.dUx(ipv6, new String[]{","}, 0, 6) : EmptyList.d);

        return aSZ.ddg(ipv6Dns, ipv4Dns).toString();
    }
}
