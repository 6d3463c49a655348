/*
 * Callback whose successCallback and value fields change meaning with the interface used. For a
 * message query it converts the returned core messages into the app's message model and passes the
 * list to a success function, or it maps the error code and passes it to a failure function. As a
 * listener event it reports either a player error change or a player error taken from value,
 * chosen by kind. As a friend-permission callback it forwards both result codes to NativeClient.
 */
package app.tasks;

import app.im.convert.ErrorMapper;
import app.im.convert.MessageMapper;

import androidx.media3.session.dti;

import io.rong.imlib.IIntegerCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import functions.UnaryFunction;

public final class MessageQueryCallback implements app.media.util.ListenerSet.Event, dti.o5, IRongCoreCallback.IGetMessageCallback, NativeObject.GetFriendAuthPermissionCallback {
    /**
     * Only invoke reads this: 0 reports the error change with no payload, and any other value
     * casts value to a PlaybackError and reports it; the String constructor sets 2.
     */
    public final int kind;
    public final Object successCallback;
    public final Object value;

    public MessageQueryCallback(int kind, Object successCallback, Object value) {
        this.kind = kind;
        this.successCallback = successCallback;
        this.value = value;
    }

    @Override
    public final Object iO(androidx.media3.session.aEZ session, androidx.media3.session.awx_2.sx sessionState, int index) {
        androidx.media3.session.ae5 listSession = (androidx.media3.session.ae5) session;
        int stubFlag = dti.Fg;
        listSession.getClass();
        throw null;
    }

    @Override
    public final void invoke(Object target) {
        switch (kind) {
            case 0:
                ((PixelSize) target).onPlayerErrorChanged();
                return;
            default:
                {
                    app.media.error.PlaybackError resultValue = (app.media.error.PlaybackError) this.value;
                    ((PixelSize) target).onPlayerError(resultValue);
                    return;
                }
        }
    }

    @Override
    public final void onComplete(List list, IRongCoreEnum.CoreErrorCode code) {
        UnaryFunction onSuccess = (UnaryFunction) this.successCallback;
        UnaryFunction onFailure = (UnaryFunction) this.value;
        // Only SUCCESS counts as success; every other code goes to the failure function after
        // conversion by ErrorMapper.
        if (code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
            Object result;
            if (list != null) {
                Iterable iterable = (Iterable) list;
                // Messages are mapped one by one in source order, so the delivered list keeps the
                // query's order and length.
                ArrayList messages = new ArrayList<>(kotlin.collections.axi.bSx(iterable));
                result = messages;
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Message message = (Message) iterator.next();
                    messages.add(MessageMapper.toImMessage(message, null));
                }
            } else {
                // A null list from the query is delivered as an empty list, so the success
                // function never receives null.
                result = EmptyList.d;
            }
            onSuccess.invoke(result);
        } else {
            onFailure.invoke(ErrorMapper.convertCoreErrorCode(code));
        }
    }

    public MessageQueryCallback(String value, androidx.media3.session.OZ successCallback) {
        this.kind = 2;
        this.value = value;
        this.successCallback = successCallback;
    }

    @Override
    public final void OnGetFriendAuthPermissionComplete(int i, int i1) {
        NativeClient.aAO((NativeClient) this.successCallback, (IIntegerCallback) this.value, i, i1);
    }
}
