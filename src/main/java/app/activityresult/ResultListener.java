/*
 * Contract with onEvent for string events, and canHandle and handleCommand for actions carrying
 * Bundle data.
 */
package app.activityresult;

import android.os.Bundle;

public interface ResultListener {

    void onEvent(String event, String data);

    boolean handleCommand(String action, Bundle data);

    boolean canHandle(String action, Bundle data);
}
