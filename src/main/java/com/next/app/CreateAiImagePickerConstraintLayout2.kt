/*
 * Emits, on each composition pass, the children of the AI image picker's constraint layout: a top
 * bar, a hint, then either a style title over a StyleList of photos or an upload title over a
 * clickable photo card, and a bottom column of buttons. invoke skips all work when the change mask
 * and the composer allow it. Otherwise each child is placed through a constraint lambda that is
 * cached in the composer and keyed on the reference it follows, chaining component1, component3,
 * component4, component7 and component5. hasPhotoStep and hasPhoto pick the branches, and
 * photoState is shared by the style list setter and the creation button action.
 */
package com.next.app

import functions.Function0
import functions.Function1
import functions.Function2

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.next.base.ui.compose.SpacersKt
import com.next.base.ui.compose.ComposeResourcesKt
import com.next.base.ui.compose.image.glide.GlideAsyncImageKt
import com.next.feature.design.compose.PrimaryButton
import com.next.feature.design.compose.XTopAppBar
import com.next.lovey.R

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

import layoutcontent.LayoutContent
import app.diag.ArrayUtil
import shapes.ShapeFactory
import uihelpers.ActivityHelper

/**
 * Content of the ConstraintLayout that lays out the AI image picker screen.
 */
class CreateAiImagePickerConstraintLayout2(
    val scope: ConstraintLayoutScope,
    val onDismiss: Function0<*>,
    val isFirstCreate: Boolean,
    val hasPhotoStep: Boolean,
    val onNavigate: Function0<*>,
    val onAction: Function0<*>,
    val flags: Int,
    val activity: AiCharacterCreateActivity,
    val photos: List<*>,
    val photoState: androidx.compose.runtime.b6x_2,
    val onPhotoClick: Function0<*>,
    val photoModel: Any?,
    val hasPhoto: Boolean,
    val onPhotoSelected: Function1<*, *>,
    val onNext: Function0<*>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Runs the layout body with composerArg as the Composer and changedArg as the change mask. All
     * work goes through the composer's group, node and slot calls, and the result is always Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // composerArg must be a Composer. Any other value makes this cast throw before anything is
        // emitted.
        val composer = composerArg as Composer
        // changedArg arrives boxed, so it is read through Number and then narrowed to an Int. A
        // value that is not a Number makes the cast throw.
        val changed = (changedArg as Number).toInt()
        // The body is skipped only when the bits picked by mask 11 equal 2 and the composer
        // reports skipping. Example: changed = 2 gives 2 and 11 = 2, and 2 xor 2 = 0, so with
        // skipping true the else branch runs. changed = 3 gives 3 and 11 = 3, and 3 xor 2 = 1, so
        // the layout is rebuilt even while skipping.
        if (((changed and 11) xor 2) != 0 || !composer.skipping) {
            val scope = this.scope
            scope.sx()
            // Only three of the four results from calls on ref are kept. component1 places the top
            // bar box, component3 the hint text and component4 the title box; the value returned
            // by ref.dA is not stored.
            val ref = scope.iO()
            val component1 = ref.d()
            ref.dA()
            val component3 = ref.iO()
            val component4 = ref.sx()
            // The references were created by this same scope
            val scope2 = scope
            // component7 receives the style list box or the photo card box, and component5
            // receives the bottom button column. Each comes from its own call on scope2, in this
            // order.
            val component7 = scope2.dA()
            val component5 = scope2.dA()
            val companion = Modifier
            val param1 = CreateAiImagePickerConstraintLayout2Binding
            // The outer box holding the top bar is tied to component1, with the
            // CreateAiImagePickerConstraintLayout2Binding object as its constraint block. Every
            // later constraint lambda receives the reference placed before it, starting from this
            // one.
            val modifier2 = ConstraintLayoutScope.d(companion, component1, param1)
            // The integer keys given to startReplaceableGroup identify groups in the composer's
            // slot table, and the same key pair recurs for every box below. The order of start and
            // end calls must not change between passes, because the composer matches its slots by
            // position.
            composer.startReplaceableGroup(733328855)
            // The box policy uses Alignment.TopStart with false for propagateMinConstraints.
            // Because it is remembered, the same policy comes back while the alignment stays the
            // same.
            val measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and the composition local map are read before the node starts, so they
            // describe this position in the tree. Both are then stored on the node below.
            val compositeKeyHash = composer.compoundKeyHash
            val currentCompositeLocalMap = composer.currentCompositionLocalMap
            val companion3 = ComposeUiNode.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(modifier2)
            // This is the only path that leaves the node unstarted. It runs
            // ActivityHelper.invalidApplier and then throws a NullPointerException, so nothing
            // below is emitted on this pass.
            if (composer.applier !is Applier<*>) {
                ActivityHelper.invalidApplier()
                throw NullPointerException()
            } else {
                // startReusableNode opens the node. On the first pass inserting is true, so
                // createNode builds the node with the ComposeUiNode constructor. Later passes call
                // useNode, which keeps the existing node instead of building a new one.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(companion3)
                } else {
                    composer.useNode()
                }
                val companion2 = ComposeUiNode.SetMeasurePolicy
                // The measure policy and the resolved composition locals are written to the node
                // through Updater.dA with the ComposeUiNode setters. companion2 and companion4 are
                // reused as these setters for every later node.
                Updater.dA(composer, measurePolicy, companion2)
                val companion4 = ComposeUiNode.SetResolvedCompositionLocals
                Updater.dA(composer, currentCompositeLocalMap, companion4)
                val companion5 = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or when the remembered value
                // differs from the current hash. Example: with 42 remembered, compoundKeyHash
                // still 42 and inserting false, the write is skipped.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    ArrayUtil.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, companion5)
                }
                // The materializer built from modifier2 is applied through a SkippableUpdater over
                // this composer. This happens before any content of the box is emitted.
                LayoutContent.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                // The top bar receives ic_return_white, the color_B07FFF color, 0f, 20f,
                // onNavigate and onAction. The int after composer combines the fixed bits 0x30186
                // with bits of flags moved up: shl 3 masked by 0x380000 turns flags bits 16 to 18
                // into bits 19 to 21, and shl 6 masked by 0xe000000 turns flags bits 19 to 21 into
                // bits 25 to 27. Example: flags = 0x10000 gives 0x80000 and nothing from the
                // second term, so the int is 0xB0186.
                XTopAppBar.TopBar(
                    0,
                    R.drawable.ic_return_white,
                    null,
                    ComposeResourcesKt.colorResource(R.color.color_B07FFF, composer, 0),
                    0f,
                    20f,
                    onNavigate,
                    null,
                    onAction,
                    composer,
                    ((flags shl 3) and 0x380000) or 0x30186 or ((flags shl 6) and 0xe000000) or 0,
                    144
                )
                androidx.compose.animation.mZ.gX(composer)
                // isFirstCreate picks either the first-create hint or the plain create hint. Each
                // branch opens a group with its own key so the composer can tell the two apart.
                // The single endReplaceableGroup after the string lookup closes whichever group
                // was opened.
                val resId = if (isFirstCreate) {
                    composer.startReplaceableGroup(-668487504)
                    R.string.login_ai_character_first_create_hint
                } else {
                    composer.startReplaceableGroup(-668487446)
                    R.string.login_ai_character_create_hint
                }
                val hint = ComposeResourcesKt.stringResource(resId, composer)
                composer.endReplaceableGroup()
                // The hint style takes sp(20) and sp(26) from ActivityHelper, together with the
                // color_B1A8CA color and the companion7 weight. The upload hint text reuses that
                // same weight later.
                val dimen = ActivityHelper.sp(20)
                val dimen2 = ActivityHelper.sp(26)
                val companion7 = FontWeight.awx
                val color = ComposeResourcesKt.colorResource(R.color.color_B1A8CA, composer, 0)
                val textStyle = TextStyle(
                    color,
                    dimen,
                    companion7,
                    null,
                    null,
                    null,
                    3,
                    dimen2,
                    null,
                    16613368
                )
                // The hint's constraint lambda is cached in a slot inside group 1157296644. It is
                // rebuilt only when composer.changed reports that component1 changed, or when the
                // slot still holds Composer.Empty, as it does on the first pass. Otherwise the
                // stored CreateAiImagePickerConstraints3 instance is reused.
                composer.startReplaceableGroup(1157296644)
                val changed2 = composer.changed(component1)
                var remembered = composer.rememberedValue()
                if (changed2 || remembered === Composer.Empty) {
                    remembered = CreateAiImagePickerConstraints3(component1)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                // The hint text is placed on component3 through the cached lambda, which receives
                // component1, so the text follows the top bar box. That modifier is then passed to
                // PaddingKt.Gx with 16f and 0f, and textStyle carries the color and sizes chosen
                // above.
                TextKt.dA(
                    hint,
                    PaddingKt.Gx(ConstraintLayoutScope.d(companion, component3, remembered as Function1<*, *>), 16f, 0f, 2),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65532
                )
                // Both alignments are shared by every box and column in the branches below.
                // Changing either value affects the style branch and the upload branch alike.
                val boxAlignment = Alignment.gX
                val columnAlignment = Alignment.Tg
                // hasPhotoStep selects the style branch, which shows a title and the StyleList.
                // Otherwise the upload branch runs, showing a title, a photo card and, while there
                // is no photo, a camera hint. Each branch opens its own outer group key.
                if (hasPhotoStep) {
                    composer.startReplaceableGroup(-668486780)
                    composer.startReplaceableGroup(1157296644)
                    // The title box lambda receives component3, so the box on component4 follows
                    // the hint text. The lambda is rebuilt only when component3 changes or on the
                    // first pass.
                    val changed3 = composer.changed(component3)
                    var remembered2 = composer.rememberedValue()
                    if (changed3 || remembered2 === Composer.Empty) {
                        remembered2 = CreateAiImagePickerConstraints4(component3)
                        composer.updateRememberedValue(remembered2)
                    }
                    composer.endReplaceableGroup()
                    val modifier = SizeKt.wO(
                        ConstraintLayoutScope.d(
                            companion,
                            component4,
                            remembered2 as Function1<*, *>
                        )
                    )
                    composer.startReplaceableGroup(733328855)
                    // This box is built the same way as the top bar box, except that it uses
                    // boxAlignment instead of Alignment.TopStart.
                    val boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash2 = composer.compoundKeyHash
                    val currentCompositeLocalMap2 = composer.currentCompositionLocalMap
                    val materializer2 = LayoutKt.modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        ActivityHelper.invalidApplier()
                        throw NullPointerException()
                    } else {
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(companion3)
                        } else {
                            composer.useNode()
                        }
                        // The measure policy, companion2, the local map and companion4 are passed
                        // to acZ.Fg in that order, and every later node uses the same call shape.
                        // The hash is written with ArrayUtil.setCompositeKeyHash when that call
                        // returns true or when the remembered value no longer equals
                        // compoundKeyHash2.
                        if (androidx.compose.animation.acZ.Fg(composer, boxMeasurePolicy, companion2, composer, currentCompositeLocalMap2, companion4)
                            || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))
                        ) {
                            ArrayUtil.setCompositeKeyHash(compositeKeyHash2, composer, compositeKeyHash2, companion5)
                        }
                        LayoutContent.materialize(0, materializer2, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                        // The style title uses color_white_100, sp(28) and FontWeight.avg. The
                        // upload branch builds an identical style for its own title.
                        val styleTitle = ComposeResourcesKt.stringResource(R.string.login_ai_character_choose_style_title, composer)
                        TextKt.dA(
                            styleTitle,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TextStyle(
                                ComposeResourcesKt.colorResource(R.color.color_white_100, composer, 0),
                                ActivityHelper.sp(28),
                                FontWeight.avg,
                                null,
                                null,
                                null,
                                3,
                                0L,
                                null,
                                16744440
                            ),
                            composer,
                            0,
                            0,
                            65534
                        )
                        // First one end call, then endNode, which closes the title box, then two
                        // more end calls for the groups opened before that box. Removing or
                        // reordering any of these shifts every later group in the slot table.
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(1157296644)
                        // The style list lambda receives component4, so the box on component7
                        // follows the title box. It is rebuilt only when component4 changes or on
                        // the first pass.
                        val changed4 = composer.changed(component4)
                        var previous2 = composer.rememberedValue()
                        if (changed4 || previous2 === Composer.Empty) {
                            previous2 = CreateAiImagePickerConstraints6(component4)
                            composer.updateRememberedValue(previous2)
                        }
                        composer.endReplaceableGroup()
                        val styleListModifier = ConstraintLayoutScope.d(companion, component7, previous2 as Function1<*, *>)
                        // The call on fi.gX takes the same two integers that the explicit form
                        // passes to startReplaceableGroup around rememberBoxMeasurePolicy, along
                        // with boxAlignment and false. Its result is used as this node's measure
                        // policy in the same way.
                        val boxMeasurePolicy2 = androidx.compose.animation.fi.gX(composer, 733328855, boxAlignment, false, composer, -1323940314)
                        val compositeKeyHash3 = composer.compoundKeyHash
                        val currentCompositeLocalMap3 = composer.currentCompositionLocalMap
                        val materializer3 = LayoutKt.modifierMaterializerOf(styleListModifier)
                        if (composer.applier !is Applier<*>) {
                            ActivityHelper.invalidApplier()
                            throw NullPointerException()
                        } else {
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(companion3)
                            } else {
                                composer.useNode()
                            }
                            if (androidx.compose.animation.acZ.Fg(composer, boxMeasurePolicy2, companion2, composer, currentCompositeLocalMap3, companion4)
                                || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash3))
                            ) {
                                ArrayUtil.setCompositeKeyHash(compositeKeyHash3, composer, compositeKeyHash3, companion5)
                            }
                            LayoutContent.materialize(0, materializer3, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                            val component = activity
                            val items = photos
                            composer.startReplaceableGroup(1157296644)
                            // The setter that wraps photoState is cached and replaced only when
                            // photoState changes. StyleList always gets the current photoState
                            // through it.
                            val changed5 = composer.changed(photoState)
                            var remembered4 = composer.rememberedValue()
                            if (changed5 || remembered4 === Composer.Empty) {
                                remembered4 = CreateAiImagePickerStateSetter(photoState)
                                composer.updateRememberedValue(remembered4)
                            }
                            composer.endReplaceableGroup()
                            // StyleList is a member of activity, so the list's own content and
                            // layout come from the activity. It receives photos as items, the
                            // cached setter, and the ints 520 and 0.
                            component.StyleList(items, remembered4 as Function1<*, *>, composer, 520, 0)
                            // The end calls around endNode close the list box and the groups still
                            // open in the style branch. Their count and order must stay as they
                            // are, because the bottom column's groups are opened right after them.
                            composer.endReplaceableGroup()
                            composer.endNode()
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                        }
                    }
                } else {
                    // The upload branch uses group key -668484863, which differs from the style
                    // branch key. Its title box again follows component3, this time through
                    // CreateAiImagePickerConstraints8.
                    composer.startReplaceableGroup(-668484863)
                    composer.startReplaceableGroup(1157296644)
                    val changed6 = composer.changed(component3)
                    var previous3 = composer.rememberedValue()
                    if (changed6 || previous3 === Composer.Empty) {
                        previous3 = CreateAiImagePickerConstraints8(component3)
                        composer.updateRememberedValue(previous3)
                    }
                    composer.endReplaceableGroup()
                    val modifier3 = SizeKt.wO(
                        ConstraintLayoutScope.d(
                            companion,
                            component4,
                            previous3 as Function1<*, *>
                        )
                    )
                    composer.startReplaceableGroup(733328855)
                    val boxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash4 = composer.compoundKeyHash
                    val currentCompositeLocalMap4 = composer.currentCompositionLocalMap
                    val materializer4 = LayoutKt.modifierMaterializerOf(modifier3)
                    if (composer.applier !is Applier<*>) {
                        ActivityHelper.invalidApplier()
                        throw NullPointerException()
                    } else {
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(companion3)
                        } else {
                            composer.useNode()
                        }
                        if (androidx.compose.animation.acZ.Fg(composer, boxMeasurePolicy3, companion2, composer, currentCompositeLocalMap4, companion4)
                            || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash4))
                        ) {
                            ArrayUtil.setCompositeKeyHash(compositeKeyHash4, composer, compositeKeyHash4, companion5)
                        }
                        LayoutContent.materialize(0, materializer4, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                        // The upload title uses the same style values as the style title, but with
                        // the login_ai_character_upload_real_photo_title string.
                        val uploadTitle = ComposeResourcesKt.stringResource(R.string.login_ai_character_upload_real_photo_title, composer)
                        TextKt.dA(
                            uploadTitle,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TextStyle(
                                ComposeResourcesKt.colorResource(R.color.color_white_100, composer, 0),
                                ActivityHelper.sp(28),
                                FontWeight.avg,
                                null,
                                null,
                                null,
                                3,
                                0L,
                                null,
                                16744440
                            ),
                            composer,
                            0,
                            0,
                            65534
                        )
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(1157296644)
                        val changed7 = composer.changed(component4)
                        var previous4 = composer.rememberedValue()
                        if (changed7 || previous4 === Composer.Empty) {
                            previous4 = CreateAiImagePickerConstraints10(component4)
                            composer.updateRememberedValue(previous4)
                        }
                        composer.endReplaceableGroup()
                        // The photo card box on component7 follows component4 through
                        // CreateAiImagePickerConstraints10. Its modifier is then passed to
                        // PaddingKt.Gx with 74f and 0f, a value that only this branch uses.
                        val modifier4 = PaddingKt.Gx(
                            SizeKt.wO(ConstraintLayoutScope.d(companion, component7, previous4 as Function1<*, *>)),
                            74f,
                            0f,
                            2
                        )
                        val boxMeasurePolicy4 = androidx.compose.animation.fi.gX(composer, 733328855, boxAlignment, false, composer, -1323940314)
                        val compositeKeyHash5 = composer.compoundKeyHash
                        val currentCompositeLocalMap5 = composer.currentCompositionLocalMap
                        val materializer5 = LayoutKt.modifierMaterializerOf(modifier4)
                        if (composer.applier !is Applier<*>) {
                            ActivityHelper.invalidApplier()
                            throw NullPointerException()
                        } else {
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(companion3)
                            } else {
                                composer.useNode()
                            }
                            if (androidx.compose.animation.acZ.Fg(composer, boxMeasurePolicy4, companion2, composer, currentCompositeLocalMap5, companion4)
                                || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash5))
                            ) {
                                ArrayUtil.setCompositeKeyHash(compositeKeyHash5, composer, compositeKeyHash5, companion5)
                            }
                            LayoutContent.materialize(0, materializer5, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                            // The card modifier starts from companion with 245f and 365f. It then
                            // passes 2f, the color_DCD0FE_60 color and a 16f rounded corner to
                            // Vi.d, hands the result to ClickableKt.iO with onPhotoClick, and
                            // finally applies the same 16f rounded corner again. The re-upload row
                            // below uses the same onPhotoClick.
                            val modifier5 = kotlin.reflect.Q5.amO(
                                ClickableKt.iO(
                                    androidx.compose.foundation.Vi.d(
                                        SizeKt.Gx(SizeKt.avg(companion, 245f), 365f),
                                        2f,
                                        ComposeResourcesKt.colorResource(R.color.color_DCD0FE_60, composer, 0),
                                        ShapeFactory.roundedCorner(16f)
                                    ),
                                    onPhotoClick
                                ),
                                ShapeFactory.roundedCorner(16f)
                            )
                            val contentScale = ContentScale.d
                            // GlideAsyncImage receives photoModel, the card modifier,
                            // ContentScale.d and boxAlignment. photoModel is Any? and is passed on
                            // unchanged, so its allowed contents are decided by the caller and by
                            // GlideAsyncImage.
                            GlideAsyncImageKt.GlideAsyncImage(
                                photoModel,
                                null,
                                null,
                                modifier5,
                                contentScale,
                                boxAlignment,
                                0f,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                composer,
                                221192,
                                0,
                                8134
                            )
                            // This group is opened whether or not hasPhoto is true, so both cases
                            // share a group with this key. Because of that, the camera column can
                            // appear or disappear without a different group taking its place.
                            composer.startReplaceableGroup(-668482756)
                            // While there is no photo, the card shows a camera column over the
                            // image. Once hasPhoto is true, only the loaded image remains in the
                            // card.
                            if (!hasPhoto) {
                                val modifier6 = PaddingKt.Gx(companion, 18f, 0f, 2)
                                composer.startReplaceableGroup(-483455358)
                                val columnMeasurePolicy = androidx.compose.foundation.layout.OZ.d(Arrangement.iO, columnAlignment, composer)
                                composer.startReplaceableGroup(-1323940314)
                                val compositeKeyHash6 = composer.compoundKeyHash
                                val currentCompositeLocalMap6 = composer.currentCompositionLocalMap
                                val materializer6 = LayoutKt.modifierMaterializerOf(modifier6)
                                if (composer.applier !is Applier<*>) {
                                    ActivityHelper.invalidApplier()
                                    throw NullPointerException()
                                } else {
                                    composer.startReusableNode()
                                    if (composer.inserting) {
                                        composer.createNode(companion3)
                                    } else {
                                        composer.useNode()
                                    }
                                    if (androidx.compose.animation.acZ.Fg(
                                            composer,
                                            columnMeasurePolicy,
                                            companion2,
                                            composer,
                                            currentCompositeLocalMap6,
                                            companion4
                                        )
                                        || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash6))
                                    ) {
                                        ArrayUtil.setCompositeKeyHash(compositeKeyHash6, composer, compositeKeyHash6, companion5)
                                    }
                                    LayoutContent.materialize(0, materializer6, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                                    // The camera icon is painted from icon_camera_full with a
                                    // fixed content description string. Its modifier is SizeKt.amO
                                    // with 47f and 38f.
                                    ImageKt.d(
                                        ComposeResourcesKt.painterResource(
                                            R.drawable.icon_camera_full,
                                            false,
                                            false,
                                            false,
                                            composer,
                                            0,
                                            7
                                        ),
                                        "Please click to take a photo",
                                        SizeKt.amO(companion, 47f, 38f),
                                        null,
                                        null,
                                        0f,
                                        null,
                                        composer,
                                        440,
                                        120
                                    )
                                    // A VerticalSpacer of 20f separates the camera icon from the
                                    // upload hint text.
                                    SpacersKt.VerticalSpacer(20f, composer, 6)
                                    // The upload hint uses sp(14) with color_B1A8CA and
                                    // companion7, the same color and weight as the top hint.
                                    // Unlike the top hint, it passes no second sp value.
                                    val uploadHint = ComposeResourcesKt.stringResource(R.string.login_ai_character_upload_real_photo_hint, composer)
                                    TextKt.dA(
                                        uploadHint,
                                        null,
                                        0L,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        TextStyle(
                                            ComposeResourcesKt.colorResource(R.color.color_B1A8CA, composer, 0),
                                            ActivityHelper.sp(14),
                                            companion7,
                                            null,
                                            null,
                                            null,
                                            3,
                                            0L,
                                            null,
                                            16744440
                                        ),
                                        composer,
                                        0,
                                        0,
                                        65534
                                    )
                                    androidx.compose.animation.mZ.gX(composer)
                                }
                            }
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                            composer.endNode()
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                        }
                    }
                }
                // The bottom column's modifier starts from SizeKt.wO(companion) rather than bare
                // companion. It is placed on component5 through a lambda that receives component7,
                // then passed to PaddingKt.Gx with 45f and 0f. So the buttons follow whichever box
                // the branch above placed on component7.
                val modifier7 = SizeKt.wO(companion)
                composer.startReplaceableGroup(1157296644)
                val changed8 = composer.changed(component7)
                var remembered5 = composer.rememberedValue()
                if (changed8 || remembered5 === Composer.Empty) {
                    remembered5 = CreateAiImagePickerConstraints12(component7)
                    composer.updateRememberedValue(remembered5)
                }
                composer.endReplaceableGroup()
                val modifier8 = PaddingKt.Gx(
                    ConstraintLayoutScope.d(modifier7, component5, remembered5 as Function1<*, *>),
                    45f,
                    0f,
                    2
                )
                composer.startReplaceableGroup(-483455358)
                // The column measure policy comes from OZ.d with Arrangement.iO and
                // columnAlignment. The camera column above uses the same pair.
                val columnMeasurePolicy2 = androidx.compose.foundation.layout.OZ.d(Arrangement.iO, columnAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash7 = composer.compoundKeyHash
                val currentCompositeLocalMap7 = composer.currentCompositionLocalMap
                val materializer7 = LayoutKt.modifierMaterializerOf(modifier8)
                if (composer.applier !is Applier<*>) {
                    ActivityHelper.invalidApplier()
                    throw NullPointerException()
                } else {
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(companion3)
                    } else {
                        composer.useNode()
                    }
                    if (androidx.compose.animation.acZ.Fg(
                            composer,
                            columnMeasurePolicy2,
                            companion2,
                            composer,
                            currentCompositeLocalMap7,
                            companion4
                        )
                        || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash7))
                    ) {
                        ArrayUtil.setCompositeKeyHash(compositeKeyHash7, composer, compositeKeyHash7, companion5)
                    }
                    LayoutContent.materialize(0, materializer7, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // The same hasPhotoStep field that chose the middle branch also chooses the
                    // buttons here. As a result, the style branch always pairs with the creation
                    // button and the upload branch always pairs with the Next button.
                    val primaryButton = PrimaryButton
                    if (hasPhotoStep) {
                        composer.startReplaceableGroup(1083773212)
                        com.google.android.gms.iid.sx.dA(SizeKt.Gx(companion, 45f), composer)
                        val resId2 = ComposeResourcesKt.stringResource(R.string.login_ai_character_photo_create_btn, composer)
                        // The creation button is enabled only when hasPhoto is true, so it stays
                        // disabled until a photo is present.
                        val enabled = hasPhoto
                        // The action is cached under two keys. Using `or` instead of `||` means
                        // composer.changed runs for both onSelected and photoState on every pass,
                        // so the same number of slots is read each time. The action is rebuilt
                        // when either value changes, or on the first pass when the slot holds
                        // Composer.Empty.
                        composer.startReplaceableGroup(511388516)
                        val onSelected = onPhotoSelected
                        val changed9 = composer.changed(onSelected) or composer.changed(photoState)
                        var remembered6 = composer.rememberedValue()
                        if (changed9 || remembered6 === Composer.Empty) {
                            remembered6 = CreateAiImagePickerSelectionAction(photoState, onSelected)
                            composer.updateRememberedValue(remembered6)
                        }
                        composer.endReplaceableGroup()
                        // lagerText receives the label string, the enabled flag, 0f, null and the
                        // cached action. The int after composer is flags shr 3 masked with 0x70,
                        // which turns flags bits 7 to 9 into bits 4 to 6. Example: flags = 0x280
                        // gives 0x50.
                        primaryButton.lagerText(
                            resId2,
                            enabled,
                            0f,
                            null,
                            remembered6 as Function0<*>,
                            composer,
                            0 or ((flags shr 3) and 0x70),
                            12
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1083773522)
                        // With a photo present and no style step, a clickable row appears above
                        // the Next button and calls onPhotoClick. This is the same callback the
                        // photo card uses, so tapping either one invokes it.
                        if (hasPhoto) {
                            composer.startReplaceableGroup(1083773559)
                            val clickableModifier = ClickableKt.iO(
                                SizeKt.wO(companion),
                                onPhotoClick
                            )
                            val arrangement = Arrangement.gX
                            composer.startReplaceableGroup(693286680)
                            // The row measure policy comes from bEx_2.d with Arrangement.gX and
                            // Alignment.Fg, inside group 693286680.
                            val rowMeasurePolicy = androidx.compose.foundation.layout.bEx_2.d(arrangement, Alignment.Fg, composer)
                            composer.startReplaceableGroup(-1323940314)
                            val compositeKeyHash8 = composer.compoundKeyHash
                            val currentCompositeLocalMap8 = composer.currentCompositionLocalMap
                            val materializer8 = LayoutKt.modifierMaterializerOf(clickableModifier)
                            if (composer.applier !is Applier<*>) {
                                ActivityHelper.invalidApplier()
                                throw NullPointerException()
                            } else {
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(companion3)
                                } else {
                                    composer.useNode()
                                }
                                if (androidx.compose.animation.acZ.Fg(
                                        composer,
                                        rowMeasurePolicy,
                                        companion2,
                                        composer,
                                        currentCompositeLocalMap8,
                                        companion4
                                    )
                                    || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash8))
                                ) {
                                    ArrayUtil.setCompositeKeyHash(compositeKeyHash8, composer, compositeKeyHash8, companion5)
                                }
                                LayoutContent.materialize(0, materializer8, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                                // The refused icon is painted from icon_refused with the content
                                // description "refused" and passed to SizeKt.WX with 20f. The
                                // re-upload label follows it in the same row.
                                ImageKt.d(
                                    ComposeResourcesKt.painterResource(
                                        R.drawable.icon_refused,
                                        false,
                                        false,
                                        false,
                                        composer,
                                        0,
                                        7
                                    ),
                                    "refused",
                                    SizeKt.WX(companion, 20f),
                                    null,
                                    null,
                                    0f,
                                    null,
                                    composer,
                                    440,
                                    120
                                )
                                com.google.android.gms.iid.sx.dA(SizeKt.avg(companion, 1f), composer)
                                // The re-upload label uses color_B07FFF, the same color as the top
                                // bar, at sp(14) with sp(20) as its second size. Its TextStyle
                                // arguments are laid out the same way as the top hint's.
                                val reUpload = ComposeResourcesKt.stringResource(R.string.common_re_upload, composer)
                                TextKt.dA(
                                    reUpload,
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    TextStyle(
                                        ComposeResourcesKt.colorResource(R.color.color_B07FFF, composer, 0),
                                        ActivityHelper.sp(14),
                                        FontWeight.avg,
                                        null,
                                        null,
                                        null,
                                        3,
                                        ActivityHelper.sp(20),
                                        null,
                                        16613368
                                    ),
                                    composer,
                                    0,
                                    0,
                                    65534
                                )
                                androidx.compose.animation.mZ.gX(composer)
                                // After the row, the call on sx gets a modifier built from 33f.
                                // The no-photo path passes 53f to the same call instead.
                                com.google.android.gms.iid.sx.dA(SizeKt.Gx(companion, 33f), composer)
                                composer.endReplaceableGroup()
                            }
                        } else {
                            // Without a photo, no row is emitted. A single call built from 53f
                            // takes its place, inside its own group key 1083774902.
                            composer.startReplaceableGroup(1083774902)
                            com.google.android.gms.iid.sx.dA(SizeKt.Gx(companion, 53f), composer)
                            composer.endReplaceableGroup()
                        }
                        // The Next button appears in both upload cases and is enabled only when
                        // hasPhoto is true.
                        val resId3 = ComposeResourcesKt.stringResource(R.string.common_next, composer)
                        val hasPhoto2 = hasPhoto
                        // The Next action wraps onNext and is cached under a single key. It is
                        // rebuilt only when onNext changes or on the first pass.
                        composer.startReplaceableGroup(1157296644)
                        val nextAction = onNext
                        val changed10 = composer.changed(nextAction)
                        var remembered7 = composer.rememberedValue()
                        if (changed10 || remembered7 === Composer.Empty) {
                            remembered7 = CreateAiImagePickerDismissAction(nextAction)
                            composer.updateRememberedValue(remembered7)
                        }
                        composer.endReplaceableGroup()
                        // The flags packing is the same as for the creation button: flags bits 7
                        // to 9 become bits 4 to 6 of the int. For example, flags = 0x380 gives
                        // 0x70.
                        primaryButton.lagerText(
                            resId3,
                            hasPhoto2,
                            0f,
                            null,
                            remembered7 as Function0<*>,
                            composer,
                            ((flags shr 3) and 0x70) or 0,
                            12
                        )
                        composer.endReplaceableGroup()
                    }
                    androidx.compose.animation.mZ.gX(composer)
                }
            }
        } else {
            // When the skip test passes, skipToGroupEnd leaves this lambda's previous output in
            // place, and none of the fields are read.
            composer.skipToGroupEnd()
        }
        // Unit is returned because the Function2 shape requires an Any? result. Callers get
        // nothing else back from this lambda.
        return Unit
    }
}
