// Missing listener written from its caller (AppInitializer): keeps Firebase Analytics' session id, which the purchase
// report (AnalyticsEventReporter) sends as session_id.
package session

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.next.base.stat.FirebaseAnalyticsHelper

class SessionIdListener : OnCompleteListener<Long> {
    override fun onComplete(task: Task<Long>) {
        if (task.isSuccessful) {
            task.result?.let { FirebaseAnalyticsHelper.lastEvent.set(it.toString()) }
        }
    }
}
