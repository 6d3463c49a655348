/*
 * Builds a birthday picker from three wheels (day, month and year) that all read and write one
 * shared DatePicker, either inside a bottom sheet or as a standalone composable. Each wheel
 * collects a DatePicker flow for its current value and its scroll start. A pick is written back
 * through pickDay, through setYear plus update(), or by setting Calendar.MONTH plus update(). The
 * sheet reads the three flow values on demand in initialEvent, while BirthdayPicker pushes every
 * change to a callback. A missing birthday or field falls back to year 2000, month 1, day 1.
 */
package com.next.feature.design.dialog.wheelpicker



import com.next.base.common.datetime.DatePicker


import java.util.Calendar
import java.util.Locale

import com.next.base.common.datetime.CalendarDates



import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.next.base.ui.compose.WheelPicker
import com.next.base.ui.compose.WidthSpacer
import com.next.base.ui.compose.drawableBackground
import com.next.base.ui.compose.safeColor
import com.next.lovey.R
import dimens.sp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * 选择生日的底部弹窗。
 * [birthday] 不为空时作为选择器的初始日期
 */
class BirthdayPickerBottomSheet : WheelPickerBottomSheet() {

    // 从外部传入的出生日期模型对象，用于初始化选择器默认值
    @JvmField var birthday: Birthday? = null

    // 使用 Lazy 初始化 Calendar 对象
    private val calendar: Calendar by lazy {
        // Because this is lazy, birthday must be set before calendar or picker is first read; any
        // change to birthday after that is not seen.
        Calendar.getInstance().apply {
            val year = birthday?.year ?: 2000
            val month = birthday?.month ?: 1
            val day = birthday?.day ?: 1

            CalendarDates.setDate(this, year, month, day) // 设置初始年月日
        }
    }

    // 使用 Lazy 延迟初始化 DatePicker，复用 calendar
    val picker: DatePicker by lazy {
        // The picker shares this calendar instance and the sheet's lifecycleScope. The empty
        // object body compiles only because IDateController declares no abstract members.
        val pickerInstance = DatePicker(
            lifecycleScope,
            calendar,
            Locale.US,  // 使用美国本地化
            object : DatePicker.IDateController {}
        )
        pickerInstance
    }

    // 显示日期选择器 UI 的 Composable 函数
    @Composable
    override fun WheelContent() {
        // The three wheels sit side by side in a row that wraps them; all share the same 48f width.
        Row(modifier = Modifier.wrapContentSize()) {
            val itemWidth = 48f

            // 设置日期（年/月/日）滚动选择器
            DayPicker(picker, itemWidth)
            MonthPicker(picker, itemWidth)
            YearPicker(picker, itemWidth)
        }
    }

    // 返回从选择器中读取的当前选择值，封装成生日事件
    override val initialEvent: BirthdaySelected get() {
        // This is rebuilt from the flows' current values on every read, so it reports the wheels'
        // latest positions rather than the birthday that was passed in.
        return BirthdaySelected(
            Birthday(
                picker.yearFlow.value,
                picker.monthFlow.value,
                picker.dayFlow.value
            )
        )
    }
}

/**
 * Standalone variant with the same defaults as the sheet; it reports each change through
 * onDateChanged, which may be null, and lays the wheels out as month, day, year.
 */
@Composable
fun BirthdayPicker(
    initBirthday: Birthday? = null,
    onDateChanged: ((Birthday) -> Unit)? = null,
) {

    // remember keeps this calendar across recompositions, so a later initBirthday does not move
    // the wheels.
    val calendar = remember {
        Calendar.getInstance().also {
            CalendarDates.setDate(
                it,
                initBirthday?.year ?: 2000,
                initBirthday?.month ?: 1,
                initBirthday?.day ?: 1
            )
        }
    }

    val scope = LocalLifecycleOwner.current.lifecycleScope
    // It is remembered without keys, so the DatePicker stays bound to the first scope and calendar
    // it was built with.
    val datePicker = remember {
        DatePicker(
            scope,
            calendar, Locale.US, object : DatePicker.IDateController {})
    }

    // rememberUpdatedState lets the long-running collectors below call the newest callback without
    // restarting the effect.
    val latestOnDateChanged by rememberUpdatedState(onDateChanged)
    LaunchedEffect(datePicker) {
        // Each flow is collected in its own child coroutine, since collecting never completes
        launch {
            // Each emission pairs the new value with the other two flows' current values. Since
            // the three collectors run independently, an update that moves several flows calls the
            // callback once per flow that emits.
            datePicker.yearFlow.collectLatest { year ->
                latestOnDateChanged?.invoke(
                    Birthday(
                        year,
                        datePicker.monthFlow.value,
                        datePicker.dayFlow.value
                    )
                )
            }
        }
        launch {
            datePicker.monthFlow.collectLatest { month ->
                latestOnDateChanged?.invoke(
                    Birthday(datePicker.yearFlow.value, month, datePicker.dayFlow.value)
                )
            }
        }
        launch {
            datePicker.dayFlow.collectLatest { day ->
                latestOnDateChanged?.invoke(
                    Birthday(datePicker.yearFlow.value, datePicker.monthFlow.value, day)
                )
            }
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {

        // The highlight band is the Box's first child, so it is drawn beneath the wheel row that
        // follows.
        WheelCenter(60f)

        Row(
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .wrapContentSize(),
        ) {
            // Month
            MonthPicker(datePicker, elementWidth = 60f)

            // Day
            DayPicker(datePicker, elementWidth = 60f)

            // Year
            YearPicker(datePicker, elementWidth = 60f)
        }
    }
}

@Composable
fun DayPicker(
    datePicker: DatePicker,
    elementWidth: Float,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val maxDay = datePicker.maxDayFlow.collectAsStateWithLifecycle(lifecycle = lifecycle)
    val day = datePicker.dayFlow.collectAsStateWithLifecycle(lifecycle = lifecycle)
    // The start index is the day offset by minDay, e.g. day 15 with minDay 1 starts at index 14;
    // the remembered state ignores later day changes.
    val scrollableState = rememberLazyListState(day.value - datePicker.minDay)

    // itemCount is maxDay itself and index i maps to day i + minDay, so with minDay 1 and maxDay
    // 30 the wheel runs 1 to 30.
    WheelPicker(
        itemCount = maxDay.value,
        state = scrollableState,
        elementWidth = elementWidth,
        visibleCount = 3,
        onItemSelect = { index ->
            datePicker.pickDay(index + datePicker.minDay)
        },
    ) { index ->
        Row {
            // The 30-wide right-aligned number sits between spacers of 6 and 22.
            WidthSpacer(6)
            PickerText(
                (index + datePicker.minDay).toString(),
                color = R.color.color_white_100.safeColor(),
                width = 30f,
                textAlign = TextAlign.End,
            )
            WidthSpacer(22)
        }
    }
}

@Composable
fun WheelCenter(elementWidth: Float) {
    // elementWidth is used as the band's height in dp, so BirthdayPicker's 60f gives a 60.dp band.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(elementWidth.dp)
            .drawableBackground(R.drawable.design_icon_tab_indicator_60),
    )
}

@Composable
fun MonthPicker(
    datePicker: DatePicker,
    elementWidth: Float,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // january~december
    val months = datePicker.monthNames.collectAsStateWithLifecycle(lifecycle = lifecycle)

    val month = datePicker.monthFlow.collectAsStateWithLifecycle(lifecycle = lifecycle)
    // Only the first composition uses this index; afterwards the list state keeps its own scroll
    // position.
    val scrollState = rememberLazyListState(month.value - datePicker.minMonth)

    // Month indexes are offset by minMonth to a 1-based month, and 1 is subtracted for the 0-based
    // Calendar.MONTH: index 2 with minMonth 1 gives month 3, stored as 2. MONTH is set again after
    // CalendarDates.getMonthNumber, so the calendar holds the picked month when update() runs.
    WheelPicker(
        itemCount = months.value.size,
        state = scrollState,
        elementWidth = elementWidth,
        visibleCount = 3,
        onItemSelect = { month ->
            val realMonth = month + datePicker.minMonth
            Log.d("DatePicker", "pickMonth $realMonth")
            datePicker.calendar.set(Calendar.MONTH, realMonth - 1)
            CalendarDates.getMonthNumber(datePicker.calendar)
            datePicker.calendar.set(Calendar.MONTH, realMonth - 1)
            datePicker.update()
        },
    ) { index ->
        if (index < months.value.size) {
            // Indexes beyond the current names list render nothing.
            PickerText(
                months.value[index],
                color = R.color.color_white_100.safeColor(),
                width = 105f,
            )
        }
    }
}

@Composable
fun YearPicker(
    datePicker: DatePicker,
    elementWidth: Float,
) {
    // range years
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val minYear = datePicker.yearRange.first
    val maxYear = datePicker.yearRange.last
    // This is the span, not the count: a range of 1950..2020 gives 70, so the wheel below has 71
    // items.
    val years = maxYear - minYear

    val year = datePicker.yearFlow.collectAsStateWithLifecycle(lifecycle = lifecycle)
    // The start index is capped at years, so a year past the range end lands on the last item,
    // e.g. 2025 with 1950..2020 gives min(70, 75) = 70.
    val state =
        rememberLazyListState(initialFirstVisibleItemIndex = min(years, year.value - datePicker.yearRange.first))

    // Index i maps to minYear + i. The year is written with setYear and followed by update(), the
    // same call MonthPicker makes after changing the calendar.
    WheelPicker(
        itemCount = years + 1,
        state = state,
        elementWidth = elementWidth,
        visibleCount = 3,
        onItemSelect = { index ->
            val selectedYear = minYear + index
            Log.d("DatePicker", "pickYear $selectedYear")
            datePicker.setYear(selectedYear)
            datePicker.update()
        },
    ) { index ->
        PickerText(
            (minYear + index).toString(),
            color = R.color.color_white_100.safeColor(),
            width = 60f,
        )
    }
}

@Composable
fun PickerText(text: String, color: Color, width: Float, textAlign: TextAlign = TextAlign.Start) {
    // Every wheel label uses this: a fixed width in dp, size 20 via the sp helper, bold, with
    // start alignment unless the caller passes another.
    Text(
        text,
        modifier = Modifier.width(width.dp),
        color = color,
        fontSize = sp(20),
        fontWeight = FontWeight.Bold,
        textAlign = textAlign,
    )
}
