package com.next.repository.repo.user;

public enum CostType {
    /**
     * Has no numeric code, so any stored form depends on the name or ordinal.
     */
    FREE,
    ADS,
    N_COIN,
}
