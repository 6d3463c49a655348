package com.next.feature.design.dialog.wheelpicker

import activity.ActivityHelper

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.bEx_2
import androidx.compose.foundation.layout.ti
import androidx.compose.runtime.Updater
import androidx.compose.runtime.dfi
import androidx.compose.runtime.mZ
import androidx.compose.runtime.o5
import androidx.compose.ui.AZ
import androidx.compose.ui.fi
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

import com.next.base.common.datetime.DatePicker

import fragment.FragmentHelper

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.aZi

import layout.LayoutHelper

import app.glide.transcode.AssetFontLoader

import options.DatePickerOptions

/**
 * 选择生日的底部弹窗。
 * [birthday] 不为空时作为选择器的初始日期
 */
class BirthdayPickerBottomSheet : WheelPickerBottomSheet() {

    // 从外部传入的出生日期模型对象，用于初始化选择器默认值
    var birthday: Birthday? = null

    // 使用 Lazy 初始化 Calendar 对象
    private val calendar: Calendar by lazy {
        // This is built once, on the first read of calendar or picker. Set birthday before that,
        // because later assignments are ignored. A null birthday gives year 2000, month 1, day 1.
        Calendar.getInstance().apply {
            val year = birthday?.year ?: 2000
            val month = birthday?.month ?: 1
            val day = birthday?.day ?: 1

            aZi.bSx(this, year, month, day) // 设置初始年月日
        }
    }

    // 使用 Lazy 延迟初始化 DatePicker，复用 calendar
    val picker: DatePicker by lazy {
        // The locale is fixed to US whatever the device setting is. Because the picker takes
        // calendar, creating the picker also creates the calendar.
        val pickerInstance = DatePicker(
            FragmentHelper.hostOf(this),
            calendar,
            Locale.US,  // 使用美国本地化
            DatePickerOptions()
        )
        pickerInstance
    }

    // 显示日期选择器 UI 的 Composable 函数
    override fun ContentView(composer: o5, changed: Int) {
        val composerSafe = composer.uX(956589651)
        val modifier = SizeKt.aJg(AZ.cs, null, false, 3)

        // 横向排列年/月/日三个滚轮的布局节点
        composerSafe.ayX(693286680)
        val rememberedRowMeasurePolicy = bEx_2.d(
            ti.d,
            fi.cs.Fg,
            composerSafe
        )
        composerSafe.ayX(-1323940314)
        val compositeKeyHash = composerSafe.bDg
        val compositionLocalMap = composerSafe.bGX()
        val factoryInstance = ComposeUiNode.Companion.dA
        val composableMeasurePolicy = LayoutKt.sx(modifier)
        if (composerSafe.d !is mZ) {
            ActivityHelper.invalidApplier()
        }
        composerSafe.a2O()
        if (composerSafe.bsX) {
            composerSafe.akX(factoryInstance)
        } else {
            composerSafe.WX()
        }
        Updater.dA(
            composerSafe,
            rememberedRowMeasurePolicy,
            ComposeUiNode.Companion.wO
        )
        Updater.dA(
            composerSafe,
            compositionLocalMap,
            ComposeUiNode.Companion.rg
        )
        val setCompositeKeyHash =
            ComposeUiNode.Companion.Fg
        // This runs when bsX is true or the stored hash differs from compositeKeyHash, so an
        // unchanged hash is not written again.
        if (composerSafe.bsX || composerSafe.aJg() != compositeKeyHash) {
            androidx.appcompat.widget.aZi.gX(
                compositeKeyHash,
                composerSafe,
                compositeKeyHash,
                setCompositeKeyHash
            )
        }
        LayoutHelper.applyContent(
            0,
            composableMeasurePolicy,
            dfi(composerSafe),
            composerSafe,
            2058660585
        )
        // All three wheels share the same 48f width.
        val itemWidth = 48f

        // 设置日期（年/月/日）滚动选择器
        DayPicker(
            picker,
            itemWidth,
            composerSafe,
            0b111_000
        )
        MonthPicker(
            picker,
            itemWidth,
            composerSafe,
            0b111_000
        )
        YearPicker(
            picker,
            itemWidth,
            composerSafe,
            0b111_000
        )
        composerSafe.bUX(false)
        composerSafe.bUX(true)
        composerSafe.bUX(false)
        composerSafe.bUX(false)

        // 重组时以同样的参数重新调用
        val rangeChange = composerSafe.b8X()
        if (rangeChange != null) {
            // The restart uses the outer changed with bit 0 set, not changedSafe. For example,
            // changed = 0 passes updateChangedFlags(1).
            rangeChange.sx = { composerSafe: o5, changedSafe: Int ->
                this@BirthdayPickerBottomSheet.ContentView(
                    composerSafe,
                    AssetFontLoader.updateChangedFlags(changed or 1)
                )
            }
        }
    }

    // 返回从选择器中读取的当前选择值，封装成生日事件
    override fun getInitialEvent(): BirthdaySelected {
        // This reads the picker's current flow values. If picker has not been read yet, it is
        // created here from calendar.
        return BirthdaySelected(
            birthday = Birthday(
                year = picker.yearFlow.value,
                month = picker.monthFlow.value,
                day = picker.dayFlow.value
            )
        )
    }
}
