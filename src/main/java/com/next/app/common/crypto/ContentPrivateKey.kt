/*
 * Lazily loads the char table and the char map from ISPCrypto on first access.
 */
package com.next.app.common.crypto

import com.next.app.common.host.ISPCrypto

object ContentPrivateKey {
    val keys by lazy { ISPCrypto.instance.getCharTable() }
    val privateKeys by lazy { ISPCrypto.instance.getCharMap() }
}
