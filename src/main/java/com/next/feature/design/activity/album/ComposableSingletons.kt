/*
 * Holds one composable lambda that emits a single layout node filling its parent and shows a
 * placeholder inside it. The node follows the composer's reusable-node sequence: start the node,
 * create or reuse it, set the measure policy, locals and key hash, materialize the modifier, then
 * emit the placeholder.
 */
package com.next.feature.design.activity.album

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.next.feature.design.placeholder.Placeholder
import layoutoutline.MaterializerOutline
import nodeoutline.KeyHashOutline
import runtimeoutline.ApplierOutline

// Full-size box node hosting the placeholder, built from the inlined Box/Layout node calls
val albumCompatLambda = ComposableLambdaImpl(-100176608, { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxSize()
                    val measurePolicy = androidx.compose.animation.fi.gX(composer, 733328855, Alignment.TopStart, false, composer, -1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = materializerOf(modifier)
                    // The node calls below need an Applier; if the composer's applier is not one,
                    // ApplierOutline.invalidApplier is called before the node starts.
                    if (composer.applier !is Applier<*>) {
                        ApplierOutline.invalidApplier()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is built from the factory. On recomposition the
                    // existing node is reused, so its state carries over.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These are set on every pass; Updater.set applies a change only when
                    // inserting or when the value differs from the remembered one.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on first insertion or when the remembered value
                    // differs from the current hash, so recompositions with no change skip the
                    // write.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashOutline.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    MaterializerOutline.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    Placeholder.show(60, 384, 3, 0L, composer, null)
                    androidx.compose.animation.mZ.gX(composer)
                }
            }, false)
