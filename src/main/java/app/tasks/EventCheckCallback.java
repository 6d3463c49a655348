/*
 * Bundles three unrelated callbacks behind one constructor and reads its two Object fields as
 * different types depending on which interface method runs. As a database function it reports
 * whether any event row is stored for a transport context. As a listener event it forwards a
 * volume or device-info change chosen by kind. As a destroy callback it passes both fields to
 * ZegoRtmClient.launchDestroy. Each instance must be built with field types that match the method
 * that will be called, or the casts throw ClassCastException.
 */
package app.tasks;

import functions.Function0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.next.base.rtm.zego.ZegoRtmClient;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;

import app.state.BirthdayState;

public final class EventCheckCallback implements app.media.util.ListenerSet.Event, app.transport.store.SqliteEventStore.DatabaseFunction, IZegoDestroyCompletionCallback {
    /**
     * Only invoke reads this: 0 selects the volume callback, and any other value selects the
     * device-info callback.
     */
    public final int kind;
    public final Object helper;
    public final Object contextId;

    @Override
    public final Object apply(Object value) {
        app.transport.store.SqliteEventStore helper = (app.transport.store.SqliteEventStore) this.helper;
        app.transport.context.TransportContext contextId = (app.transport.context.TransportContext) this.contextId;
        SQLiteDatabase database = (SQLiteDatabase) value;
        BirthdayState birthdayState = app.transport.store.SqliteEventStore.DEFAULT_STATE;
        helper.getClass();
        // Resolves the context to its row id in the database passed in. A null id means the
        // context was never stored, so the result is false without querying events.
        Long contextRowId = app.transport.store.SqliteEventStore.findContextId(database, contextId);
        Boolean exists;
        if (contextRowId == null) {
            exists = Boolean.FALSE;
        } else {
            // LIMIT 1 stops at the first match because only existence matters, and moveToNext is
            // true exactly when that row came back.
            Cursor cursor = helper.getDatabase()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextRowId.toString()});
            try {
                exists = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return exists;
    }

    @Override
    public final void invoke(Object target) {
        switch (kind) {
            case 0:
                ((PixelSize) target).onVolumeChanged();
                return;
            default:
                ((PixelSize) target).onDeviceInfoChanged();
                return;
        }
    }

    public EventCheckCallback(int kind, Object helper, Object contextId) {
        this.kind = kind;
        this.helper = helper;
        this.contextId = contextId;
    }

    @Override
    public final void onDestroyCompletion() {
        ZegoRtmClient.launchDestroy((ZegoRtmClient) this.helper, (Function0) this.contextId);
    }
}
