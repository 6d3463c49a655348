// Written from its caller (PermissionRequestCallback, when PermissionExtension.jumpSetting is set): what is done for
// the user after a permission is denied.
package com.next.base.common.extensions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class ActivityExtensions {

    private ActivityExtensions() {
    }

    /** Opens the app's page in the system settings, where a denied permission can be granted. */
    public static void runDeniedAction(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
