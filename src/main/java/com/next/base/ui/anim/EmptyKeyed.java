package com.next.base.ui.anim;

/**
 * Keyed implementation whose getKey has an empty body.
 */
public final class EmptyKeyed implements Keyed {
    @Override // com.next.base.ui.anim.Keyed
    public final void getKey() {
    }
}
