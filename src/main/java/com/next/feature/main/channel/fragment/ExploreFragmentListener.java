/*
 * Callback that ExploreFragmentBase invokes once, on the fragment's first attach.
 */
package com.next.feature.main.channel.fragment;

public interface ExploreFragmentListener {
  void onExploreAttached();
}
