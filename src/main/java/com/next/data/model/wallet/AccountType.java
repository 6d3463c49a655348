/*
 * Account kinds coded as integers: BC 1, PP 2, W 3.
 */
package com.next.data.model.wallet;

public enum AccountType {
    BC(1),
    PP(2),
    W(3);

    AccountType(int value) {
        this.value = value;
    }

    public final int value;
}
