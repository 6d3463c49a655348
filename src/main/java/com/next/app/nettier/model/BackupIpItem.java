package com.next.app.nettier.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BackupIpItem implements Serializable {
    @SerializedName("ipv4")
    public String ipv4;

    @SerializedName("ipv6")
    public String ipv6;

    @Override
    public final String toString() {
        // Each field is read as a comma-separated list. A null field gives an empty list and is not
        // split.
        List<String> ipv4Dns = ipv4 != null ? Arrays.asList(ipv4.split(",", -1)) : Collections.<String>emptyList();
        List<String> ipv6Dns = ipv6 != null ? Arrays.asList(ipv6.split(",", -1)) : Collections.<String>emptyList();

        List<String> all = new ArrayList<>(ipv6Dns);
        all.addAll(ipv4Dns);
        return all.toString();
    }
}
