// Written for the build: the update UI's side (shows the dialog, is given the checker that runs the handlers).
package app.base;

import android.content.ContextWrapper;

import app.update.core.ChainChecker;

public interface UpdateCallbacks {
    void attachContext(ContextWrapper wrapper);

    void setChecker(ChainChecker checker);

    /** Runs the user's choice in the dialog. */
    interface UpdateChecker {
        void tryUpgrade(android.content.Context context);

        void tryDownload(android.content.Context context);
    }
}
