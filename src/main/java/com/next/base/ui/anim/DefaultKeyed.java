package com.next.base.ui.anim;

/**
 * Keyed text extra: it names the dynamic entry key and carries no image.
 */
public final class DefaultKeyed implements Keyed {
    private final String key;

    public DefaultKeyed(String key) {
        this.key = key;
    }

    @Override // com.next.base.ui.anim.Keyed
    public final String getKey() {
        return key;
    }
}
