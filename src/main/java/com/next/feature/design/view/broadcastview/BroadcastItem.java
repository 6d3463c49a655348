/*
 * Empty abstract base for the item type that BaseBroadcastView is parameterised with.
 */
package com.next.feature.design.view.broadcastview;

public abstract class BroadcastItem {
}
