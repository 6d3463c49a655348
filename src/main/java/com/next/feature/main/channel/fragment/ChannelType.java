/*
 * Kinds of channel tab, Export and Following, referenced by ChannelTab.
 */
package com.next.feature.main.channel.fragment;

public enum ChannelType {
   Export,
   Following;
}
