/*
 * Jump kinds for the wallet: None, H5 or DeepLink.
 */
package com.next.data.model.wallet;

public enum JumpType {
    None,
    H5,
    DeepLink
}
