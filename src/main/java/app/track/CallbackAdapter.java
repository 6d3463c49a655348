/*
 * A single two-field adapter that implements several unrelated callback interfaces, each casting
 * source and callback to the types it needs. Which method works depends on what was passed in:
 * createTracks needs Parameters and a language String, dA needs a bMZ source, and
 * OnOperationComplete and action need a NativeClient source with the matching callback type.
 * Calling a method with the wrong pairing fails with ClassCastException.
 */
package app.track;

import androidx.media3.session.bMZ;
import androidx.media3.session.d45;

import com.google.common.collect.ImmutableList;

import io.rong.imlib.IIntegerCallback;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.thread.IAction;

import java.util.List;

/**
 * 轻量级回调适配.
 */
public final class CallbackAdapter implements TrackChooser.CandidateInfo.Factory, bMZ.ti, com.airbnb.lottie.fi, NativeObject.OperationCallback, IAction{

    public final Object source;
    public final Object callback;

    // 为轨道组中的每条轨道创建音频候选
    @Override
    public final List createTracks(int rendererIndex, androidx.media3.common.awx_2 group, int[] supports) {
        TrackChooser.Parameters parameters = (TrackChooser.Parameters) source;
        String language = (String) callback;
        ImmutableList.fi constant = ImmutableList.amO;
        ImmutableList.Builder builder = new ImmutableList.Builder<>();

        // Builds one AudioCandidate per track, in index order up to group.d. supports must have at
        // least group.d entries, or the loop throws ArrayIndexOutOfBoundsException. The returned
        // list is immutable.
        for(int trackIndex = 0; trackIndex < group.d; ++trackIndex) {
            builder.add(new TrackChooser.AudioCandidate(rendererIndex, group, trackIndex, parameters, supports[trackIndex], language));
        }
        return builder.build();
    }

    @Override
    public final void dA(androidx.media3.session.awx_2.sx result) {
        androidx.media3.session.aEZ session = ((bMZ) source).wO;
        // Acts only when e1g() returns non-null; otherwise the result is ignored.
        if (session.Tg.e1g() != null) {
            ((androidx.media3.session.aji) session.iO).getClass();
            com.google.common.util.concurrent.Hi.aKx(new d45(-6));
        }
    }


    @Override
    public final void OnOperationComplete(int type, int code, String message) {
        // Passes the operation result unchanged to NativeClient.ayX, together with the stored
        // client and callback.
        NativeClient.ayX((NativeClient)this.source, (IOperationCallback)this.callback, type, code, message);
    }

    @Override
    public final void action() {
        // Same forwarding pattern for IAction: the stored client and integer callback go to
        // NativeClient.cCO.
        NativeClient.cCO((NativeClient)this.source, (IIntegerCallback)this.callback);
    }
    public CallbackAdapter(Object source, Object callback) {
        this.source = source;
        this.callback = callback;
    }
}
