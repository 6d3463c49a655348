// Missing helper written from its callers: encrypts a login token the way TokenStore.decryptToken reads it back.
package util

import app.crypto.CryptoUtil

/** The counterpart of TokenStore.decryptToken: CryptoUtil with the same key name. */
fun String.encryptToken(keyName: String): String = CryptoUtil.encrypt(this, keyName)
