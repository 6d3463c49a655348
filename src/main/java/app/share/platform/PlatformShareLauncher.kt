/*
 * Turns one ShareContent2 request into a share on one platform. For Instagram, X, WhatsApp and the
 * system chooser it builds an ACTION_SEND intent and starts it for a result from the current top
 * activity; Facebook content goes through the Facebook SDK share dialog instead. Each intent-based
 * platform has its own state object holding the dialog callback and a send timestamp.
 * shareToPlatform fills both, checkShareResult later turns the time spent away into a share or a
 * cancel and clears them, and dismiss drops every stored callback. Facebook results come back
 * through onShareProgress, which feeds activity results to the SDK callback manager.
 */
package app.share.platform

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import appcontext.AppContextHolder
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.next.base.common.activity.TopActivity
import com.next.base.common.utils.ManifestMeta
import com.next.base.corelib.log.logger
import com.next.base.mediator.isp.SharePlatform
import com.next.base.mediator.isp.ShareType
import com.next.base.share.handler.FacebookShareHandler
import com.next.feature.share.ShareDialog
import facebookshare.ShareCallback
import instagramshare.InstagramShareState
import moreshare.MoreShareState
import app.contract.ShareContent2
import app.contract.ShareDisplay
import app.share.ShareImageUtil
import whatsappshare.WhatsAppShareState
import java.io.File

/**
 * Holds no fields of its own: all pending-share state lives in the per-platform state objects and
 * in FacebookShareHandler, so every instance of this class reads and overwrites the same callbacks
 * and timestamps.
 */
class PlatformShareLauncher : ShareDisplay {

    /**
     * A null shareDialog is accepted, and every result call on it is null-safe. Platforms not
     * matched below do nothing, and WEB_PAGE returns without launching anything.
     */
    override fun shareToPlatform(platform: SharePlatform, shareContent: ShareContent2, shareDialog: ShareDialog?) {
        // imagePath is nullable; a null path makes the `?.let` below produce a null URI instead of
        // throwing.
        val shareImage = shareContent.imagePath
        val shareUrl = shareContent.url
        val tagline = shareContent.tagline
        // The share type picks the payload inside every platform branch, so adding a ShareType
        // means updating each of the five nested `when` blocks.
        val type = shareContent.shareType

        when (platform) {
            SharePlatform.INSTAGRAM -> {
                // The callback is stored before the intent is built, so the WEB_PAGE return also
                // leaves it in place until dismiss() runs.
                InstagramShareState.callback = shareDialog
                val intent = Intent(Intent.ACTION_SEND)
                when (type) {
                    ShareType.URL -> {
                        intent.type = "text/plain"
                        // Tagline and URL are joined by a newline, so tagline "Hi" and URL "a"
                        // give the text "Hi\na"; Kotlin's string template writes a null value as
                        // the text null.
                        intent.putExtra(Intent.EXTRA_TEXT, "$tagline\n$shareUrl")
                    }
                    ShareType.IMAGE -> {
                        intent.type = "image/*"
                        // On API 24 (N) and above the file is exposed through FileProvider with
                        // the authority read from ManifestMeta; older releases get a plain file
                        // URI. Any exception, such as a path outside the provider's configured
                        // roots, is logged and becomes a null URI instead of aborting the share.
                        val imageUri = try {
                            val context = AppContextHolder.context
                            logger().info("ShareUtil", "return share image uri")
                            shareImage?.let {
                                val file = File(it)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    FileProvider.getUriForFile(context, ManifestMeta.getFileProvider() ?: "", file)
                                } else {
                                    Uri.fromFile(file)
                                }
                            }
                        } catch (e: Exception) {
                            logger().error("ShareUtil", "get share image uri error", e)
                            null
                        }
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                        // The read grant lets the receiving app open the content URI. Assigning
                        // flags replaces any earlier value, and this is the only flag the intent
                        // carries.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    ShareType.URL_IMAGE -> {
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, "$tagline\n$shareUrl")
                        // ShareImageUtil resolves the URI once for this test and again for the
                        // extra. When it yields null, the intent stays plain text carrying the
                        // tagline and URL.
                        if (ShareImageUtil.getShareImageUri(shareImage) != null) {
                            intent.type = "image/*"
                            intent.putExtra(Intent.EXTRA_STREAM, ShareImageUtil.getShareImageUri(shareImage))
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                    }
                    ShareType.WEB_PAGE -> return
                }
                try {
                    // setPackage limits the intent to the Instagram app. If that app is missing,
                    // starting the activity throws, and the catch below reports it.
                    intent.setPackage("com.instagram.android")
                    // Each platform uses its own request code: 0 here, 1 for X, 3 for WhatsApp and
                    // 4 for the chooser.
                    TopActivity.currentActivity?.startActivityForResult(intent, 0)
                    // sentAt is written only after the launch call returns without throwing;
                    // checkShareResult measures the time away from this value.
                    InstagramShareState.sentAt = System.currentTimeMillis()
                } catch (e: Exception) {
                    // After a failed launch the dialog gets the exception message, or an empty
                    // string when there is none. The callback is then cleared and sentAt is left
                    // unset, so checkShareResult does not report this attempt again.
                    InstagramShareState.callback?.onShareResult(e.message ?: "")
                    InstagramShareState.callback = null
                }
            }
            SharePlatform.X -> {
                // The callback is stored before the intent is built, as in the Instagram branch,
                // so the WEB_PAGE return leaves it in place here too.
                XShareState.callback = shareDialog
                val intent = Intent(Intent.ACTION_SEND)
                when (type) {
                    ShareType.URL -> {
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, "$tagline\n$shareUrl")
                    }
                    ShareType.IMAGE -> {
                        intent.type = "image/*"
                        val imageUri = try {
                            val context = AppContextHolder.context
                            logger().info("ShareUtil", "return share image uri")
                            shareImage?.let {
                                val file = File(it)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    FileProvider.getUriForFile(context, ManifestMeta.getFileProvider() ?: "", file)
                                } else {
                                    Uri.fromFile(file)
                                }
                            }
                        } catch (e: Exception) {
                            logger().error("ShareUtil", "get share image uri error", e)
                            null
                        }
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    ShareType.URL_IMAGE -> {
                        intent.type = "text/plain"
                        // Unlike the other platforms, the X text for URL_IMAGE carries only the
                        // tagline and a trailing newline, with no URL.
                        intent.putExtra(Intent.EXTRA_TEXT, "$tagline\n")
                        // Same resolution as the IMAGE case above: FileProvider from API 24, a
                        // file URI before that, and null on a missing path or any exception.
                        val shareImageUri = try {
                            val context = AppContextHolder.context
                            logger().info("ShareUtil", "return share image uri")
                            shareImage?.let {
                                val file = File(it)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    FileProvider.getUriForFile(context, ManifestMeta.getFileProvider() ?: "", file)
                                } else {
                                    Uri.fromFile(file)
                                }
                            }
                        } catch (e: Exception) {
                            logger().error("ShareUtil", "get share image uri error", e)
                            null
                        }
                        // Without a usable image the intent stays text/plain with only the
                        // tagline.
                        if (shareImageUri != null) {
                            intent.type = "image/*"
                            intent.putExtra(Intent.EXTRA_STREAM, shareImageUri)
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                    }
                    ShareType.WEB_PAGE -> return
                }
                // Here setPackage sits outside the try, which wraps only the launch and the
                // timestamp.
                intent.setPackage("com.twitter.android")
                try {
                    TopActivity.currentActivity?.startActivityForResult(intent, 1)
                    XShareState.sentAt = System.currentTimeMillis()
                } catch (e: Exception) {
                    XShareState.callback?.onShareResult(e.message ?: "")
                    XShareState.callback = null
                }
            }
            SharePlatform.FACEBOOK -> {
                // FacebookShareHandler keeps the dialog so the SDK callback can report to it;
                // dismiss clears it.
                FacebookShareHandler.shareCallback = shareDialog
                // For IMAGE and URL_IMAGE, a missing image falls back to link content made from
                // the tagline and URL.
                val shareContentBuilder: ShareContent.Builder<*, *> = when (type) {
                    // For URL content the tagline goes into wO and the parsed share URL into d.
                    ShareType.URL -> ShareLinkContent.Builder().apply {
                        wO = tagline
                        d = Uri.parse(shareUrl)
                    }
                    ShareType.IMAGE -> {
                        val shareImageUri = ShareImageUtil.getShareImageUri(shareImage)
                        if (shareImageUri != null) {
                            SharePhotoContent.Builder().addPhoto(SharePhoto.Builder().apply {
                                // The image is decoded to a Bitmap from a content-resolver stream
                                // on the URI, so Facebook receives pixel data instead of the URI
                                // itself.
                                setBitmap(BitmapFactory.decodeStream(AppContextHolder.context.contentResolver.openInputStream(shareImageUri)))
                            }.build())
                        } else {
                            ShareLinkContent.Builder().apply {
                                wO = tagline
                                d = Uri.parse(shareUrl)
                            }
                        }
                    }
                    ShareType.URL_IMAGE -> {
                        val shareImageUri = ShareImageUtil.getShareImageUri(shareImage)
                        if (shareImageUri != null) {
                            SharePhotoContent.Builder().addPhoto(SharePhoto.Builder().apply {
                                setBitmap(BitmapFactory.decodeStream(AppContextHolder.context.contentResolver.openInputStream(shareImageUri)))
                            }.build()).also { it.gX = shareUrl }
                        } else {
                            ShareLinkContent.Builder().apply {
                                wO = tagline
                                d = Uri.parse(shareUrl)
                            }
                        }
                    }
                    ShareType.WEB_PAGE -> return
                }
                // Every Facebook content type gets its hashtag from shareTag, set on the builder
                // before build() runs.
                shareContentBuilder.setShareHashtag(ShareHashtag.Builder().setHashtag(shareContent.shareTag).build())
                // With no current activity no Facebook dialog is shown and nothing is reported,
                // since the SDK dialog needs an activity to host it.
                TopActivity.currentActivity?.let {
                    // AUTOMATIC mode lets the SDK choose how the dialog is presented.
                    com.facebook.share.widget.ShareDialog(it).apply {
                        // Registering with the shared callbackManager ties this dialog to
                        // onShareProgress, which passes activity results back to the SDK.
                        registerCallback(FacebookShareHandler.callbackManager, ShareCallback())
                    }.show(shareContentBuilder.build(), com.facebook.share.widget.ShareDialog.Mode.AUTOMATIC)
                }
            }
            SharePlatform.WHATSAPP -> {
                WhatsAppShareState.callback = shareDialog
                val intent = Intent(Intent.ACTION_SEND)
                when (type) {
                    ShareType.URL -> {
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, "$tagline\n$shareUrl")
                    }
                    ShareType.IMAGE -> {
                        intent.type = "image/*"
                        val imageUri = try {
                            val context = AppContextHolder.context
                            logger().info("ShareUtil", "return share image uri")
                            shareImage?.let {
                                val file = File(it)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    FileProvider.getUriForFile(context, ManifestMeta.getFileProvider() ?: "", file)
                                } else {
                                    Uri.fromFile(file)
                                }
                            }
                        } catch (e: Exception) {
                            logger().error("ShareUtil", "get share image uri error", e)
                            null
                        }
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    ShareType.URL_IMAGE -> {
                        intent.type = "text/plain"
                        // WhatsApp keeps the full tagline-and-URL text next to the image when one
                        // resolves.
                        intent.putExtra(Intent.EXTRA_TEXT, "$tagline\n$shareUrl")
                        val shareImageUri = try {
                            val context = AppContextHolder.context
                            logger().info("ShareUtil", "return share image uri")
                            shareImage?.let {
                                val file = File(it)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    FileProvider.getUriForFile(context, ManifestMeta.getFileProvider() ?: "", file)
                                } else {
                                    Uri.fromFile(file)
                                }
                            }
                        } catch (e: Exception) {
                            logger().error("ShareUtil", "get share image uri error", e)
                            null
                        }
                        if (shareImageUri != null) {
                            intent.type = "image/*"
                            intent.putExtra(Intent.EXTRA_STREAM, shareImageUri)
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                    }
                    ShareType.WEB_PAGE -> return
                }
                try {
                    // setPackage limits the intent to WhatsApp; a missing app surfaces as an
                    // exception in the catch below.
                    intent.setPackage("com.whatsapp")
                    TopActivity.currentActivity?.startActivityForResult(intent, 3)
                    WhatsAppShareState.sentAt = System.currentTimeMillis()
                } catch (e: Exception) {
                    WhatsAppShareState.callback?.onShareResult(e.message ?: "")
                    WhatsAppShareState.callback = null
                }
            }
            SharePlatform.MORE -> {
                MoreShareState.callback = shareDialog
                // This branch sets no package, so any app that accepts ACTION_SEND with the chosen
                // type can receive the intent.
                val intent = Intent(Intent.ACTION_SEND)
                when (type) {
                    ShareType.URL -> {
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, "$tagline\n$shareUrl")
                    }
                    ShareType.IMAGE -> {
                        intent.type = "image/*"
                        val imageUri = try {
                            val context = AppContextHolder.context
                            logger().info("ShareUtil", "return share image uri")
                            shareImage?.let {
                                val file = File(it)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    FileProvider.getUriForFile(context, ManifestMeta.getFileProvider() ?: "", file)
                                } else {
                                    Uri.fromFile(file)
                                }
                            }
                        } catch (e: Exception) {
                            logger().error("ShareUtil", "get share image uri error", e)
                            null
                        }
                        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    ShareType.URL_IMAGE -> {
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, "$tagline\n$shareUrl")
                        val shareImageUri = try {
                            val context = AppContextHolder.context
                            logger().info("ShareUtil", "return share image uri")
                            shareImage?.let {
                                val file = File(it)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    FileProvider.getUriForFile(context, ManifestMeta.getFileProvider() ?: "", file)
                                } else {
                                    Uri.fromFile(file)
                                }
                            }
                        } catch (e: Exception) {
                            logger().error("ShareUtil", "get share image uri error", e)
                            null
                        }
                        if (shareImageUri != null) {
                            intent.type = "image/*"
                            intent.putExtra(Intent.EXTRA_STREAM, shareImageUri)
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                    }
                    ShareType.WEB_PAGE -> return
                }
                try {
                    TopActivity.currentActivity?.let {
                        // The chooser, not the chosen target, is started with request code 4. The
                        // null title leaves the system default heading.
                        it.startActivityForResult(Intent.createChooser(intent, null), 4)
                    }
                    // The timestamp covers the time spent picking in the chooser as well as the
                    // time spent in the target app.
                    MoreShareState.sentAt = System.currentTimeMillis()
                } catch (e: Exception) {
                    MoreShareState.callback?.onShareResult(e.message ?: "")
                    MoreShareState.callback = null
                }
            }
            else -> {}
        }
    }

    /**
     * Dropping every callback means a later checkShareResult or launch failure notifies nobody.
     * sentAt values stay as they are, but checkShareResult still resets them when it next runs.
     */
    override fun dismiss() {
        FacebookShareHandler.shareCallback = null
        WhatsAppShareState.callback = null
        XShareState.callback = null
        InstagramShareState.callback = null
        MoreShareState.callback = null
    }

    // Coming back after a pending share: a long enough absence counts as shared, a quick return as cancelled.
    override fun checkShareResult() {
        // WhatsApp, Instagram and More use a 5000 ms threshold. With sentAt at 10_000, a return at
        // 15_200 (5200 ms) reports shareTo, while a return at 14_000 reports onShareCancel. A
        // sentAt of 0 means no share is pending.
        WhatsAppShareState.run {
            if (sentAt > 0) {
                val interval = System.currentTimeMillis() - sentAt
                if (interval > 5000) {
                    callback?.shareTo(SharePlatform.WHATSAPP)
                } else {
                    callback?.onShareCancel()
                }
                // Resetting both values makes each pending share report exactly once, even if
                // checkShareResult runs again on a later resume.
                sentAt = 0
                callback = null
            }
        }

        if (XShareState.sentAt > 0) {
            val interval = System.currentTimeMillis() - XShareState.sentAt
            // X uses a shorter 3000 ms threshold than the others. With sentAt at 10_000, a return
            // at 13_500 (3500 ms) reports shareTo(X), while 13_000 reports a cancel.
            if (interval > 3000) {
                XShareState.callback?.shareTo(SharePlatform.X)
            } else {
                XShareState.callback?.onShareCancel()
            }
            // X is cleared the same way as the other platforms, so a later check does not report a
            // second result.
            XShareState.sentAt = 0
            XShareState.callback = null
        }
        InstagramShareState.run {
            if (sentAt > 0) {
                val interval = System.currentTimeMillis() - sentAt
                if (interval > 5000) {
                    callback?.shareTo(SharePlatform.INSTAGRAM)
                } else {
                    callback?.onShareCancel()
                }
                sentAt = 0
                callback = null
            }
        }
        // The chooser is judged by the same 5000 ms rule, so closing the chooser quickly counts as
        // a cancel.
        MoreShareState.run {
            if (sentAt > 0) {
                val interval = System.currentTimeMillis() - sentAt
                if (interval > 5000) {
                    callback?.shareTo(SharePlatform.MORE)
                } else {
                    callback?.onShareCancel()
                }
                sentAt = 0
                callback = null
            }
        }
    }

    /**
     * Only Facebook results are handled here: data that is not an Intent is passed on as null. The
     * intent-based platforms ignore activity results and rely on checkShareResult timing instead.
     */
    override fun onShareProgress(data: Any?, requestCode: Int, resultCode: Int) {
        FacebookShareHandler.callbackManager.onActivityResult(requestCode, resultCode, if (data is Intent) data else null)
    }
}
