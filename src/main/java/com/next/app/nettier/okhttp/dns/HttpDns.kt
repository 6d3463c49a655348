/*
 * Resolves a hostname for OkHttp by merging system DNS answers with IpMapper addresses, ordering
 * the two sources by a remote-config flag and dropping duplicate addresses. If neither source
 * yields anything, it walks the enabled backup domains in RemoteConfigManager.domainMap for that
 * host and resolves each one the same way. It returns the first non-empty result, relabelled with
 * the original hostname. Each lookup step catches and logs its own exceptions through ZLog, so
 * when every path fails the method returns an empty list rather than throwing.
 */
package com.next.app.nettier.okhttp.dns

import com.next.app.nettier.impl.ZLog
import com.next.app.nettier.model.BackupDomainListItem
import com.next.app.nettier.okhttp.dns.mapper.IpMapper
import com.next.app.nettier.utils.RemoteConfigManager
import okhttp3.Dns
import java.net.InetAddress
import java.util.HashSet
import java.util.LinkedList

/**
 * An OkHttp [Dns] that combines system DNS resolution with IpMapper addresses and backup domains.
 */
object HttpDns : Dns {
        
        /**
         * Removes duplicates from a list of InetAddress based on their hostAddress.
         */
        private fun removeDuplicates(ips: ArrayList<InetAddress>): LinkedList<InetAddress> {
            // Keeps the first occurrence of each address string, so the priority order built in
            // lookup survives, and drops entries whose hostAddress is null.
            val seen = HashSet<String>()
            val result = LinkedList<InetAddress>()
            for (ip in ips) {
                ip.hostAddress?.let {
                    if (seen.add(it)) { // adds to set and returns true if it wasn't there before
                        result.add(ip)
                    }
                }
            }
            return result
        }

        /**
         * Looks up IP addresses from the IpMapper for the given hostname.
         */
        private fun lookupFromIpMapper(hostname: String): List<InetAddress> {
            try {
                // Any exception from IpMapper itself yields an empty list, while a bad individual
                // string is logged and skipped by the inner catch.
                val backupIpStrings = IpMapper.getBackupIps(hostname)
                val inetAddresses = mutableListOf<InetAddress>()
                backupIpStrings.forEach { ipString ->
                    try {
                        // An unparseable string makes ipToBytes return an empty array, which
                        // getByAddress rejects with UnknownHostException, so it lands in the catch
                        // below.
                        inetAddresses.add(InetAddress.getByAddress(hostname, ipToBytes(ipString)))
                    } catch (parseException: Exception) {
                        ZLog.getInstance().logError("HttpDnsWithBackup", "Error converting IP string '$ipString' from IpMapper for $hostname", parseException)
                    }
                }
                return inetAddresses
            } catch (e: Exception) {
                ZLog.getInstance().logError("HttpDnsWithBackup", "Error looking up IP from IpMapper for $hostname", e)
                return emptyList()
            }
        }

        /**
         * Looks up IP addresses using the system default DNS for the given hostname.
         */
        private fun lookupFromSystem(hostname: String): List<InetAddress> {
            return try {
                // Dns.SYSTEM throws UnknownHostException when nothing resolves, and that or any
                // other error becomes an empty list.
                Dns.SYSTEM.lookup(hostname).toList()
            } catch (e: Exception) {
                ZLog.getInstance().logError("HttpDnsWithBackup", "Error during system DNS lookup for $hostname", e)
                emptyList()
            }
        }

        /**
         * Parses a dotted IPv4 string into four bytes, or returns an empty array if it is not valid.
         */
        private fun ipToBytes(ipString: String): ByteArray {
            val parts = ipString.split('.')
            if (parts.size != 4) return byteArrayOf() // Invalid IP format
            val bytes = ByteArray(4)
            for (i in 0..3) {
                val part = parts[i].toIntOrNull() ?: return byteArrayOf() // Invalid number in IP string
                if (part !in 0..255) return byteArrayOf() // Invalid IP part value
                // Values above 127 wrap to negative bytes, so 200 becomes -56, which still encodes
                // the same unsigned octet.
                bytes[i] = part.toByte()
            }
            return bytes
        }

    override fun lookup(hostname: String): List<InetAddress> {
        ZLog.getInstance().logVerbose("HttpDnsWithBackup", "Lookup requested for: $hostname")

        // When the remote config is missing, the flag is false and system DNS answers come first.
        val userIpMapperBackupBoost = RemoteConfigManager.getRemoteConfig()?.getBoolean("c_backup_ip_priority") ?: false

        val systemDnsResults = lookupFromSystem(hostname)
        val mapperDnsResults = lookupFromIpMapper(hostname)

        // The order matters because OkHttp tries the addresses in list order.
        val finalListForHostname = if (userIpMapperBackupBoost) {
            ArrayList<InetAddress>(mapperDnsResults + systemDnsResults)
        } else {
            ArrayList<InetAddress>(systemDnsResults + mapperDnsResults)
        }

        val uniqueResultsForHostname = removeDuplicates(finalListForHostname)
        // Backup domains are consulted only when both primary sources together return nothing.
        if (uniqueResultsForHostname.isNotEmpty()) {
            return uniqueResultsForHostname
        }

        ZLog.getInstance().logVerbose("HttpDnsWithBackup", "Getting backup domains for: $hostname using direct map lookup.")
        var backupDomains: List<BackupDomainListItem> = try {
            // A host's entry is used only when its enable field equals 1. Entries with an empty
            // domain, or a domain equal to hostname, are filtered out so the host is not retried
            // against itself.
            RemoteConfigManager.domainMap.get(hostname)?.let {
                if (it.enable == 1) {
                    it.domains
                        ?.filter { item ->
                            item.domain?.isNotEmpty()==true && item.domain!=hostname
                        }.orEmpty()
                } else {
                    emptyList()
                }
            } ?: emptyList()
        } catch (e: Exception) {
            ZLog.getInstance().logError("HttpDnsWithBackup", "Error accessing or parsing backup domain config for $hostname", e)
            emptyList()
        }

        if (backupDomains.isEmpty()) {
            ZLog.getInstance().logDebug("HttpDnsWithBackup", "No backup domains configured or found for $hostname.")
            return emptyList()
        }

        // Backup domains are tried in their configured order, and the first one that yields at
        // least one remappable address ends the search.
        for (backupItem in backupDomains) {
            val rawBackupDomain = backupItem.domain ?: continue
            
            val systemDnsForBackup = lookupFromSystem(rawBackupDomain)
            val mapperDnsForBackup = lookupFromIpMapper(rawBackupDomain)
            val mergedListForBackup = if (userIpMapperBackupBoost) {
                ArrayList<InetAddress>(mapperDnsForBackup + systemDnsForBackup)
            } else {
                ArrayList<InetAddress>(systemDnsForBackup + mapperDnsForBackup)
            }

            val uniqueResultsForBackup = removeDuplicates(mergedListForBackup)
            if (uniqueResultsForBackup.isNotEmpty()) {
                try {
                    val remappedInetAddresses = mutableListOf<InetAddress>()
                    uniqueResultsForBackup.forEach { resolvedIp ->
                        try {
                            remappedInetAddresses.add(InetAddress.getByAddress(hostname, resolvedIp.address))
                        } catch (e: Exception) {
                            ZLog.getInstance().logError("HttpDnsWithBackup", "Error remapping address ${resolvedIp.hostAddress} to $hostname", e)
                        }
                    }
                    if (remappedInetAddresses.isNotEmpty()) {
                        ZLog.getInstance().logWarn("HttpDnsWithBackup", "Remapped backup IPs to '$hostname': ${remappedInetAddresses.joinToString { it.hostAddress }}")
                        return remappedInetAddresses
                    }
                } catch (e: Exception) {
                    // fall through to the next backup domain
                }
            }
        }
        // Reached when every backup domain resolved to nothing or failed to remap.
        return emptyList()
    }

    /**
     * Matches the tag used in every log call here.
     */
    override fun toString(): String = "HttpDnsWithBackup"
}
