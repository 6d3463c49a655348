/*
 * Enum of three positions, Start, Center and End, holding no other data.
 */
package com.next.feature.account;

public enum LastLoginBubbleType {
    Start,
    Center,
    End
}
