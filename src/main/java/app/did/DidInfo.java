package app.did;

import api.JsonField;

/**
 * 激活信息
 */
public class DidInfo {
    @JsonField("gen_time")
    public final long genTime;
    @JsonField("did")
    public final String did;
    @JsonField("abslot")
    public final String abslot;
    @JsonField("install_time")
    public final long installTime;

    /**
     * Argument order is genTime, did, installTime, abslot, which differs from the field order, and
     * the two longs are easy to swap.
     */
    public DidInfo(
            long genTime,
            String did,
            long installTime,
            String abslot
    ) {
        this.did = did;
        this.genTime = genTime;
        this.abslot = abslot;
        this.installTime = installTime;
    }

}
