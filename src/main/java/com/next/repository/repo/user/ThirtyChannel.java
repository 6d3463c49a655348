package com.next.repository.repo.user;

public enum ThirtyChannel {
    /**
     * Names mix casing, so valueOf needs the exact text, for example "Facebook" but "TIKTOK".
     */
    Facebook,
    Google,
    TIKTOK,
    Email
}
