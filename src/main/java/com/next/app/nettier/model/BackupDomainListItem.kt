/*
 * Gson-mapped entry that names one backup endpoint by scheme, domain and port, with value equality
 * over those three fields.
 */
package com.next.app.nettier.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BackupDomainListItem : Serializable {
    @JvmField
    @SerializedName("scheme")
    var scheme: String? = null

    @JvmField
    @SerializedName("domain")
    var domain: String? = null

    @JvmField
    @SerializedName("port")
    var port: Int? = null
    
    /**
     * Builds a list of name/value pairs, such as "[(scheme, https), (domain, null), (port, 443)]",
     * which toString prefixes with the class name.
     */
    fun describe() = arrayOf(
        "scheme" to scheme,
        "domain" to domain,
        "port" to port,
    ).toList().toString()

    override fun equals(other: Any?): Boolean {
        if (this===other) return true
        if (other !is BackupDomainListItem) return false
        if (this.scheme!=other.scheme) return false
        if (this.domain!=other.domain) return false
        if (this.port!=other.port) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31 and uses 0 for null fields, so items that are
        // equal under equals also hash alike.
        var result = scheme?.hashCode() ?: 0
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "BackupDomainListItem${describe()}"
}
