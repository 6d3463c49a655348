// Stand-in for the Rong Cloud IM SDK (no server can be had): core-client callbacks.
package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.List;

public interface IRongCoreCallback {

    /** connect() calls onDatabaseOpened, then onSuccess with the user id, or onError. */
    abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(IRongCoreEnum.ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus status);
    }

    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }

    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }

    interface IGetMessageCallback {
        void onComplete(List<Message> messages, IRongCoreEnum.CoreErrorCode code);
    }

    interface IGetMessageCallbackEx {
        void onComplete(List<Message> messages, long syncTimestamp, boolean hasMoreMsg, IRongCoreEnum.CoreErrorCode code);

        void onFail(IRongCoreEnum.CoreErrorCode code);
    }
}
