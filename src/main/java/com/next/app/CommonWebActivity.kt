/*
 * Shows a web page in a WebFragment under a data-bound app bar. The public fields flag, clearCache
 * and url are read in onCreate, so they must be set before it runs, and an empty url closes the
 * activity at once. onCreate copies those fields into the fragment's arguments, then ties each
 * LiveData to one app bar view, so setting a LiveData later updates the bar. Back and close
 * presses ask the fragment first and fall back to normal back handling or finish only when it
 * declines.
 */
package com.next.app

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.view.click.ViewClickHolder
import com.next.app.frame.base.ext.Res
import com.next.feature.web.WebActivityBase
import com.next.feature.web.WebFragment
import com.next.lovey.R
import kotlin.LazyThreadSafetyMode
import livedata.BooleanLiveData
import livedata.IntegerLiveData
import livedata.StringLiveData
import livedata.observeValue
import webbinding.WebAppBarBinding

internal class CommonWebActivity : WebActivityBase() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    var flag = DEFAULT_FLAG

    @JvmField
    var clearCache: Boolean = false

    @JvmField
    var url: String = ""

    private var webFragment: WebFragment? = null
    var binding: WebAppBarBinding? = null

    // Closes the page unless the web content handles the close itself
    private val closeClick = ViewClickHolder {
        // Passing true marks this as a close request rather than a back step; a null fragment
        // counts as not consumed, so the activity finishes.
        val isConsume = webFragment?.goBack(true) ?: false
        if (!isConsume) {
            finish()
        }
    }

    private val backClick = ViewClickHolder {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Same pattern as closeClick but with false, so the fragment can step back within its own
        // content before the activity handles the press.
        val isConsume = webFragment?.goBack(false) ?: false
        if (!isConsume) {
            super.onBackPressed()
        }
    }

    val appBarVisible by lazy(LazyThreadSafetyMode.NONE) { BooleanLiveData(true) }
    val backIcon by lazy(LazyThreadSafetyMode.NONE) { IntegerLiveData(R.drawable.ic_return) }
    val closeIcon by lazy(LazyThreadSafetyMode.NONE) { IntegerLiveData(R.drawable.ic_close) }
    val closeVisible by lazy(LazyThreadSafetyMode.NONE) { BooleanLiveData(false) }
    val titleText by lazy(LazyThreadSafetyMode.NONE) { StringLiveData() }
    val titleColor by lazy { IntegerLiveData(Res.getColor(R.color.color_black_100)) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked after super.onCreate; the return skips inflating the layout and adding the
        // fragment for a page with no url.
        if (url.isEmpty()) {
            finish()
            return
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_common_web, null, false)
        binding?.let {
            it.lifecycleOwner = this
            setContentView(it.root)
        }

        // These keys must match the names WebFragment reads from its arguments.
        val args = Bundle()
        args.putInt("flag", flag)
        args.putBoolean("clearcache", clearCache)
        args.putString("url", url)

        val fragment = WebFragment()
        fragment.arguments = args
        webFragment = fragment
        // Uses replace, not add, so the container ends up holding only this fragment.
        supportFragmentManager.commit {
            replace(R.id.common_web_fl, fragment)
        }

        appBarVisible.observeValue {
            binding?.appBar?.setVisibility(if (it) View.VISIBLE else View.GONE)
        }

        backIcon.observeValue {
            binding?.icBack?.setImageResource(it)
        }

        closeIcon.observeValue {
            binding?.closeButton?.setImageResource(it)
        }

        closeVisible.observeValue {
            binding?.closeButton?.setVisibility(if (it) View.VISIBLE else View.GONE)
        }

        titleText.observeValue {
            binding?.title?.text = it
        }
        titleColor.observeValue {
            binding?.title?.setTextColor(it)
        }

        // Changes the existing layout params object so the top bar is as tall as the status bar.
        val params = binding?.topBar?.layoutParams
        params?.height = statusBarHeight
        binding?.icBack?.setOnClickListener(backClick)
        binding?.closeButton?.setOnClickListener(closeClick)
    }

    override fun isAppActivity(): Boolean {
        // True only when flag is 1; the default of 0 gives false.
        return flag == 1
    }

    override fun getFrom(): String {
        // Returns the from query parameter of the url, so a query of from=home yields home, or an
        // empty string when the parameter is absent.
        return Uri.parse(url).getQueryParameter("from") ?: ""
    }

    override fun getPageName(): String {
        return "web"
    }
}
