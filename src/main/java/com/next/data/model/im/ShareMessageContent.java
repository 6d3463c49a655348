/*
 * IM map message that always reports itself as neither delivered nor marked read; also
 * Serializable.
 */
package com.next.data.model.im;

import app.im.message.ImMapMessage;

import java.io.Serializable;

public class ShareMessageContent implements ImMapMessage, Serializable {
    @Override
    public final boolean isDelivered() {
        return false;
    }

    @Override
    public final boolean isMarkedRead() {
        return false;
    }
}
