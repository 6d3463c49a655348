/*
 * Activation record whose final fields Gson maps to the JSON keys gen_time, did, abslot and
 * install_time.
 */
package app.did;

import com.google.gson.annotations.SerializedName;

/**
 * 激活信息
 */
public class DidInfo {
    @SerializedName("gen_time")
    public final long genTime;
    @SerializedName("did")
    public final String did;
    @SerializedName("abslot")
    public final String abslot;
    @SerializedName("install_time")
    public final long installTime;

    /**
     * Argument order differs from field order, so swapping the two long arguments compiles without
     * error.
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
