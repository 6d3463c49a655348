package com.next.base.ui.anim;

/**
 * Keyed implementation whose getKey has an empty body.
 */
public final class DefaultKeyed implements Keyed {
    @Override // com.next.base.ui.anim.Keyed
    public final void getKey() {
    }
}
