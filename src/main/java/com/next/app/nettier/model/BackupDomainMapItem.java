/*
 * Gson-mapped backup domain entry: enable (1 marks it usable for mapping and sorting), priority
 * for choosing among matches, and an ordered domain list.
 */
package com.next.app.nettier.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class BackupDomainMapItem implements Serializable {
    @SerializedName("enable")
    public int enable;

    @SerializedName("priority")
    public int priority;

    @SerializedName("domains")
    public List<BackupDomainListItem> domains;

    @Override
    public final String toString() {
        return "{enable:"+enable+", priority:"+priority+" -> "+domains+"}";
    }
}
