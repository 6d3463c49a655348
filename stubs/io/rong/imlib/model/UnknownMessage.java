// Stand-in for the Rong Cloud IM SDK (no server can be had): body of a type nobody registered.
package io.rong.imlib.model;

/** Stands for content whose type is not registered on this side; it carries no data. */
public class UnknownMessage extends MessageContent {

    public UnknownMessage() {
    }

    public UnknownMessage(byte[] data) {
    }

    @Override
    public byte[] encode() {
        return new byte[0];
    }
}
