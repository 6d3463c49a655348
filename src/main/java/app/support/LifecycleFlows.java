package app.support;

import androidx.lifecycle.ckx_2;

import app.glide.transcode.AssetFontLoader;

import kotlinx.coroutines.flow.a6Z;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

public final class LifecycleFlows {
    public static final StateFlow shareInLifecycle(ckx_2 owner, Flow flow, Object initialValue) {
        // The sharing scope comes from the owner, so the shared flow's lifetime is tied to it.
        return com.google.android.gms.iid.sx.beX(flow, AssetFontLoader.getLifecycleScope(owner), a6Z.cs.d(5000L, 2), initialValue);
    }
}
