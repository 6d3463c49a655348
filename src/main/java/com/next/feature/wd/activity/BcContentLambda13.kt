/*
 * Calls BcContent again with the captured selection, bank config, bank names and callback, using
 * the given composer. The stored changedFlags are OR-ed with 1 and passed through
 * FlashController.AssetFontLoader.updateChangedFlags before being handed on.
 */
package com.next.feature.wd.activity

import app.props.AcTagBase
import app.props.WdAccountConfig
import androidx.compose.runtime.Composer

internal class BcContentLambda13(
    private val accountSelection: AcTagBase?,
    private val bankInfo: WdAccountConfig,
    private val bankNames: List<String>,
    private val onChange: (AcTagBase) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        BcContent(
                accountSelection,
                bankInfo,
                bankNames,
                onChange,
                composer,
                FlashController.AssetFontLoader
                        .updateChangedFlags(changedFlags or 1))
    }
}
