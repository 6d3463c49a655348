// Missing class, written from its callers: outlined helpers reached as AssetFontLoader (assets and fonts, toasts, the
// download client's state, the cached country code, the lifecycle scope, Compose's changed flags).
package app.glide.transcode

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.graphics.Typeface
import android.telephony.TelephonyManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import toast.AppToast
import java.io.InputStream
import java.util.Locale

object AssetFontLoader {

    /** The downloader's User-Agent, built on the first request. */
    @JvmStatic
    var userAgent: String? = null

    /** Set with [client] when the downloader is set up. */
    @JvmStatic
    var initialized = false

    @JvmStatic
    lateinit var client: OkHttpClient

    /** The country code the activation reports, detected once. */
    @JvmStatic
    var cachedCountry: String = ""

    @JvmStatic
    var regionType = 0

    @JvmStatic
    fun open(assets: AssetManager, name: String): InputStream = assets.open(name)

    @JvmStatic
    fun openAsset(assets: AssetManager, name: String): InputStream = assets.open(name)

    @JvmStatic
    fun openFd(assets: AssetManager, name: String): AssetFileDescriptor = assets.openFd(name)

    @JvmStatic
    fun loadFromAssets(assets: AssetManager, path: String): Typeface = Typeface.createFromAsset(assets, path)

    @JvmStatic
    fun getLifecycleScope(owner: ViewModel): CoroutineScope = owner.viewModelScope

    /** The SIM's country, else the network's, else the locale's, upper case. */
    @JvmStatic
    fun detectCountry(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val country = listOf(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrBlank() }
        return country?.uppercase(Locale.US) ?: ""
    }

    @JvmStatic
    fun showToast(context: Context?, text: String?) = AppToast.showText(context, text)

    @JvmStatic
    fun showToast(resId: Int, context: Context?) = AppToast.showToast(resId, context)

    @JvmStatic
    fun showToast(fragment: Fragment, text: String?) = AppToast.showText(fragment.context, text)

    @JvmStatic
    fun showToast(fragment: Fragment, resId: Int) = AppToast.showToast(resId, fragment.context)

    @JvmStatic
    fun showToastText(fragment: Fragment, text: String?) = AppToast.showText(fragment.context, text)

    @JvmStatic
    fun showResToast(fragment: Fragment, resId: Int) = AppToast.showToast(resId, fragment.context)

    @JvmStatic
    fun showResWarning(fragment: Fragment, resId: Int) = AppToast.showToast(resId, fragment.context)

    @JvmStatic
    fun showMessage(context: Context?, text: String?) = AppToast.showText(context, text)

    @JvmStatic
    fun showToastWithArgs(resId: Int, context: Context?) = AppToast.showToast(resId, context)

    /** The string resource formatted with the argument. */
    @JvmStatic
    fun showFormattedToast(resId: Int, context: Context?, arg: Any?) {
        val target = context ?: AppContextHolder.context
        AppToast.showText(target, target.getString(resId, arg))
    }

    /** Compose's changed flags for a forced recomposition: each "same" bit pair becomes "different". */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        return (flags and -0x36db6db7) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    @JvmStatic
    fun changedFlags(flags: Int): Int = updateChangedFlags(flags)
}
