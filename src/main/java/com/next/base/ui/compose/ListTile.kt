/*
 * Lays out a row inside SwipeBox: optional leading content and its spacer, then a column with the
 * title above the subtitle that takes the width left over, then a spacer and optional trailing
 * content. ListTile first folds each argument into bit slots of dirty and dirty1. It then either
 * takes the skip path, where the arguments pass through unchanged, or it resolves defaults from
 * the default mask and calls SwipeBox with the row as its content lambda. Before returning, it
 * stores a ListTileRestartBlock in the scope from impl.b8X(), if there is one. That block calls
 * ListTile again with the resolved values and with bit 1 of changed set.
 */
package com.next.base.ui.compose

import androidx.appcompat.widget.aZi
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Gx_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.a85
import androidx.compose.foundation.layout.bEx_2
import androidx.compose.foundation.layout.bkZ
import androidx.compose.runtime.Updater
import androidx.compose.runtime.dfi
import androidx.compose.runtime.o5
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * ListTile: a row with optional leading content, a title/subtitle column and optional trailing
 * content, placed inside a [SwipeBox].
 *
 * @param leading Content before the title column, followed by [leadingSpacing].
 * @param title Upper entry of the title column.
 * @param subtitle Lower entry of the title column.
 * @param trailing Content after the title column, preceded by [trailingSpacing].
 * @param leadingSpacing Space between leading content and the title column (default 10).
 * @param titleSpacing Not used by the layout (default 10).
 * @param trailingSpacing Space between the title column and trailing content (default 10).
 * @param padding Padding applied to the row (default 12 on each side).
 * @param control Swipe state handed to [SwipeBox]; remembered when not given.
 * @param enableSwipeBack When true, [SwipeBox] gets 60 as its third argument, otherwise 0.
 * @param swipeActions Actions handed to [SwipeBox].
 * @param onClick Click handler of the row. The row is clickable when this or [onLongClick] is set.
 * @param onLongClick Long-click handler of the row.
 */
fun ListTile(
    leading: ((o5, Int) -> Unit)?,
    title: ((o5, Int) -> Unit)?,
    subtitle: ((o5, Int) -> Unit)?,
    trailing: ((o5, Int) -> Unit)?,
    leadingSpacing: Float,
    titleSpacing: Float,
    trailingSpacing: Float,
    padding: a85?,
    control: SwipeBoxControl?,
    enableSwipeBack: Boolean,
    swipeActions: List<(Gx_2, o5, Int) -> Unit>?,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    composer: o5,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    // Each argument of the first list gets a three-bit slot in dirty: leading 0xe, title 0x70,
    // subtitle 0x380, trailing 0x1c00, leadingSpacing 0xe000, trailingSpacing 0x380000, padding
    // 0x1c00000, control 0xe000000 and enableSwipeBack 0x70000000. onClick and onLongClick use
    // 0x70 and 0x380 of dirty1, and titleSpacing has no slot.
    var dirty = changed
    var dirty1 = changed1
    val impl = composer.uX(196837706)
    // A set bit in default marks the argument as not given, and its slot is forced to a fixed
    // pattern (6 here). Otherwise, if the caller left the slot at zero, it becomes 4 or 2
    // depending on the result of impl.aYx(leading); the same scheme repeats for the arguments
    // below.
    val leadingDefault = default and 1
    if (leadingDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (impl.aYx(leading)) 4 else 2) or changed
    }
    val titleDefault = default and 2
    if (titleDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.aYx(title)) 32 else 16)
    }
    val subtitleDefault = default and 4
    if (subtitleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.aYx(subtitle)) 256 else 128)
    }
    val trailingDefault = default and 8
    if (trailingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.aYx(trailing)) 2048 else 1024)
    }
    val leadingSpacingDefault = default and 0x10
    if (leadingSpacingDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (impl.iO(leadingSpacing)) 16384 else 8192)
    }
    val trailingSpacingDefault = default and 0x40
    if (trailingSpacingDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (impl.iO(trailingSpacing)) 1048576 else 524288)
    }
    val paddingDefault = default and 0x80
    if (paddingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (impl.buO(padding)) 8388608 else 4194304)
    }
    // control has no forced pattern: when bit 0x100 of default is set, it always gets 33554432
    // here, and that slot is cleared again once a control has been obtained.
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if ((default and 0x100) == 0 && impl.buO(control)) 67108864 else 33554432)
    }
    val enableSwipeBackDefault = default and 0x200
    if (enableSwipeBackDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (impl.dA(enableSwipeBack)) 536870912 else 268435456)
    }
    // swipeActions is never compared; dirty1 only gets bit 2 when it is defaulted.
    val swipeActionsDefault = default and 0x400
    if (swipeActionsDefault != 0) {
        dirty1 = changed1 or 2
    }
    val onClickDefault = default and 0x800
    if (onClickDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (impl.aYx(onClick)) 32 else 16)
    }
    val onLongClickDefault = default and 0x1000
    if (onLongClickDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (impl.aYx(onLongClick)) 256 else 128)
    }
    val leading1: ((o5, Int) -> Unit)?
    val title1: ((o5, Int) -> Unit)?
    val subtitle1: ((o5, Int) -> Unit)?
    val trailing1: ((o5, Int) -> Unit)?
    val leadingSpacing1: Float
    val titleSpacing1: Float
    val trailingSpacing1: Float
    val padding1: a85?
    val control1: SwipeBoxControl?
    val enableSwipeBack1: Boolean
    val swipeActions1: List<(Gx_2, o5, Int) -> Unit>?
    val onClick1: (() -> Unit)?
    val onLongClick1: (() -> Unit)?
    if (swipeActionsDefault == 1024 && (0x5b68b6db and dirty) == 306717842 && (dirty1 and 0x2db) == 146 && impl.Fg()) {
        impl.a0X()
        leading1 = leading
        title1 = title
        subtitle1 = subtitle
        trailing1 = trailing
        leadingSpacing1 = leadingSpacing
        titleSpacing1 = titleSpacing
        trailingSpacing1 = trailingSpacing
        padding1 = padding
        control1 = control
        enableSwipeBack1 = enableSwipeBack
        swipeActions1 = swipeActions
        onClick1 = onClick
        onLongClick1 = onLongClick
    } else {
        impl.dsx()
        // ListTileRestartBlock sets bit 1 of changed. On that path, unless impl.cmX() is true, the
        // values it stored, which were already resolved, are kept as given.
        if ((changed and 1) != 0 && !impl.cmX()) {
            impl.a0X()
            // Bits 0x0e000000 hold the control slot; it is cleared for a defaulted control, as on
            // the fresh-call path below.
            if ((default and 0x100) != 0) {
                dirty = dirty and 0xf1ffffff.toInt()
            }
            leading1 = leading
            title1 = title
            subtitle1 = subtitle
            trailing1 = trailing
            leadingSpacing1 = leadingSpacing
            titleSpacing1 = titleSpacing
            trailingSpacing1 = trailingSpacing
            control1 = control
            enableSwipeBack1 = enableSwipeBack
            swipeActions1 = swipeActions
            onClick1 = onClick
            onLongClick1 = onLongClick
            padding1 = padding
        } else {
            // Fresh call: every argument whose default bit is set is replaced. Content lambdas and
            // handlers become null, spacings 10, enableSwipeBack false and swipeActions an empty
            // list. For example, default 0x10 turns a leadingSpacing of 0f into 10f.
            leading1 = if (leadingDefault != 0) null else leading
            title1 = if (titleDefault != 0) null else title
            subtitle1 = if (subtitleDefault != 0) null else subtitle
            trailing1 = if (trailingDefault != 0) null else trailing
            leadingSpacing1 = if (leadingSpacingDefault != 0) 10f else leadingSpacing
            titleSpacing1 = if ((default and 0x20) != 0) 10f else titleSpacing
            trailingSpacing1 = if (trailingSpacingDefault != 0) 10f else trailingSpacing
            if (paddingDefault != 0) {
                val inset = 12f
                padding1 = bkZ(inset, inset, inset, inset)
            } else {
                padding1 = padding
            }
            // A defaulted control comes from rememberSwipeBoxControl(impl), and its slot is
            // zeroed, so SwipeBox below receives 0 from (dirty shr 24) and 0xe.
            if ((default and 0x100) != 0) {
                control1 = rememberSwipeBoxControl(impl)
                dirty = dirty and 0xf1ffffff.toInt()
            } else {
                control1 = control
            }
            enableSwipeBack1 = if (enableSwipeBackDefault != 0) false else enableSwipeBack
            swipeActions1 = if (swipeActionsDefault != 0) emptyList() else swipeActions
            onLongClick1 = if (onLongClickDefault != 0) null else onLongClick
            onClick1 = if (onClickDefault != 0) null else onClick
        }
        impl.b5g()
        val modifier = SizeKt.ayX(SizeKt.wO(androidx.compose.ui.AZ.cs.d))
        val swipeExtent = if (enableSwipeBack1) 60f else 0f
        // The lambda reads each content slot from rowDirty by shifting it down to 0xe: title shr
        // 3, subtitle shr 6, trailing shr 9, leadingSpacing shr 12 and trailingSpacing shr 18. For
        // example, 0x380000 shr 18 is 0xe.
        val rowDirty = dirty
        // Row: leading, weighted title/subtitle column, trailing.
        val content: (Gx_2, o5, Int) -> Unit = { _, composer1, rowChanged ->
            if ((rowChanged and 0x51) == 16 && composer1.Fg()) {
                composer1.a0X()
            } else {
                val modifierCompanion = androidx.compose.ui.AZ.cs.d
                // With both handlers null, clickable is false, yet the two wrapper lambdas are
                // still passed to ClickableKt.gX.
                val clickable = onClick1 != null || onLongClick1 != null
                composer1.ayX(1157296644)
                // The wrapper is cached in composer1. It is rebuilt and stored with ahg only when
                // buO reports onLongClick1 as changed or the cached value equals o5.cs.d;
                // otherwise the earlier wrapper is reused. It calls onLongClick1 through ?., so a
                // null handler does nothing.
                val longClickChanged = composer1.buO(onLongClick1)
                var longClickHandler = composer1.aJg()
                val empty = o5.cs.d
                if (longClickChanged || longClickHandler === empty) {
                    val handler: () -> Unit = { onLongClick1?.invoke() }
                    longClickHandler = handler
                    composer1.ahg(handler)
                }
                composer1.bpg()
                @Suppress("UNCHECKED_CAST")
                val longClick = longClickHandler as () -> Unit
                composer1.ayX(1157296644)
                // The click wrapper is cached the same way, keyed on onClick1.
                val clickChanged = composer1.buO(onClick1)
                var clickHandler = composer1.aJg()
                if (clickChanged || clickHandler === empty) {
                    val handler: () -> Unit = { onClick1?.invoke() }
                    clickHandler = handler
                    composer1.ahg(handler)
                }
                composer1.bpg()
                @Suppress("UNCHECKED_CAST")
                val rowModifier = PaddingKt.gX(ClickableKt.gX(clickable, longClick, clickHandler as () -> Unit), padding1)
                val verticalAlignment = androidx.compose.ui.fi.cs.KO
                composer1.ayX(693286680)
                val rowMeasurePolicy = bEx_2.d(androidx.compose.foundation.layout.ti.d, verticalAlignment, composer1)
                composer1.ayX(-1323940314)
                val rowKeyHash = composer1.bgO()
                val rowLocalMap = composer1.aix()
                val createNode = ComposeUiNode.Companion.dA
                val rowContent = LayoutKt.sx(rowModifier)
                // The row node is only built when composer1.KO() is an mZ; any other value ends in
                // qSQ.cs.aMX() and a NullPointerException.
                if (composer1.KO() !is androidx.compose.runtime.mZ) {
                    qSQ.cs.aMX()
                    throw NullPointerException()
                }
                composer1.a2O()
                if (composer1.wO()) {
                    composer1.akX(createNode)
                } else {
                    composer1.WX()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.wO
                Updater.dA(composer1, rowMeasurePolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.Companion.rg
                Updater.dA(composer1, rowLocalMap, setLocalMap)
                val setCompositeKeyHash = ComposeUiNode.Companion.Fg
                if (composer1.wO() || composer1.aJg() != rowKeyHash) {
                    WD.fi.YO(rowKeyHash, composer1, rowKeyHash, setCompositeKeyHash)
                }
                androidx.compose.animation.C5.wO(0, rowContent, dfi(composer1), composer1, 2058660585, 1500007107)
                // The leading spacer is placed only together with leading content, so
                // leadingSpacing has no effect without it; the spacer's flags come from the
                // leadingSpacing slot.
                if (leading1 != null) {
                    leading1(composer1, rowDirty and 0xe)
                    HorizontalSpacer(leadingSpacing1, composer1, (rowDirty shr 12) and 0xe)
                }
                composer1.bpg()
                val columnBase = SizeKt.wO(modifierCompanion)
                val weight = 1.0f
                // weight is the constant 1, so this check never throws and the clamp keeps 1. The
                // column therefore fills the row width that leading and trailing leave over.
                if (!(1.0f > 0.0)) {
                    val message = aZi.iO("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                val columnModifier = columnBase.dWX(
                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                )
                composer1.ayX(-483455358)
                val columnMeasurePolicy = androidx.compose.foundation.layout.OZ.d(
                    androidx.compose.foundation.layout.ti.iO,
                    androidx.compose.ui.fi.cs.IX,
                    composer1
                )
                composer1.ayX(-1323940314)
                val columnKeyHash = composer1.bgO()
                val columnLocalMap = composer1.aix()
                val columnContent = LayoutKt.sx(columnModifier)
                if (composer1.KO() !is androidx.compose.runtime.mZ) {
                    qSQ.cs.aMX()
                    throw NullPointerException()
                }
                composer1.a2O()
                if (composer1.wO()) {
                    composer1.akX(createNode)
                } else {
                    composer1.WX()
                }
                if (androidx.compose.animation.acZ.Fg(composer1, columnMeasurePolicy, setMeasurePolicy, composer1, columnLocalMap, setLocalMap)
                    || composer1.aJg() != columnKeyHash
                ) {
                    WD.fi.YO(columnKeyHash, composer1, columnKeyHash, setCompositeKeyHash)
                }
                androidx.compose.animation.C5.wO(0, columnContent, dfi(composer1), composer1, 2058660585, -1838264413)
                // Title and subtitle get their own slots from rowDirty and are stacked in that
                // order; either may be absent.
                if (title1 != null) {
                    title1(composer1, (rowDirty shr 3) and 0xe)
                }
                composer1.bpg()
                composer1.ayX(1500007650)
                if (subtitle1 != null) {
                    subtitle1(composer1, (rowDirty shr 6) and 0xe)
                }
                composer1.bpg()
                composer1.bpg()
                composer1.amO()
                composer1.bpg()
                composer1.bpg()
                composer1.ayX(-148201499)
                // Trailing mirrors leading, with the spacer placed before the content; both are
                // left out when trailing1 is null.
                if (trailing1 != null) {
                    HorizontalSpacer(trailingSpacing1, composer1, (rowDirty shr 18) and 0xe)
                    trailing1(composer1, (rowDirty shr 9) and 0xe)
                }
                androidx.activity.fi.Gx(composer1)
            }
        }
        // The control slot of dirty moves down to the first slot of SwipeBox. For example, a slot
        // value of 0x4000000 gives (0x4000000 shr 24) and 0xe = 4.
        SwipeBox(
            control1, modifier, swipeExtent, null, null, swipeActions1, null,
            androidx.compose.runtime.internal.cs.dA(impl, 1621788134, content), impl,
            ((dirty shr 24) and 0xe) or 0xc40030, 88
        )
    }
    // The stored block holds the resolved values, while the caller's changed, changed1 and default
    // flags go along unchanged.
    val scope = impl.b8X()
    if (scope != null) {
        scope.sx = ListTileRestartBlock(
            leading1, title1, subtitle1, trailing1,
            leadingSpacing1, titleSpacing1, trailingSpacing1,
            padding1, control1, enableSwipeBack1, swipeActions1,
            onClick1, onLongClick1,
            changed, changed1, default,
        )
    }
}

/**
 * Holds the resolved arguments and flags of one ListTile call; ListTile stores it as the restart
 * lambda of its scope.
 */
private class ListTileRestartBlock(
    private val leading: ((o5, Int) -> Unit)?,
    private val title: ((o5, Int) -> Unit)?,
    private val subtitle: ((o5, Int) -> Unit)?,
    private val trailing: ((o5, Int) -> Unit)?,
    private val leadingSpacing: Float,
    private val titleSpacing: Float,
    private val trailingSpacing: Float,
    private val padding: a85?,
    private val control: SwipeBoxControl?,
    private val enableSwipeBack: Boolean,
    private val swipeActions: List<(Gx_2, o5, Int) -> Unit>?,
    private val onClick: (() -> Unit)?,
    private val onLongClick: (() -> Unit)?,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
) : (o5, Int) -> Unit {
    /**
     * changed gets bit 1 before C35.cs.bcx, so ListTile takes its restart branch and keeps these
     * values unless impl.cmX() is true; changed2 is passed back as default.
     */
    override operator fun invoke(composer: o5, flags: Int) {
        ListTile(
            leading = leading,
            title = title,
            subtitle = subtitle,
            trailing = trailing,
            leadingSpacing = leadingSpacing,
            titleSpacing = titleSpacing,
            trailingSpacing = trailingSpacing,
            padding = padding,
            control = control,
            enableSwipeBack = enableSwipeBack,
            swipeActions = swipeActions,
            onClick = onClick,
            onLongClick = onLongClick,
            composer = composer,
            changed = C35.cs.bcx(changed or 1),
            changed1 = C35.cs.bcx(changed1),
            default = changed2,
        )
    }
}
