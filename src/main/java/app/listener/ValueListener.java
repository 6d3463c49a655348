/*
 * Callback that receives a value together with its string parameters.
 */
package app.listener;

import java.util.HashMap;

public interface ValueListener {
    void onResult(String fromValue, HashMap<String, String> params);
}
