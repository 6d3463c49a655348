package com.next.feature.main.me.props;

/**
 * BagPackFragmentBase casts its YO() result to this type before calling inject().
 */
public interface BagPackFragmentInjector {
    void inject();
}
