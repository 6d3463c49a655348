/*
 * Two panel size constants, Lager and Small, carrying no data.
 */
package com.next.feature.design.compose;

public enum PanelSize {
    Lager,
    Small
}
