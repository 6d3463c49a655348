/*
 * Lays out the feedback form inside a caller's column, from top to bottom: a type picker, a
 * picture title with a counter, a photo grid, a multi-line description field and a single-line
 * email field. Every form value lives in state objects and callbacks handed in by the caller, so
 * the class holds no state of its own. The text fields get DescriptionUpdate or EmailUpdate to
 * write typed text into the shared states. They also get ResultChangeCheck or EmailValidation to
 * report through onResultChanged whether either field has text. Picture taps and adds go straight
 * back to the caller's callbacks.
 */
package com.next.feature.feedback.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.next.base.common.file.data.PictureInfo
import com.next.base.ui.compose.HorizontalSpacer
import com.next.base.ui.compose.VerticalSpacer
import com.next.base.ui.compose.colorRes
import com.next.base.ui.compose.stringRes
import com.next.feature.design.compose.CommonTextField
import com.next.feature.design.feedback.FeedbackType
import com.next.feature.design.utils.BusinessUtils
import com.next.lovey.R

// Column content of the feedback form: type options, pictures, description and email.
internal class FeedbackContentSlot(
    private val onPictureAction: (PictureInfo, Int) -> Unit,
    private val onPictureAdd: () -> Unit,
    private val emailState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val onResultChanged: (Boolean) -> Unit,
    private val emailValid: MutableState<Boolean>,
    private val selectedType: MutableState<FeedbackType>,
    private val pictures: State<List<PictureInfo>>,
) {

    /**
     * Takes the caller's ColumnScope so that Modifier.align can pin titles to the start edge. It
     * reads selectedType, pictures and emailValid values during composition, so a change to any of
     * them recomposes this content.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            VerticalSpacer(30.dp)
            // All four section titles share one style: 20 sp, weight 600 and the color_black_60
            // resource.
            Text(
                stringRes(R.string.feedback_problem_type),
                modifier = Modifier.align(Alignment.Start),
                style = TextStyle(
                    color = colorRes(R.color.color_black_60),
                    fontWeight = FontWeight(600),
                    fontSize = 20.sp
                )
            )
            VerticalSpacer(16.dp)

            // Both arrangements put 10 dp between option chips, both within a line and between
            // wrapped lines.
            val horizontalArrangement = Arrangement.spacedBy(10.dp)
            val verticalArrangement = Arrangement.spacedBy(10.dp)
            val modifier = Modifier.align(Alignment.Start)
            FlowRow(
                modifier = modifier,
                horizontalArrangement = horizontalArrangement,
                verticalArrangement = verticalArrangement
            ) {
                // Each option gets the current selection to compare against. Its click lambda is
                // remembered per selectedType object, so the same lambda instance survives
                // recompositions.
                FeedbackOptions(
                    stringRes(R.string.common_exchange),
                    FeedbackType.EXCHANGE,
                    selectedType.value,
                    remember(selectedType) { { selectedType.value = FeedbackType.EXCHANGE } }
                )

                // The WD option is composed only while BusinessUtils reports it enabled.
                if (BusinessUtils.isWdEnabled()) {
                    FeedbackOptions(
                        BusinessUtils.stringResIds["common_wd"]?.let {
                            stringRes(it)
                        } ?: "",
                        FeedbackType.WD,
                        selectedType.value,
                        remember(selectedType) { { selectedType.value = FeedbackType.WD } }
                    )
                }

                FeedbackOptions(
                    stringRes(R.string.wallet_top_up),
                    FeedbackType.TOP_UP,
                    selectedType.value,
                    remember(selectedType) { { selectedType.value = FeedbackType.TOP_UP } }
                )

                FeedbackOptions(
                    stringRes(R.string.feedback_type_other),
                    FeedbackType.OTHER,
                    selectedType.value,
                    remember(selectedType) { { selectedType.value = FeedbackType.OTHER } }
                )
            }

            VerticalSpacer(30.dp)

            // The picture title and its counter sit on one start-aligned row and are centred
            // vertically.
            val modifier_2 = Modifier.align(Alignment.Start)
            Row(
                modifier = modifier_2,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringRes(R.string.feedback_problem_picture),
                    style = TextStyle(
                        color = colorRes(R.color.color_black_60),
                        fontWeight = FontWeight(600),
                        fontSize = 20.sp
                    )
                )

                HorizontalSpacer(16.dp)

                // The current count is shown against a fixed 6, so two pictures read "2/6".
                Text(
                    "${pictures.value.size}/6",
                    style = TextStyle(
                        color = colorRes(R.color.color_black_40),
                        fontWeight = FontWeight(600),
                        fontSize = 14.sp
                    )
                )
            }

            VerticalSpacer(16.dp)

            // The grid gets the current list and wrappers remembered per callback. It receives new
            // lambdas only when the caller passes in new callbacks.
            FeedbackPhotos(
                pictures = pictures.value,
                action = remember(onPictureAction) {
                    { info: PictureInfo, index: Int -> onPictureAction(info, index) }
                },
                onPickPhoto = remember(onPictureAdd) { { onPictureAdd() } }
            )

            VerticalSpacer(30.dp)

            Text(
                stringRes(R.string.feedback_problem_description),
                modifier = Modifier.align(Alignment.Start),
                style = TextStyle(
                    color = colorRes(R.color.color_black_60),
                    fontWeight = FontWeight(600),
                    fontSize = 20.sp
                )
            )

            VerticalSpacer(16.dp)

            // The description field checks only with ResultChangeCheck. Editing it updates
            // onResultChanged but never changes the email error flag.
            CommonTextField(
                modifier = Modifier,
                textFieldModifier = Modifier.i(140.dp, 353.dp),
                hintText = stringRes(R.string.feedback_problem_description_hint),
                hintStyle = TextStyle(
                    color = colorRes(R.color.color_black_100),
                    fontWeight = FontWeight.c,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                ),
                checkCallback = remember(emailState, descriptionState, onResultChanged) {
                    ResultChangeCheck(emailState, descriptionState, onResultChanged)
                },
                textValue = descriptionState,
                valueUpdate = remember(descriptionState) { DescriptionUpdate(descriptionState) },
                cornerRadius = 12,
                singleLine = false,
            )

            VerticalSpacer(30.dp)

            Text(
                stringRes(R.string.common_email),
                modifier = Modifier.align(Alignment.Start),
                style = TextStyle(
                    color = colorRes(R.color.color_black_60),
                    fontWeight = FontWeight(600),
                    fontSize = 20.sp
                )
            )

            VerticalSpacer(16.dp)

            // companion is the bare Modifier. It serves as the base for both the outer and the
            // inner email modifiers.
            val companion = Modifier

            // error takes emailValid.value, which EmailValidation sets to true when the text fails
            // its address pattern, so true here marks a bad address. An empty email also fails the
            // pattern and is flagged.
            CommonTextField(
                modifier = companion,
                textFieldModifier = companion.h(56.dp),
                error = emailValid.value,
                hintStyle = TextStyle(
                    color = colorRes(R.color.color_black_100),
                    fontWeight = FontWeight.c,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                ),
                checkCallback = remember(emailValid, emailState, descriptionState, onResultChanged) {
                    // The validator is remembered on all four states and the callback, so a new
                    // one is built only if one of them is replaced.
                    EmailValidation(emailState, descriptionState, onResultChanged, emailValid)
                },
                valueUpdate = remember(emailState) { EmailUpdate(emailState) },
                placeHolderText = "example@mail.com",
                hintText = "example@mail.com",
                textValue = emailState,
                cornerRadius = 12,
                singleLine = true,
            )

            // Leaves a 16 dp gap below the email field at the end of the form.
            VerticalSpacer(16.dp)
        }
    }
}
