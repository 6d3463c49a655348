// Stand-in for the Facebook SDK (no Facebook service here): routes activity results to SDK callbacks.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
