/*
 * Holds one domain's fallback IP addresses, with the DNS cache time fixed by the constructor.
 */
package com.next.app.nettier.publish.config;

import java.util.Set;

/**
 * 域名策略配置
 */
public final class DomainPolicy {

    /** 域名 */
    public final String domain;

    /** Dns缓存时间（秒） */
    public final long ttlSeconds;

    /** 备用IP列表*/
    public final Set<String> ipAddresses;

    /**
     * The set is stored as passed, so later changes to it show here.
     */
    public DomainPolicy(String domain, Set ipAddresses) {
        this.domain = domain;
        this.ipAddresses = ipAddresses;
        this.ttlSeconds = 60*60L; // 1h
    }

}
