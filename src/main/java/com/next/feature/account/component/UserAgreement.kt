/*
 * Renders the login agreement row: a check icon, then hint text followed by two link spans, each
 * tagged with a string annotation. The icon image follows the checker's checkState() value, and a
 * tap on it only calls checkAction, so the image changes only if that action updates the state. A
 * tap on the text is mapped to the annotation under the tapped character, and its tag picks
 * policyAction or termAction.
 */
package com.next.feature.account.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalNextColors
import com.next.base.ui.compose.LocalNextTypography
import com.next.base.ui.compose.horizontalSpacer
import com.next.base.ui.compose.bounceClick
import com.next.base.ui.compose.painterRes as nextPainter
import com.next.base.ui.compose.nextString
import com.next.feature.account.MainLoginScreen
import com.next.lovey.R

/**
 * Check icon that shows and toggles whether the user agreed.
 */
@Composable
fun UserAgreeCheckIcon(userAgreeChecker: MainLoginScreen.UserAgreeChecker) {
    run {
        // Chooses the checked drawable only while checkState() holds true, and reads it again at
        // each recomposition.
        val iconRes = if (userAgreeChecker.checkState().value) {
            R.drawable.icon_checked
        } else {
            R.drawable.icon_unchecked
        }
        // No content description is passed, and the 16dp image itself is the tap target that runs
        // checkAction.
        Image(
            nextPainter(iconRes),
            null,
            Modifier
                .size(16.dp)
                .bounceClick { userAgreeChecker.checkAction.invoke() })
    }
}

/**
 * Agreement row with the check icon and clickable privacy policy and terms links.
 */
@Composable
fun UserAgreement(userAgreeChecker: MainLoginScreen.UserAgreeChecker) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Companion.CenterVertically) {
        UserAgreeCheckIcon(userAgreeChecker)
        horizontalSpacer(8)
        val text = buildAnnotatedString {
            append(nextString(R.string.login_user_agree_hint))
            // The non-breaking space keeps the last hint word and the first link word on the same
            // line.
            append("\u00a0")
            // onClick matches on this tag; the annotation value is empty and never read. The pop()
            // after the styled text ends the annotation, so the text after it is not part of the
            // link.
            pushStringAnnotation("privacy_policy", "")
            withStyle(
                SpanStyle(
                    LocalNextColors.current.linkColor,
                    fontWeight = FontWeight(500)
                )
            ) {
                append(nextString(R.string.login_user_agree_policy))
            }
            pop()
            // Non-breaking spaces keep the ampersand joined to both links.
            append("\u00a0&\u00a0")
            pushStringAnnotation("terms_of_service", "")
            withStyle(
                SpanStyle(
                    LocalNextColors.current.linkColor,
                    fontWeight = FontWeight(500)
                )
            ) {
                append(nextString(R.string.login_user_agree_term))
            }
            pop()
        }
        val style = LocalNextTypography.current.bodyLarge.copy(
            color = LocalNextColors.current.onForegroundColor
        )
        // onClick gets the tapped character offset, and getStringAnnotations(offset, offset)
        // returns annotations covering it. Taps on the hint or the ampersand match no tag and do
        // nothing.
        ClickableText(
            text,
            style = style,
            onClick = { offset ->
                text.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                    when (annotation.tag) {
                        "privacy_policy" -> userAgreeChecker.policyAction.invoke()
                        "terms_of_service" -> userAgreeChecker.termAction.invoke()
                    }
                }
            }
        )
    }
}
