/*
 * Shows a scrollable list of countries with flag, name and dialing code, and hands the tapped one
 * back to the screen that opened it. Loading starts from initViews: a coroutine reads the list
 * from an injected cache, publishes it into state flows and clears the loading flag. The Compose
 * tree reads those flows through a loading wrapper that can run the same load again on retry. A
 * tap serializes the chosen country to JSON and finishes the activity with it as the result.
 */
package com.next.feature.design.activity.country

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.beauty.AppUtils
import com.next.app.common.utils.JsonUtils
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.StatusBarSpacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.WeightSpacer
import com.next.base.ui.compose.image.glide.GlideAsyncImage
import com.next.base.ui.compose.resourceColor
import com.next.base.ui.compose.resourcePainter
import com.next.base.ui.framework.UiMarker
import com.next.data.model.user.Country
import com.next.feature.design.compose.ContentWithLoadingFlow
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import flow.updateState

class CountrySelectActivity : CountrySelectBaseActivity() {
    /**
     * Injected field, so it must be set before initViews runs the load, or the lateinit read
     * throws.
     */
    @Inject
    lateinit var countryCache: CountryCache

    /**
     * Full list from the cache; the UI is bound to filteredCountries instead.
     */
    private val countries = MutableStateFlow<List<Country>>(emptyList())
    /**
     * Starts true so the loading wrapper shows its loader until the first load completes.
     */
    private val loading = MutableStateFlow(true)
    private val searchQuery = mutableStateOf("")
    /**
     * List actually passed to Content; the load fills it with the same list as countries.
     */
    private val filteredCountries = MutableStateFlow<List<Country>>(emptyList())

    override fun getPageName(): String? {
        return null
    }

    override fun initViews() {
        init()
    }

    /**
     * Runs in lifecycleScope, so the load is cancelled if the activity is destroyed. It is also
     * the retry callback, and each retry raises the loading flag again before re-reading the
     * cache.
     */
    private fun init() = lifecycleScope.launch {
        loading.value = true
        // The cache result goes into both flows unchanged.
        var localCountries = countryCache.getCache(1)
        countries.updateState {
            localCountries
        }
        filteredCountries.updateState {
            localCountries
        }
        searchQuery.value = ""
        // Cleared only after both flows hold the new list, so the list content never shows stale
        // data under a finished loader.
        loading.value = false
    }


    override fun onStateChanged(state: UiMarker) {
    }

    @Composable
    override fun ScreenContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(resourceColor(R.color.color_white_100))
        ) {
            StatusBarSpacer()
            XTopAppBar(
                title = { stringResource(R.string.common_country_select) },
                titleColor = resourceColor(R.color.color_black_100),
                navigationIcon = { resourcePainter(R.drawable.ic_return_white, false, false, true) },
                navigationIconColor = resourceColor(R.color.color_black_100),
                onBack = { finish() }
            )
            VerticalSpacer(12)
            Column(modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth()) {
                // 返回用户选择的国家
                Content(loading = loading, countries = filteredCountries, onSelect = ::selectCountry, onRetry = ::init)

            }
        }
    }

    /**
     * Public so it can be given any loading and list flows.
     */
    @Composable
    fun Content(
        loading: StateFlow<Boolean>,
        countries: StateFlow<List<Country>>,
        onSelect: (Country) -> Unit,
        onRetry: () -> Unit = {}
    ) {

        ContentWithLoadingFlow(
            dataFlow = countries,
            loaderFlow = loading,
            onRetry = onRetry
        ) { _ ->
            // 国家列表
            LazyColumn {
                // The lambda's argument is ignored and the current list is read from the flow.
                // LazyColumn keys must be unique, so the list must not hold two countries with the
                // same hashCode.
                items(countries.value, key = { country -> country.hashCode() }) { cty ->
                    CountryItem(cty, onSelect)
                }
            }
        }
    }

    @Composable
    private fun CountryItem(country: Country, onSelect: (Country) -> Unit) {
        // clickable comes before padding, so the 12 dp side padding is part of the touch area.
        Row(
            modifier = Modifier
                .height(48.dp)
                .clickable { onSelect(country) }
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 国旗
            GlideAsyncImage(
                model = country.image ?: "",
                modifier = Modifier.size(28.dp, 20.dp)
            )
            HorizontalSpacer(13)
            // A null name shows as empty text, as a null image gives Glide an empty model.
            Text(
                text = country.name ?: "",
                fontSize = AppUtils.textSp(16f),
                color = colorResource(id = R.color.color_black_100),
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Medium,
            )

            WeightSpacer(1f)

            // phoneCode is used as-is, with no null fallback.
            Text(
                text = country.phoneCode,
                fontSize = AppUtils.textSp(16f),
                color = colorResource(id = R.color.color_black_40),
                fontWeight = FontWeight.W500,
            )


        }
    }

    /**
     * Result contract: the caller reads the "select_country" extra and parses the JSON back into a
     * Country.
     */
    private fun selectCountry(country: Country) {
        val intent = Intent().apply {
            // 使用JSON字符串
            val jsonString = JsonUtils.toJson(country)
            putExtra("select_country", jsonString)
        }
        // RESULT_OK is set only on a tap; leaving through the back arrow finishes without setting
        // a result here.
        setResult(RESULT_OK, intent)
        finish()
    }
}
