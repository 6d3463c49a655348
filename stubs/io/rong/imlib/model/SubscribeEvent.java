// Stand-in for the Rong Cloud IM SDK (no server can be had): subscription kinds.
package io.rong.imlib.model;

public class SubscribeEvent {
    public enum SubscribeType { ONLINE_STATUS, USER_PROFILE }
}
