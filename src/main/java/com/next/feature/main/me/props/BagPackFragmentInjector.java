package com.next.feature.main.me.props;

/**
 * BagPackFragmentBase casts its generatedComponent() result to this type before calling inject().
 */
public interface BagPackFragmentInjector {
    void inject();
}
