// Missing composables, written from VideoChatMessageView's calls: the chat input field, the message text with "#{tag:...}" markup, and a one-shot Lottie animation.
package com.next.feature.live.call.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView

/** Text input of the chat bar; onDone runs on the keyboard's done action. */
@Composable
internal fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onDone: () -> Unit = {},
    maxLines: Int = 1,
    textColor: Color = Color.White,
    horizontalPadding: Dp = 0.dp,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.padding(horizontal = horizontalPadding),
        textStyle = TextStyle(color = textColor, fontSize = 14.sp),
        maxLines = maxLines,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        cursorBrush = SolidColor(textColor),
    )
}

private val tagPattern = Regex("#\\{tag:([^}]+)\\}")

/**
 * Text with an optional "rich:" prefix; each "#{tag:name}" is shown as its name in the style
 * tagResolver gives it, and left out when the resolver gives none.
 */
@Composable
internal fun RichText(
    modifier: Modifier = Modifier,
    text: String,
    tagResolver: (String) -> SpanStyle?,
    color: Color,
    fontSize: TextUnit,
    textAlign: TextAlign,
    lineHeight: TextUnit,
) {
    val source = text.removePrefix("rich:")
    val annotated = buildAnnotatedString {
        var start = 0
        for (match in tagPattern.findAll(source)) {
            append(source.substring(start, match.range.first))
            val tag = match.groupValues[1]
            tagResolver(tag)?.let { style -> withStyle(style) { append(tag) } }
            start = match.range.last + 1
        }
        append(source.substring(start))
    }
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textAlign = textAlign,
        lineHeight = lineHeight,
    )
}

/** Plays the raw Lottie resource once (plus repeatCount) and reports the end. */
@Composable
internal fun LottieAnim(
    resId: Int,
    modifier: Modifier = Modifier,
    speed: Float = 1f,
    repeatCount: Int = 0,
    onAnimationEnd: (Animator, Boolean) -> Unit = { _, _ -> },
) {
    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                setAnimation(resId)
                this.speed = speed
                this.repeatCount = repeatCount
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) = onAnimationEnd(animation, false)
                })
                playAnimation()
            }
        },
        modifier = modifier,
    )
}
