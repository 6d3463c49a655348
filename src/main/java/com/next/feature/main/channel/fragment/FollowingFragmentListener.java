/*
 * Callback that FollowingFragmentBase invokes once, on the fragment's first attach.
 */
package com.next.feature.main.channel.fragment;

public interface FollowingFragmentListener {
  void onFollowingAttached();
}
