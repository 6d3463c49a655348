/*
 * Builds the account login UI: a user-agreement reminder dialog and the Compose login page. The
 * dialog formats one agreement sentence from string resources, underlines the term and policy
 * phrases, and maps a tapped character index to the checker's term or policy callback. A weak
 * reference to the last dialog lets a repeat call return early while that dialog is still added.
 * The page splits the buttons into last-used and the rest, shows one as the primary button and the
 * others in a list below, over a photo wall and a gradient scrim whose colors depend on
 * LocalLoginBrandBg.
 */
package com.next.feature.account

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.next.base.ui.framework.BaseActivity
import com.next.base.ui.compose.LocalColor
import com.next.base.ui.compose.LocalTypography
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.appClickable
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.painterRes
import com.next.base.ui.compose.stringRes
import com.next.base.ui.dialog.BaseDialogFragment
import com.next.feature.account.component.ButtonShape
import com.next.feature.account.component.LoginButtonList
import com.next.feature.account.component.PrimaryLoginButton
import com.next.feature.account.component.UserAgreement
import com.next.feature.design.compose.PhotoWall
import com.next.feature.design.dialog.CommonAlertDialog
import com.next.feature.design.route.Router
import com.next.lovey.R

import env.AppEnv

import java.lang.ref.WeakReference

import resource.resString
import resource.formatResString

object MainLoginScreen {

    /**
     * Held weakly, so this singleton does not keep a dismissed dialog reachable; it is cleared on
     * dismiss and replaced each time a new dialog is built.
     */
    private var userAgreeDialog: WeakReference<BaseDialogFragment>? = null

    /**
     * Groups the agreement check state with its actions; the dialog calls only termAction and
     * policyAction, while the login page hands the whole checker to UserAgreement.
     */
    data class UserAgreeChecker(
        val checkState: () -> State<Boolean>,
        val checkAction: () -> Unit,
        val termAction: () -> Unit,
        val policyAction: () -> Unit,
    )

    @JvmStatic
    fun showUserAgreeAlertDialog(
        activity: BaseActivity,
        checker: UserAgreeChecker,
        onLeftClick: () -> Unit,
        onRightClick: () -> Unit,
    ) {
        /**
         * Returns early while the previous dialog is still attached, so repeated calls do not
         * stack dialogs; after a clear or collection get() yields null and a fresh dialog is
         * built.
         */
        if (userAgreeDialog?.get()?.isAdded == true) return
        val clickTerm = resString(R.string.login_user_agree_term)
        val clickPolicy = resString(R.string.login_user_agree_policy)
        val fullText = formatResString(
            R.string.login_user_agree_content,
            clickPolicy,
            clickTerm
        )
        /**
         * Each range is half-open: if the term phrase has 6 characters and starts at index 20,
         * then endTerm is 26 and it covers indices 20 to 25.
         */
        val startTerm = fullText.indexOf(clickTerm)
        val endTerm = startTerm + clickTerm.length
        val startPolicy = fullText.indexOf(clickPolicy)
        val endPolicy = startPolicy + clickPolicy.length
        /**
         * Resolves the color through the activity's theme and wraps the ARGB int in a Compose
         * Color.
         */
        val highLightColor = Color(activity.getColor(R.color.color_7159F5))
        val title = buildAnnotatedString {
            append(resString(R.string.common_reminders_upper))
        }
        val content = buildAnnotatedString {
            append(fullText)
            // Both phrases get the same italic, underlined highlight, so they only differ by the
            // range they cover.
            addStyle(
                SpanStyle(
                    color = highLightColor, fontStyle = FontStyle.Italic,
                    textDecoration = TextDecoration.Underline
                ), startTerm, endTerm
            )
            addStyle(
                SpanStyle(
                    color = highLightColor, fontStyle = FontStyle.Italic,
                    textDecoration = TextDecoration.Underline
                ), startPolicy, endPolicy
            )
        }
        val left = buildAnnotatedString {
            append(resString(R.string.login_user_agree_continue))
        }
        val right = resString(R.string.common_disagree)
        /**
         * onRightClick is passed as onConfirm and onLeftClick as onCancel; onTextClick gets a
         * character offset into content, and taps outside both ranges do nothing, e.g. index 26 in
         * the example above falls just past the term.
         */
        val dialog = CommonAlertDialog(
            content, title, left, right,
            onConfirm = onRightClick, onCancel = onLeftClick,
            onTextClick = { index: Int ->
                if (startTerm <= index && index < endTerm) {
                    checker.termAction.invoke()
                } else if (startPolicy <= index && index < endPolicy) {
                    checker.policyAction.invoke()
                }
            }
        )
        /**
         * Drops any stale reference before pointing at the new dialog.
         */
        userAgreeDialog?.clear()
        userAgreeDialog = WeakReference(dialog)
        /**
         * Clearing on dismiss makes the next call find no dialog and build a new one.
         */
        dialog.onDismiss = {
            userAgreeDialog?.clear()
        }
        dialog.show(activity.supportFragmentManager, "UserAgree")
    }

    /**
     * Describes one login option; isLastLogin is evaluated during composition to decide where the
     * button is placed.
     */
    data class LoginButton(
        @StringRes val text: Int,
        @DrawableRes val icon: Int,
        @ColorRes val background: List<Int>,
        @ColorRes val textColor: Int,
        val isLastLogin: () -> Boolean,
        val action: () -> Unit,
    )

    /**
     * Precondition: loginButtonList must not be empty, because with no last-used entry the primary
     * button is taken with first() from the remaining list.
     */
    @Composable
    fun showLoginContent(
        loginButtonList: List<LoginButton>,
        quickLoginList: List<LoginButton>,
        checker: UserAgreeChecker,
    ) {
        /**
         * Selects between the theme background and color_black_80 here, and between the two scrim
         * gradients below.
         */
        val isPhone = LocalLoginBrandBg.current
        // Buttons of the last used login method come first, the rest follow
        val (lastLoginList, quickList) = loginButtonList.partition {
            // partition keeps the original order inside both resulting lists.
            it.isLastLogin.invoke()
        }
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = if (isPhone) LocalColor.current.background else colorRes(
                        R.color.color_black_80
                    )
                )
        ) {
            // The photo wall and scrim take anonymous refs from createRef, since nothing else is
            // constrained to them.
            val (iconRef, columnRef) = createRefs()
            // Fills the whole layout behind everything else; pages repeats the same drawable
            // twice.
            PhotoWall(
                Modifier.constrainAs(createRef()) {
                    width = Dimension.matchParent
                    height = Dimension.matchParent
                },
                pages = listOf(R.drawable.girls_wall, R.drawable.girls_wall)
            )
            // The scrim Box is declared after the photo wall, so it is drawn on top of it and
            // darkens or fades it toward the bottom.
            Modifier.constrainAs(createRef()) {
                width = Dimension.matchParent
                height = Dimension.matchParent
            }.let { modifier ->
                val brush = if (isPhone) {
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        .5F to LocalColor.current.surface.copy(alpha = .3F),
                        .75F to LocalColor.current.surface,
                        1f to LocalColor.current.surface,
                    )
                } else {
                    Brush.verticalGradient(
                        0f to colorRes(R.color.color_black_50),
                        .5F to colorRes(R.color.color_black_50),
                        .7F to colorRes(R.color.color_black_70),
                        1f to colorRes(R.color.color_black_100),
                    )
                }
                modifier.background(brush = brush)
            }.let { modifier2 ->
                Box(modifier = modifier2)
            }
            // Read once per composition; when false the icon tap handler does nothing.
            val easterEgg = AppEnv.easterEggEnabled()
            // Counts taps on the app icon
            val easterEggCount = remember {
                mutableIntStateOf(0)
            }
            val context = LocalContext.current
            Image(
                painter = painterRes(R.drawable.icon_app),
                contentDescription = "app icon",
                modifier = Modifier
                    .constrainAs(iconRef) {
                        width = Dimension.value(96.dp)
                        height = Dimension.value(96.dp)
                        centerHorizontallyTo(parent, bias = .5F)
                        // Placed between the parent top and the column's bottom with a 0.2 bias,
                        // so the icon sits nearer the top of that span.
                        linkTo(top = parent.top, bottom = columnRef.bottom, bias = .2F)
                    }
                    .border(4.dp, LocalColor.current.textPrimary, RoundedCornerShape(16.dp))
                    .appClickable {
                        if (easterEgg) {
                            easterEggCount.intValue = easterEggCount.intValue + 1
                            // The count keeps rising past 10, so the tenth tap opens the route and
                            // so do the eleventh and every later tap.
                            if (easterEggCount.intValue >= 10) {
                                Router.openWithExtras(
                                    context,
                                    "easter_egg",
                                    null,
                                )
                            }
                        }
                    }
            )
            Column(
                modifier = Modifier.constrainAs(columnRef) {
                    // Spans the width minus 45dp on each side and sits 30dp above the bottom;
                    // height follows its content.
                    linkTo(start = parent.start, end = parent.end, startMargin = 45.dp, endMargin = 45.dp)
                    bottom.linkTo(parent.bottom, margin = 30.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringRes(R.string.login_title_1),
                        color = LocalColor.current.textPrimary,
                        fontSize = 26.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight(900),
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                    )
                }
                VerticalSpacer(30.dp)
                // Uses the first last-used button if there is one, else the first other button;
                // e.g. buttons A, B, C with B last-used show B here.
                PrimaryLoginButton(
                    shape = ButtonShape.Rectangle,
                    model = lastLoginList
                        .firstOrNull() ?: quickList.first(),
                )
                VerticalSpacer(10.dp)
                Text(
                    text = stringRes(R.string.login_or_str),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = LocalColor.current.textSecondary,
                    style = LocalTypography.current.body,
                )
                VerticalSpacer(12.dp)
                // Without a last used login the first remaining button is already shown above
                LoginButtonList(
                    quickList
                        .let { list ->
                            if (lastLoginList.isEmpty()) list.drop(1) else list
                        },
                    Modifier.align(Alignment.CenterHorizontally),
                )
                VerticalSpacer(30.dp)
                // Receives the same checker the dialog uses, so the page and the dialog share its
                // state and actions.
                UserAgreement(checker)
            }
        }
    }

}
