/*
 * Names the three layout slots: Tabs, Divider and Indicator.
 */
package com.next.base.ui.compose;

enum TabSlots {
    Tabs,
    Divider,
    Indicator
}
