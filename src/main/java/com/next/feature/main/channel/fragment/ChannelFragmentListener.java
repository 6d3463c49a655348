/*
 * Callback that ChannelFragmentBase invokes once, on the fragment's first attach.
 */
package com.next.feature.main.channel.fragment;

public interface ChannelFragmentListener {
  void onChannelAttached();
}
