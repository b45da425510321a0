/*
 * Fills the popup header from a data-binding layout and binds it to the header view model that a
 * subclass returns. Clicking the header icon closes the dialog.
 */
package pl.lorretec.restaurantclub.common.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.common.bottomsheet.ScrollableContentBottomSheetPopupContract.HeaderViewModel
import pl.lorretec.restaurantclub.databinding.LayoutBottomSheetPopupHeaderBinding

abstract class NavigationHeaderPopup : BottomSheetPopup() {

    override fun onCreateHeaderView(inflater: LayoutInflater, container: ViewGroup) {
        val binding = DataBindingUtil.inflate<LayoutBottomSheetPopupHeaderBinding>(inflater, R.layout.layout_bottom_sheet_popup_header, container, true)
        binding.lifecycleOwner = this
        binding.viewModel = obtainHeaderViewModel()
        binding.bottomSheetPopupIcon.setOnClickListener(::onNavigationClickListener)
    }

    private fun onNavigationClickListener(view: View) {
        // Requires the fragment to hold a dialog, since the !! throws otherwise. Dismissing that
        // dialog closes the popup.
        dialog!!.dismiss()
    }

    abstract fun obtainHeaderViewModel(): HeaderViewModel
}
