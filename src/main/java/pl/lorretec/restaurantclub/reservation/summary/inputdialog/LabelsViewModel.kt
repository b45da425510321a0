/*
 * Holds string resource ids for the dialog's title, hint and button, plus optional text to prefill
 * the input.
 */
package pl.lorretec.restaurantclub.reservation.summary.inputdialog

import androidx.annotation.StringRes

data class LabelsViewModel(@StringRes val title: Int,
                           @StringRes val hint: Int,
                           @StringRes val buttonText: Int,
                           val initialInput: String?)
