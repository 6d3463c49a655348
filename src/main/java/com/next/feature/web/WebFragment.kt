/*
 * Hosts a web page in a WebView and serves as the native side of its JavaScript bridge. initViews
 * sets the user agent and a locale cookie, registers the handlers in bridges, wires the page
 * callbacks and then loads referer. When flag is 1 it also loosens the WebView settings, raises
 * the shared wallet engine flag and listens for recharge success. The WebJsBridge overrides handle
 * bridge calls by updating the hosting activity or bottom sheet, routing elsewhere, or closing the
 * host. Top-up outcomes go out on WalletDataCenter.topUpResult, and onDestroy emits false when
 * resultReported was never set.
 */
package com.next.feature.web

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import locator.ServiceRegistry
import com.next.app.CommonWebActivity
import com.next.app.common.host.StatisticsProvider2 as HostMarker
import com.next.app.common.utils.toJson
import com.next.app.frame.base.ext.Res
import com.next.base.common.utils.SoftKeyboardUtils
import com.next.base.corelib.log.appLog
import com.next.base.mediator.isp.ShareType
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.base.ui.framework.UiMarker
import com.next.base.ui.framework.ViewModelProxy
import com.next.data.event.publish.EventFlows
import com.next.data.model.im.QAScene
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.dialog.ImagePickDialog
import com.next.feature.design.dialog.LoadingDialogManager
import com.next.feature.design.route.Router
import com.next.feature.web.js.AppBarImpl
import com.next.feature.web.js.ClipboardImpl
import com.next.feature.web.js.CloseWebImpl
import com.next.feature.web.js.CommonNotifyImpl
import com.next.feature.web.js.CurrentRoomIdImpl
import com.next.feature.web.js.DeviceInfoImpl
import com.next.feature.web.js.DownloadImgImpl
import com.next.feature.web.js.EnableBackClickListenerImpl
import com.next.feature.web.js.GetUserInfoImpl
import com.next.feature.web.js.GwImpl
import com.next.feature.web.js.JumpActionImpl
import com.next.feature.web.js.LogImpl
import com.next.feature.web.js.LoginResultImpl
import com.next.feature.web.js.LogoutSuccessImpl
import com.next.feature.web.js.NetRequestImpl
import com.next.feature.web.js.OpenShareDialogImpl
import com.next.feature.web.js.ReportImpl
import com.next.feature.web.js.TopUpImpl
import com.next.feature.web.js.UploadImgImpl
import com.next.feature.web.js.UploadLogImpl
import com.next.repository.repo.RepoHiltAccessor
import com.next.repository.repo.account.AccountCenterHolder
import com.next.repository.repo.wallet.WalletDataCenter
import appcontext.AppContextHolder
import androidx.core.graphics.ColorUtils.calculateLuminance as colorLuminance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.next.lovey.R
import richtext.annotatedStringRes
import webbinding.WebViewBinding
import webcallback.PageFinishedHolder
import webcallback.RetryHolder
import webcallback.UrlInterceptorHolder
import app.view.click.ItemActionHolder
import app.view.click.ViewFunctionHolder
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import androidx.compose.ui.text.AnnotatedString

class WebFragment : WebFragmentBase<WebViewBinding>(), WebJsBridge {

    /**
     * Mode switch read across the class: only when it equals 1 do the recharge listener, extra
     * WebView settings, loading dialog and onDestroy wallet cleanup apply; it must be set before
     * initViews runs.
     */
    @JvmField var flag=INITIAL_FLAG
    /**
     * URL loaded at the end of initViews; its host also receives the locale cookie, and an empty
     * value skips both the load and the cookie step.
     */
    @JvmField var referer: String = ""
    /**
     * When true, initViews clears the WebView cache, disk files included, before the page is
     * loaded.
     */
    @JvmField var clearCacheOnLoad: Boolean=false
    /**
     * Set only by goBack2; until then goBack neither waits for the page nor honours its
     * interception reply.
     */
    var notifyBackEnabled = false
    /**
     * Snapshot of the wallet engine flag taken once at construction, so initViews and onDestroy
     * restore only a change this fragment made itself.
     */
    val walletEnabled= WalletDataCenter.isWalletEngine.value
    /**
     * Marks that a top-up outcome was already emitted, so onDestroy does not emit a second, false
     * result.
     */
    var resultReported = false
    /**
     * Set when the page sends its own title; UploadFailed only substitutes a blank title while
     * this is still false.
     */
    var titleReceived = false
    /**
     * Holds only the latest picker callback; UploadImgSuccess invokes it with the uploaded image
     * URL.
     */
    var imagePickCallback: ((String) -> Unit)? = null
    private val loading by lazy(LazyThreadSafetyMode.NONE){ LoadingDialogManager() }
    companion object {
        const val INITIAL_FLAG = 0
    }
    /**
     * Built on first access, which is the registerBridges call in initViews; GwImpl calls
     * requireActivity, so the fragment must be attached by then.
     */
    private val bridges by lazy(LazyThreadSafetyMode.NONE){ buildList {
        add(AppBarImpl(this@WebFragment))
        add(NetRequestImpl())
        add(DeviceInfoImpl())
        add(GetUserInfoImpl())
        add(UploadImgImpl(this@WebFragment))
        add(CurrentRoomIdImpl())
        add(JumpActionImpl(this@WebFragment))
        add(LogoutSuccessImpl(this@WebFragment))
        add(ReportImpl())
        add(DownloadImgImpl(this@WebFragment))
        add(ClipboardImpl())
        add(OpenShareDialogImpl(this@WebFragment))
        add(UploadLogImpl())
        add(TopUpImpl(this@WebFragment))
        add(LogImpl())
        add(CloseWebImpl(this@WebFragment))
        add(CommonNotifyImpl(this@WebFragment))
        add(LoginResultImpl(this@WebFragment))
        add(EnableBackClickListenerImpl(this@WebFragment))
        add(GwImpl(this@WebFragment.requireActivity()))
    } }
    private val viewModel: WebViewModel by viewModels()

    override fun inflateBinding(parent: ViewGroup?): WebViewBinding {
       // The null parent with attachToParent false leaves it to the base class to add the returned
       // view.
       return WebViewBinding.inflate(layoutInflater,null,false)
    }

    override fun initViews() {
        ViewModelProxy.bind(viewModel, this)
        binding.lifecycleOwner = this
        // Runs before the page load that is launched at the end of initViews, so the user agent,
        // cookie and bridges are in place when referer loads.
        lifecycleScope.launch {
            binding.webView.let {
                val ug=it.getUserAgentString()
                var pInfo: PackageInfo? = null
                try {
                    pInfo = AppContextHolder.context.packageManager.getPackageInfo(
                        AppContextHolder.context.packageName,
                        0)
                } catch (e: PackageManager.NameNotFoundException) { }
                // Holds versionName despite its name, and is empty when the package lookup fails;
                // with user agent UA and locale en that gives "UA;next//en".
                val versionCode = pInfo?.versionName ?: ""
                val locale = RepoHiltAccessor.getInstance().commonRepo().getLanguage()
                it.setUserAgentString("$ug;next/$versionCode/$locale")
            }
            // Skipped when referer has no parseable host, e.g. an empty string, so no cookies are
            // cleared or set.
            Uri.parse(referer).host?.let { host ->
                val map= HashMap<String,String>().apply {
                    put("locale", RepoHiltAccessor.getInstance().commonRepo().getLanguage())
                }
                binding.webView.let {
                    // Any cookie failure is swallowed and registration still runs, because the try
                    // sits inside the coroutine block.
                    try{
                        CookieManager.getInstance().let {
                            it.setAcceptCookie(true)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // Every existing cookie is cleared before the locale cookie is
                                // written, so the page starts with only "locale=<language>" for
                                // this host.
                                it.removeAllCookies(null)
                                it.removeSessionCookies(null)
                            } else {
                                it.removeAllCookie()
                                it.removeSessionCookie()
                                CookieManager.setAcceptFileSchemeCookies(true)
                            }
                            it.setAcceptThirdPartyCookies(binding.webView.getWebView(), true)
                            map.forEach {entry->
                                it.setCookie(host,"${entry.key}=${entry.value}")
                            }
                            // Flushing writes the new cookie to storage before the page load that
                            // follows.
                            it.flush()
                        }
                    }catch (e:Exception){
                        // ignore
                    }
                }
            }
            binding.webView.registerBridges(this@WebFragment.bridges)
        }
        // The collector lives as long as lifecycleScope; each recharge-success event marks the
        // result reported, logs statistics, tells the page via recharge_success, emits true and
        // then closes the host through refreshPage.
        if (flag==1) {
            lifecycleScope.launch {
                EventFlows.Wallet.rechargeSucNotify.collect{
                    resultReported = true
                    ServiceRegistry.getInstance(HostMarker::class.java)?.getStatistics("web_recv_result_suc")?.apply {
                        put("data",it.toJson())
                        put("flag",flag.toString())
                        put("id",this@WebFragment.hashCode().toString())
                        put("referer",referer)
                        send()
                    } ?:{ throw IllegalStateException("Need impl ${(HostMarker::class.java).simpleName} interface") }()
                    call("recharge_success", emptyMap(), null)
                    lifecycleScope.launch {
                        WalletDataCenter.topUpResult.emit(true)
                        refreshPage()
                    }
                }
            }
        }
        binding.webView.getWebView().webChromeClient = WebConsoleChromeClient()
        // Non-http scheme URLs go to onLoadSchemeUri, which opens a system chooser; load start and
        // finish map to the UploadLoading and UploadFailed states, progress toggles the close
        // button, and title changes feed setHeaders.
        binding.webView.onLoadSchemeUri=onLoadSchemeUri.onPageFinished
        binding.webView.onLoading=onLoading.shouldOverrideUrl
        binding.webView.onPageLoadStart=onPageStart.callback as (WebView, String) -> Unit
        binding.webView.onPageLoadFinish=onPageEnd.onRetry
        binding.webView.onProgressChanged=onProgressChange.function as (Int) -> Unit
        binding.webView.onTitleChanged=onWebTitleChange.function as (String) -> Unit
        binding.webView.setZoom(false)
        binding.webView.getWebView().settings.apply {
            displayZoomControls = false
            if (flag==1){
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                allowFileAccess = true
                useWideViewPort = true
                loadWithOverviewMode = true
                displayZoomControls = true
                blockNetworkImage = false
                defaultTextEncodingName = "utf-8"
                // Raised only when it was false at construction; onDestroy lowers it again under
                // the same condition.
                if (!walletEnabled){
                    WalletDataCenter.isWalletEngine.update { true }
                }
            }
        }
        if (clearCacheOnLoad){
            binding.webView.getWebView().clearCache(true)
        }
        // The page is told of IME changes only while the visible flag is true, receiving show and
        // height through onNotifyKeyboardChange.
        SoftKeyboardUtils.obsImeHeightWholeVersion(binding.webView) { show, visible, _, height ->
            if (visible) {
                call("onNotifyKeyboardChange", mapOf("show" to show, "height" to height)) { }
            }
        }
        if (referer.isNotEmpty()){
            lifecycleScope.launch {
                // Main is used explicitly because the WebView must be touched on the UI thread.
                withContext(Dispatchers.Main){
                    binding.webView.getWebView().loadUrl(referer)
                }
            }
        }
    }

    /**
     * Logs a web_jump_action event, then starts an ACTION_VIEW chooser for the URL with request
     * code 2580, which onActivityResult matches; a missing statistics provider throws into the
     * catch, so the chooser is then not started.
     */
    private val onLoadSchemeUri=PageFinishedHolder { _ , url ->
        if (url != null) {
            try {
                val stats = ServiceRegistry.getInstance(HostMarker::class.java)?.getStatistics("web_jump_action") ?:{ throw IllegalStateException("Need impl ${(HostMarker::class.java).simpleName} interface") }()
                stats.put("url",url)
                stats.put("flag",flag.toString())
                stats.put("id",this@WebFragment.hashCode().toString())
                stats.put("referer",referer)
                stats.send()
                startActivityForResult(
                    Intent.createChooser(
                        Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) },
                        "Goto"
                    ),
                    2580) }
            catch (e: Exception) {
                appLog.e("WebView", "onLoadSchemeUri: $e")
            }
        }
    }

    /**
     * viewLifecycleOwner throws when no view exists; the catch turns that into null so nothing is
     * launched, and isAdded is checked again when the coroutine runs.
     */
    private val onPageStart=ItemActionHolder { _, _ ->
        (try {
            viewLifecycleOwner
        } catch (e: Exception) {
            null
        })?.lifecycleScope?.launch {
            if (!isAdded) return@launch
            onStateChanged(UploadState.UploadLoading)
        }
    }
    /**
     * Page finish reports UploadFailed, which closes the flag-1 loading dialog and blanks the
     * title if the page sent none.
     */
    private val onPageEnd = RetryHolder {
        (try {
            viewLifecycleOwner
        } catch (e: Exception) {
            null
        })?.lifecycleScope?.launch {
            if (!isAdded) return@launch
            onStateChanged(UploadState.UploadFailed)
        }
    }

    /**
     * Before each URL load, the host's bar is reset: icons and title colour go back to initial
     * values on CommonWebActivity, or the parent or grandparent bottom sheet resets its style;
     * every branch yields false.
     */
    private val onLoading=UrlInterceptorHolder{ _, _ ->
        when (val a = activity) {
            is CommonWebActivity -> {
                a.backIcon.apply {
                    value = initialValue
                }
                a.closeIcon.apply {
                    value = initialValue
                }
                a.titleColor.apply {
                    value = initialValue
                }
                a.binding?.appBar?.setBackgroundColor(Res.getColor(R.color.color_white_100))
                false
            }
            else -> when (val p = parentFragment) {
                is CommonWebBottomSheetDialog -> {
                    p.resetBarStyle()
                    false
                }
                else -> when (val p1 = p?.parentFragment) {
                    is CommonWebBottomSheetDialog -> {
                        p1.resetBarStyle()
                        false
                    }
                    else -> false
                }
            }
        }
    }
    /**
     * At 100 percent the close button becomes visible exactly when the WebView has history to go
     * back to, on whichever host is found first: activity, parent or grandparent fragment.
     */
    private val onProgressChange=ViewFunctionHolder {progress ->
        if ((progress as Int)==100){
            when (val a = activity) {
               is CommonWebActivity -> {
                   a.closeVisible.apply {
                       value = binding.webView.getWebView().canGoBack()
                   }
               }
               else -> when (val p = parentFragment) {
                   is CommonWebBottomSheetDialog -> {
                       p.closeVisibleState.value = binding.webView.getWebView().canGoBack()
                   }
                   else -> when (val p1 = p?.parentFragment) {
                       is CommonWebBottomSheetDialog -> {
                           p1.closeVisibleState.value = binding.webView.getWebView().canGoBack()
                       }
                       else -> {
                       }
                   }
               }
           }
        }
    }
    private val onWebTitleChange=ViewFunctionHolder { title ->
        setHeaders(mapOf("title" to title as String))
        titleReceived = true
        Unit
    }

    /**
     * Failures are logged and not rethrown; the callback may then never fire, which matters to
     * goBack's latch.
     */
    fun call(handlerName: String, data: Map<String, Any?>, callback: ((Map<String, Any?>?) -> Unit)?) {
        try {
            binding.webView.call(handlerName, data, callback)
        } catch (e: Exception) {
            appLog.e("WebView", "nativeCallWeb: $e")
        }
    }

    override fun downloadImg(content: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Only JPEG base64 data URLs are saved; a PNG data URL or a plain link is ignored
            // without any feedback.
            if (content.startsWith("data:image/jpeg;base64,")) {
                viewModel.postIntent(WebViewAction.SaveBase64Image(content))
            }
        }
    }

    override fun showImagePickDialog(requestCode: Int, callback: (String) -> Unit) {
        // The stored callback is not called here; it waits for an UploadImgSuccess state carrying
        // the uploaded URL.
        imagePickCallback = callback
        ImagePickDialog().apply {
            onSuccess = {_,pi->
                viewModel.postIntent(WebViewAction.UpdateImg(requestCode, pi))
            }
        }.show(parentFragmentManager, "ImagePickDialog")
    }


    override fun logoutSuccess() {
        // After logout the host is closed rather than reloaded, because refreshPage finishes or
        // dismisses it.
        AccountCenterHolder.accountCenterRef.logout("WebLogout", false)
        lifecycleScope.launch {
           refreshPage()
        }
    }

    override fun evaluateScript(script: String) {
        // The script string is passed to the wallet top-up router together with the child fragment
        // manager; nothing is evaluated in the WebView here.
        Router.showWalletTopUp(childFragmentManager,script)
    }

    override fun openShare(qrImage: String, title: String, description: String, avatar: String, content: String, platform: String) {
        // ShareType.valueOf throws IllegalArgumentException unless platform exactly matches an
        // enum constant name; the QR image and title are joined with a newline.
        Router.openShare(childFragmentManager,ShareType.valueOf(platform),"$qrImage\n$title",avatar,description,null,content)
    }

    override fun jumpAction(url: String) {
        // An empty URL closes the host through refreshPage instead of opening anything.
        if (url.isNotEmpty()){
            Router.openUrl(requireContext(),url)
        }else{
            lifecycleScope.launch(){
                refreshPage()
            }
        }
    }

    override fun goBack2() {
        notifyBackEnabled=true
    }

    override fun onNotifyChange(loginResult: Int, loginType: Int, loginId: String, extra: Map<String, Any?>) {
        // Returns the login result to the caller of the hosting activity and finishes it;
        // requireActivity throws if the fragment is detached.
        Intent().apply {
            putExtra("login_type", loginType)
            putExtra("login_id", loginId)
            putExtra("login_result", loginResult)
            putExtra("ext", extra.toJson())
            requireActivity().setResult(Activity.RESULT_OK, this)
            requireActivity().finish()
        }
    }

    /**
     * Despite its name, this closes the host: it finishes a CommonWebActivity, or dismisses a
     * BaseDialogFragment parent or grandparent; any other host is left as is.
     */
    override fun refreshPage() {
        when (val activity = activity) {
            is CommonWebActivity -> {
                activity.finish()
            }
            else -> when (val par = parentFragment) {
                is BaseDialogFragment -> {
                    par.dismissIfSafe()
                }
                else -> when (val parT = par?.parentFragment) {
                    is BaseDialogFragment -> {
                        parT.dismissIfSafe()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun notify(statusCode: Int, extraMap: Map<String, Any?>) {
        // Other status codes are ignored. The status entry is matched with equals, so it must be a
        // Long: an Int 200 falls to the failure branch.
        if (statusCode==1){
            val activity=requireActivity()
            when (extraMap["status"]) {
                200L -> {
                    // MainScope is used so the emit is not tied to this fragment's lifecycle and
                    // still runs if the host closes next.
                    MainScope().launch {
                        WalletDataCenter.topUpResult.emit(true)
                    }
                    resultReported = true
                }
                20004L -> {
                    MainScope().launch {
                        WalletDataCenter.topUpResult.emit(false)
                    }
                    resultReported = true
                    when (val activity = activity) {
                        is CommonWebActivity -> {
                            activity.finish()
                        }
                        else -> when (val par = parentFragment) {
                            is BaseDialogFragment -> {
                                par.dismissIfSafe()
                            }
                            else -> when (val parT = par?.parentFragment) {
                                is BaseDialogFragment -> {
                                    parT.dismissIfSafe()
                                }
                                else -> {}
                            }}
                    }
                }
                else -> {
                    // A missing or non-Boolean ct value counts as false, which hides the retry
                    // button.
                    val shouldRetry = (extraMap["ct"]as? Boolean) ?: false
                    // 充值失败弹窗只弹一次
                    if (WalletDataCenter.isWalletReady) return
                    // Nothing in this class clears the flag again, so later failures return above
                    // without showing a dialog.
                    WalletDataCenter.isWalletReady = true

                    // Captured once, so the retry button and its handler agree on whether the
                    // fragment was attached when the dialog was built.
                    val isFragmentAlive = isAdded
                    CommonAlertDialog(
                        content = annotatedStringRes(R.string.wallet_topup_fail_text, AnnotatedString.Builder()),
                        title = annotatedStringRes(R.string.wallet_topup_fail_title, AnnotatedString.Builder()),
                        confirmText = annotatedStringRes(R.string.wallet_topup_fail_feedback, AnnotatedString.Builder()),
                        cancelText = if (shouldRetry && isFragmentAlive) getString(R.string.wallet_topup_fail_retry) else null
                    ,   onConfirm = {
                            Router.openQaChat(requireContext(), QAScene.TOP_UP)
                        },
                        onCancel = if (shouldRetry && isFragmentAlive) {
                            {
                                // The retry asks the page to try again with the event retry and a
                                // JSON string payload.
                                call("onNotifyCallback", mapOf("event" to "retry", "data" to "{\"type\": \"gp\"}"), null)
                            }
                        } else {
                            null
                        },
                        onDismiss = { }
                    ).show(parentFragmentManager, null)
                }
            }
        }
    }

    /**
     * 视图状态刷新实现。
     */
    override fun onStateChanged(state: UiMarker) {
        // Late calls from page callbacks can arrive after detach; they are logged and dropped so
        // the dialog and header code never touch a missing view.
        if (!isAdded || view == null) {
            appLog.w("WebFragment", "refreshUI called but fragment is not attached or view is null. State: $state")
            return
        }

        when (state) {
            is UploadState.UploadLoading -> {
                if(flag==1){
                    // The loading dialog appears only when flag is 1, but UploadImgSuccess
                    // dismisses it whatever the flag.
                    loading.show(parentFragmentManager)
                }
            }
            is UploadState.UploadFailed -> {
                if(flag==1){
                    loading.dismiss()
                }
                if (!titleReceived) {
                    // A single space is used because setHeaders skips empty values, so the bar
                    // title is blanked instead of left unchanged.
                    setHeaders(mapOf("title" to " "))
                }
            }
            is UploadState.UploadImgSuccess->{
                loading.dismiss()
                imagePickCallback?.invoke(state.url)
            }
        }
    }
    /**
     * Only non-empty values are applied on a CommonWebActivity; bottom-sheet hosts receive the
     * whole map through updateFromParams.
     */
    override fun setHeaders(headers: Map<String, String>) {
        when (val activity = activity) {
            is CommonWebActivity -> {
                headers["visible"]?.let {
                    if (it.isNotEmpty()) {
                        activity.appBarVisible.apply {
                            // Only "1" shows the bar; any other non-empty value, such as "0",
                            // hides it.
                            value = it == "1"
                        }
                    }
                }
                headers["backgroundColor"]?.let {
                    if (it.isNotEmpty()) {
                        // A colour string that Color.parseColor rejects leaves the bar background
                        // unchanged.
                        try {
                            activity.binding?.appBar
                                ?.setBackgroundColor(Color.parseColor(it))
                        } catch (e: Exception) {
                        }
                    }
                }
                headers["title"]?.let {
                    if (it.isNotEmpty()) {
                        activity.titleText.apply {
                            value = it
                        }
                    }
                }
                headers["titleColor"]?.let { colorRaw ->
                    if (colorRaw.isNotEmpty()) {
                        try {
                            activity.titleColor.apply {
                                value = Color.parseColor(colorRaw)
                            }
                            if (colorRaw.equals("ffffff",true)){
                                activity.closeIcon.apply {
                                    value = R.drawable.ic_return
                                }
                                activity.backIcon.apply {
                                    value = R.drawable.ic_close
                                }
                                activity.window
                                // 此处总会抛出空指针，由下方 catch 忽略
                                if (colorLuminance(-1) < 0.5) throw NullPointerException()
                                throw NullPointerException()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            else -> when (val par = parentFragment) {
                is CommonWebBottomSheetDialog -> {
                    par.updateFromParams(headers)
                }
                else -> when(val parT=par?.parentFragment){
                    is CommonWebBottomSheetDialog ->{
                        parT.updateFromParams(headers)
                    }
                    else->{

                    }
                }
            }
        }
    }

    /**
     * Only the chooser started by onLoadSchemeUri is handled; its extras and result code go to a
     * web_jump_result event, and a missing statistics provider throws IllegalStateException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2580){
            ServiceRegistry.getInstance(HostMarker::class.java)?.getStatistics("web_jump_result")?.apply {
                val d=data?.extras.toJson()
                put("data",d)
                put("result",resultCode.toString())
                put("flag",flag.toString())
                put("id",this@WebFragment.hashCode().toString())
                put("referer",referer)
                send()
            }?:{throw IllegalStateException("Need impl ${(HostMarker::class.java).simpleName} interface")}()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes what initViews did for flag 1: lowers the wallet engine flag if this fragment
        // raised it, and emits false when no outcome was reported, so topUpResult listeners still
        // receive a result.
        if (flag==1){
            if (!walletEnabled){
                WalletDataCenter.isWalletEngine.update { false }
            }
            if (!resultReported){
                MainScope().launch {
                    WalletDataCenter.topUpResult.emit(false)
                }
            }
        }
    }

    /**
     * Returns true when the back press is consumed by the page or by WebView history, and false to
     * let the caller handle it; with allowNativeHandle true, WebView history is never tried.
     */
    fun goBack(allowNativeHandle: Boolean): Boolean {
        val latch = CountDownLatch(1)
        var consume = false
        call("onNotifyBackClick", emptyMap()){
            // The page consumes the press only with a reply like {"data": {"interception": true}};
            // any other shape leaves consume false.
            if (notifyBackEnabled && it!=null){
                it["data"]?.let { d->
                    consume=((d as? Map<*,*>)?.get("interception") as? Boolean)?:false
                }
            }
            latch.countDown()
        }
        try{
            // 最多等待网页 1 秒，由网页决定是否拦截返回
            if (notifyBackEnabled){
                try {
                    // The wait blocks the calling thread for up to one second; if call threw, the
                    // latch is never counted down and the full second passes before consume is
                    // read as false.
                    latch.await(1, TimeUnit.SECONDS)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    consume = false
                }
            }
            // If the page did not intercept and the caller may not handle it, WebView history is
            // used; with no history the method falls through to false.
            if (consume){
                return true
            }else if (allowNativeHandle){
                return false
            }else if (binding.webView.getWebView().canGoBack()) {
                binding.webView.getWebView().goBack()
                return true
            }
        }catch (e:Exception){
         e.printStackTrace()
        }
        return false
    }
}
