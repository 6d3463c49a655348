/*
 * Renders a Compose screen that creates or edits an account's bank details. WdAccountEditPageUi
 * holds the detail object, the account id and the type code, while BcContent draws one text field
 * per bank detail. Each edit builds a new BkInfo copy that goes up through onValueChange into the
 * page's accountDetail state. That state is passed back down as info, so BcContent rebuilds its
 * field states from the latest copy. The bottom button hands the detail to onSubmit when no
 * existing account was given, or to onUpdate otherwise, and changedFields decides which fields
 * accept input.
 */
package com.next.feature.wd.activity

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.next.base.ui.compose.LocalAppColors
import com.next.base.ui.compose.LocalAppTypography
import com.next.base.ui.compose.ScrollableColumn
import com.next.base.ui.compose.statusBarSpacer
import com.next.base.ui.compose.stringResource
import com.next.feature.design.compose.PrimaryBrandButton
import com.next.feature.design.compose.XTopAppBar
import com.next.feature.design.compose.clearFocusOnTap
import com.next.feature.design.compose.imeAdjust
import com.next.feature.wd.components.WdTextField
import com.next.data.model.wallet.AccountType
import com.next.lovey.R
import app.props.AcTagBase
import app.props.BkInfo
import app.props.WdAccountConfig
import app.props.WdAccountInfo

/**
 * A null currentWdAccountInfo means create mode and a non-null one means edit mode; every remember
 * below is keyed on it, so all page state resets when a different account is passed in.
 */
@Composable
fun WdAccountEditPageUi(
    isSubmitEnabled: Boolean,
    changedFields: List<String>,
    brandNames: List<String>,
    prefs: WdAccountConfig?,
    prevWdAccountInfo: WdAccountConfig?,
    info: WdAccountConfig?,
    name: String? = null,
    currentWdAccountInfo: WdAccountInfo? = null,
    items: List<String>,
    onBack: () -> Unit,
    onSubmit: (Int, AcTagBase) -> Unit,
    onUpdate: (String, Int, AcTagBase) -> Unit,
    typeSelector: @Composable (List<String>) -> Unit,
    onCheck: (AcTagBase, AcTagBase?) -> Unit = { _, _ -> },
) {
    // Starts as the parsed detail only when the account's type is one of the first three
    // AccountType entries; any other type, or no account at all, starts as null. While it stays
    // null, clicking the button does nothing.
    val accountDetail = remember(currentWdAccountInfo) {
        mutableStateOf<AcTagBase?>(
            when (currentWdAccountInfo?.toAccountType()) {
                AccountType.entries.getOrNull(0) -> { currentWdAccountInfo?.parseInfo<AcTagBase>() }
                AccountType.entries.getOrNull(1) -> { currentWdAccountInfo?.parseInfo<AcTagBase>() }
                AccountType.entries.getOrNull(2) -> { currentWdAccountInfo?.parseInfo<AcTagBase>() }
                else -> { null }
            }
        )
    }
    // Edit mode sends this id string to onUpdate; in create mode it is an empty string and never
    // sent.
    val accountId = remember(currentWdAccountInfo) { mutableStateOf(currentWdAccountInfo?.id?.toString() ?: "") }
    // Falls back to type code 1 when a new account is being created
    val accountType = remember(currentWdAccountInfo) {
        mutableIntStateOf(if (currentWdAccountInfo != null) currentWdAccountInfo.toAccountType().value else 1)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .clearFocusOnTap()
            .imeAdjust(),
    ){
        statusBarSpacer()
        XTopAppBar(
            title = { "" },
            navigationIcon = { com.next.base.ui.compose.painterResource(R.drawable.ic_return_white) },
            titleColor = LocalAppColors.current.textSecondary,
            navigationIconColor = LocalAppColors.current.textSecondary,
            onBack = { onBack() },
        )
        // Weight 1f gives the form the remaining height and lets it scroll, keeping the button box
        // pinned below it.
        ScrollableColumn(
            modifier = Modifier
                .weight(1f)
                .padding(top = 20.dp)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // The type picker appears only in create mode; an existing account is shown without
            // it.
            if (currentWdAccountInfo == null) {
                typeSelector(items)
            }
            // Each edit replaces accountDetail with the copy from BcContent. When that copy is an
            // AcTagBase, it goes to onCheck together with the account's originally parsed detail,
            // which is null in create mode, so onCheck can compare new against old.
            BcContent(
                info = accountDetail.value,
                config = prefs,
                changedFields = changedFields,
                onValueChange = {
                    accountDetail.value = it as? AcTagBase
                    accountDetail.value?.let { detail -> onCheck(detail, currentWdAccountInfo?.parseInfo()) }
                },
            )
        }
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .fillMaxWidth()
        ) {
            // Create mode shows the submit label and edit mode the update label.
            val labelRes = if(currentWdAccountInfo == null) R.string.common_submit else R.string.common_update
            PrimaryBrandButton.LagerText(
                text = stringResource(labelRes),
                enabled = isSubmitEnabled,
                onClick = {
                    accountDetail.value?.let { detail ->
                        if (currentWdAccountInfo == null) {
                            // Create mode sends the type code, which defaults to 1, together with
                            // the edited detail.
                            onSubmit(accountType.intValue, detail)
                        } else {
                            // Edit mode sends the id string, the account's type code and the
                            // edited detail.
                            onUpdate(accountId.value, accountType.intValue, detail)
                        }
                    }
                },
            )
        }
    }
}

/**
 * Draws the five bank-detail fields from info, starting from an empty BkInfo when info is null or
 * is not a BkInfo.
 */
@Composable
fun BcContent(
    info: AcTagBase?,
    config: WdAccountConfig?,
    changedFields: List<String>,
    onValueChange: (Any) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on info, so it is recreated each time the parent passes back the latest copy; this
    // composable never writes acData itself.
    val acData = remember(info) { mutableStateOf(info as? BkInfo ?: BkInfo()) }

    // Each field keeps its own state so typed text shows at once; because these states are keyed
    // on acData.value, they all reset from the object whenever the parent feeds in a new copy.
    val acName = remember(acData.value) { mutableStateOf(acData.value.acName) }
    val acNo = remember(acData.value) { mutableStateOf(acData.value.acNo) }
    val bkNo = remember(acData.value) { mutableStateOf(acData.value.bankNo) }
    val phone  = remember(acData.value) { mutableStateOf(acData.value.phone) }
    val email = remember(acData.value) { mutableStateOf(acData.value.email) }

    // Field text is drawn with labelStyle and field labels with bodyStyle; hintTextStyle serves
    // the supporting text and the +91 trailing text.
    val bodyStyle = LocalAppTypography.current.body.copy(
        color = LocalAppColors.current.textPrimary,
        fontWeight = FontWeight(400),
    )
    val hintTextStyle = LocalAppTypography.current.body.copy(
        color = LocalAppColors.current.textSecondary,
        fontWeight = FontWeight(500),
    )
    val labelStyle = LocalAppTypography.current.body.copy(
        color = LocalAppColors.current.textTertiary,
        fontWeight = FontWeight(400),
    )
    val cursorColor = LocalAppColors.current.primary
    // Shown in front of the stored number but never saved; for example, a stored 98765 displays as
    // +91-98765.
    val phonePrefix = "+91-"

    // A field accepts input only when its key appears in changedFields; the keys checked are
    // acName, acNo, phone, email and bkNo.
    val showAcName = changedFields.any { it == "acName" }

    WdTextField(
        text = acName.value,
        enabled = showAcName,
        textStyle = labelStyle,
        labelStyle = bodyStyle,
        supportingStyle = hintTextStyle,
        color = cursorColor,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
        onValueChange = {
            acName.value = it
            onValueChange(readAccountState(acData).copy(acName = it))
        },
        labelRes = R.string.wd_enter_account_name,
    )

    val showAcNo = changedFields.any { it == "acNo" }

    WdTextField(
        text = acNo.value,
        enabled = showAcNo,
        textStyle = labelStyle,
        labelStyle = bodyStyle,
        supportingStyle = hintTextStyle,
        color = cursorColor,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        onValueChange = {
            if (it.all(Char::isDigit)) {
                // Only all-digit input is kept; an empty string also passes because all() is true
                // when there are no characters, so clearing the field works.
                acNo.value = it
                onValueChange(readAccountState(acData).copy(acNo = it))
            } else {
                // Any other input keeps the old number and shows a short toast that uses the
                // field's prompt text.
                Toast.makeText(context, R.string.wd_enter_account_number, Toast.LENGTH_SHORT).show()
            }
        },
        labelRes = R.string.wd_enter_account_number,
    )

    val showPhone = changedFields.any { it == "phone" }

    WdTextField(
        text = "$phonePrefix${phone.value}",
        enabled = showPhone,
        textStyle = labelStyle,
        labelStyle = bodyStyle,
        supportingStyle = hintTextStyle,
        color = cursorColor,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        onValueChange = {
            // The field shows the country prefix, only the number itself is stored.
            // Edits that alter the prefix are ignored and the old value stays, unless only digits
            // are left (the field cleared or a new number typed over it).
            if (it.startsWith(phonePrefix) || it.all(Char::isDigit)) {
                // Typing 4 after +91-98765 gives +91-987654 and stores 987654. Deleting the dash
                // gives +9198765, which fails both checks, so the edit is dropped.
                phone.value = it.removePrefix(phonePrefix)
                // Reads phone.value after the write, so the copy holds the number without the
                // prefix.
                onValueChange(readAccountState(acData).copy(phone = phone.value))
            }
        },
        labelRes = R.string.wd_enter_account_phone,
        trailingIcon = { BasicText(text = "+91", style = hintTextStyle) },
    )

    val showEmail = changedFields.any { it == "email" }

    WdTextField(
        text = email.value,
        enabled = showEmail,
        textStyle = labelStyle,
        labelStyle = bodyStyle,
        supportingStyle = hintTextStyle,
        color = cursorColor,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        onValueChange = {
            email.value = it
            onValueChange(readAccountState(acData).copy(email = it))
        },
        labelRes = R.string.wd_enter_account_email_address,
    )

    // The bkNo key enables the field that edits BkInfo.bankNo.
    val showBkNo = changedFields.any { it == "bkNo" }

    WdTextField(
        text = bkNo.value,
        enabled = showBkNo,
        textStyle = labelStyle,
        labelStyle = bodyStyle,
        supportingStyle = hintTextStyle,
        color = cursorColor,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
        onValueChange = {
            bkNo.value = it
            onValueChange(readAccountState(acData).copy(bankNo = it))
        },
        labelRes = R.string.wd_enter_account_bk_code,
        errorRes = R.string.wd_bk_code_error,
    )
}

/**
 * Returns the state's value at the moment of the call, so each field callback copies whatever
 * BkInfo acData holds when the edit happens.
 */
fun readAccountState(
    accountData: MutableState<BkInfo>
): BkInfo = accountData.value
