/*
 * Shows a bottom sheet where the user types a numeric payment code, then returns that code to the
 * caller through the fragment result API. Callers open it with showBlikDialog, which puts the
 * amount and the payment method into the arguments bundle. onCreateView reads those arguments back
 * to choose the title, the label and the accepted code lengths. When the button is pressed, the
 * typed text and the same payment method are posted under BLIK_DIALOG_REQUEST_KEY, and the sheet
 * dismisses itself. A listener must therefore be registered for that key on the FragmentManager
 * the dialog was shown with.
 */
package pl.lorretec.restaurantclub.payment.blik

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.payment.method.PaymentMethodType
import pl.lorretec.restaurantclub.ui.theme.RcTheme
import pl.lorretec.restaurantclub.ui.theme.sofiaProFamily

class BlikDialogFragment : BottomSheetDialogFragment() {
    /**
     * Turns off lint's StringFormatInvalid check for this method; the only formatted string
     * resource used here is the amount label on the button.
     */
    @SuppressLint("StringFormatInvalid")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the destruction of the fragment's view lifecycle
        // rather than to window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            RcTheme {
                // The !! throws if the fragment has no arguments at all. If arguments exist but
                // lack the key, getFloat yields 0f and the button shows a zero amount.
                val amountToPay = arguments?.getFloat(AMOUNT_TO_PAY_KEY)!!
                // This can be null when the key is missing. A null method is not Blik, so the
                // sheet falls back to the Visa Mobile texts and lengths, and null is posted back
                // in the result.
                val paymentMethod = BundleCompat.getParcelable(
                    requireArguments(),
                    PAYMENT_METHOD_KEY,
                    PaymentMethodType::class.java
                )
                // remember keeps the typed text across recompositions but not across recreation of
                // the fragment, so after recreation the field starts empty.
                val textFieldValue = remember {
                    mutableStateOf(TextFieldValue())
                }
                val isBlik = paymentMethod is PaymentMethodType.Blik
                // BLIK codes have 6 digits; other methods accept either of two lengths
                val maxCharacterCount = if (isBlik) 6 else 11
                // The button is enabled when the length equals either count. For Blik both counts
                // are 6, so only 6 characters qualify. Otherwise 9 or 11 characters enable it,
                // while 10 does not.
                val requiredCharacterCount = if (isBlik) 6 else 9
                val titleId = if (isBlik) R.string.blik_dialog_title else R.string.visa_mobile_dialog_title
                val subTitleId =
                    if (isBlik) R.string.blik_dialog_enter_code_label else R.string.visa_mobile_dialog_enter_code_label
                Column {
                    IconButton(
                        onClick = { dismiss() },
                        modifier = Modifier
                            .align(Alignment.End),
                        content = { Icon(Icons.Outlined.Clear, null, tint = Color.Black) }
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Column(
                        modifier = Modifier
                            .padding(
                                start = 24.dp,
                                end = 24.dp,
                                top = 0.dp,
                                bottom = 24.dp
                            )
                    ) {
                        Text(
                            text = stringResource(id = titleId),
                            style = MaterialTheme.typography.headlineMedium
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = stringResource(id = subTitleId),
                            color = colorResource(id = R.color.graysGray),
                            style = MaterialTheme.typography.labelMedium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        BasicTextField(
                            value = textFieldValue.value,
                            onValueChange = {
                                if (it.text.length <= maxCharacterCount) {
                                    textFieldValue.value = it
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth(),
                            textStyle = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = sofiaProFamily,
                                lineHeight = 20.sp,
                            ),
                            keyboardOptions =
                            KeyboardOptions(
                                keyboardType =
                                KeyboardType.Number
                            ),
                            singleLine = true
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth(),
                            thickness = 2.dp,
                            color = colorResource(id = R.color.orange)
                        )
                        Spacer(modifier = Modifier.height(40.dp))
                        // The result is set before dismiss so the listener receives both the code
                        // and the payment method it was opened with. The enabled rule below reads
                        // the current text on every recomposition.
                        Button(
                            onClick = {
                                setFragmentResult(
                                    BLIK_DIALOG_REQUEST_KEY,
                                    bundleOf(
                                        BLIK_DIGITS_KEY to textFieldValue.value.text,
                                        PAYMENT_METHOD_KEY to paymentMethod
                                    )
                                )
                                dismiss()
                            },
                            enabled =
                            textFieldValue.value.text.length == maxCharacterCount
                                    ||
                                    textFieldValue.value.text.length ==
                                    requiredCharacterCount,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(56.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(id = R.color.orange),
                                disabledContainerColor = colorResource(id = R.color.graysLight)
                            ),
                            shape = RoundedCornerShape(50.dp)
                        ) {
                            // amountToPay is passed as the format argument of the amount string,
                            // so the resource must contain a placeholder that accepts a float.
                            Text(
                                text = stringResource(
                                    id = R.string.blik_dialog_amount_to_pay,
                                    amountToPay
                                ),
                                style = MaterialTheme.typography.labelLarge,
                                color = Color.White
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Callers must register their result listener with this constant rather than with a
         * literal, because the key's text differs from the constant's name.
         */
        const val BLIK_DIALOG_REQUEST_KEY = "BLIK_DIGITS_REQUEST_KEY"
        const val BLIK_DIGITS_KEY = "BLIK_DIGITS_KEY"
        const val PAYMENT_METHOD_KEY = "PAYMENT_METHOD_KEY"

        /**
         * Private, so showBlikDialog is the only place that can supply the amount that
         * onCreateView reads.
         */
        private const val AMOUNT_TO_PAY_KEY = "BLIK_PRICE_KEY"

        /**
         * Creates a new dialog, fills its arguments with the amount and method, and shows it. The
         * caller then waits for the result under BLIK_DIALOG_REQUEST_KEY on this same
         * fragmentManager.
         */
        fun showBlikDialog(
            fragmentManager: FragmentManager,
            amountToPay: Float,
            paymentMethodType: PaymentMethodType
        ) {
            BlikDialogFragment().apply {
                arguments = Bundle().apply {
                    putFloat(AMOUNT_TO_PAY_KEY, amountToPay)
                    // The method is stored as a Parcelable and read back with
                    // BundleCompat.getParcelable for the PaymentMethodType class, so both sides
                    // must agree on that type.
                    putParcelable(PAYMENT_METHOD_KEY, paymentMethodType)
                }
            }.show(fragmentManager, null)
        }
    }
}
