/*
 * Empty DidInfo: both times are zero, and did and abslot are null.
 */
package app.did;

/**
 * 空的DID信息
 */
public final class DefaultDidInfo extends DidInfo {
    protected DefaultDidInfo() {
        super(0, null, 0, null);
    }
}
