package com.next.base.ui.anim;

/**
 * getKey returns void, so implementers hand no key back to callers.
 */
public interface Keyed {
    void getKey();
}
