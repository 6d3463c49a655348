// Missing class, written from its callers: installs a skin view factory on each created activity and keeps it
// as an observer of SkinManager until the activity is destroyed.
package skinlifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.view.LayoutInflaterCompat
import app.skin.view.ViewInflaterFactory
import com.next.app.strings.obfuscator.skin.manager.SkinManager

class SkinActivityCallback : Application.ActivityLifecycleCallbacks {

    val factories: MutableMap<Activity, ViewInflaterFactory> = HashMap()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val factory = ViewInflaterFactory()
        val inflater = activity.layoutInflater
        // A LayoutInflater takes one factory; an activity whose inflater already has one keeps it.
        if (inflater.factory == null) {
            LayoutInflaterCompat.setFactory2(inflater, factory)
        }
        factories[activity] = factory
        SkinManager.addObserver(factory)
    }

    override fun onActivityDestroyed(activity: Activity) {
        val factory = factories.remove(activity) ?: return
        SkinManager.deleteObserver(factory)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
