// Missing helper, written from its caller (ConversationListFragment): whether the app's notifications are enabled.
package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationAccess(private val context: Context) {
    fun isEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
