/*
 * Immutable description of one channel tab: an id, its ChannelType and a factory that creates the
 * tab's Fragment on demand.
 */
package com.next.feature.main.channel.fragment;

import androidx.fragment.app.Fragment;

import functions.Function0;

public final class ChannelTab {
   public final int tabId;
   public final ChannelType type;
   public final Function0<Fragment> fragmentFactory;

   public ChannelTab(int tabId, ChannelType type, Function0<? extends Fragment> fragmentFactory) {
      super();
      this.tabId = tabId;
      this.type = type;
      // The unchecked cast narrows the wildcard factory type so the field can store it.
      this.fragmentFactory = (Function0<Fragment>) fragmentFactory;
   }
}
