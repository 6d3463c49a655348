// Written from its caller (CameraCompatActivity): shows an error message to the user as a short toast.
package ui

import android.app.Activity
import android.widget.Toast

/** Shows [message] as a short toast; call it on the UI thread. */
fun Activity.showError(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
