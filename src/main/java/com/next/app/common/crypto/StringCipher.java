/*
 * Contract pairing an encrypt and a decrypt operation on strings.
 */
package com.next.app.common.crypto;

public interface StringCipher {
    String encrypt(String text);

    String decrypt(String text);
}
