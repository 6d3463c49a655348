// Missing helper written from its caller (AppInitializer.initDeferred): starts the install-referrer clients that the
// install config asks for (Google Play, Huawei), whose referrers the activation request then reads.
package referral

import android.app.Application
import com.next.app.channel.install.InstallManager

object ReferralInit {
    fun onDeferredInitRepo(application: Application) {
        val install = InstallManager.instance.internalInstallImpl
        if (install.installConfig.needsAttributionClientE()) {
            install.attributionClientE.start()
        }
        if (install.installConfig.needsAttributionClientG()) {
            install.attributionClientG.start()
        }
    }
}
