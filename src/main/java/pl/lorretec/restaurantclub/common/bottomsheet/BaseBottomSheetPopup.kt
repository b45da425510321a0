/*
 * Builds the view of a bottom-sheet dialog from a shared layout that holds a header area and a
 * constraint root. Subclasses fill the header first and then return a content view. That view is
 * placed under the header, with its height kept between two dimension resources.
 */
package pl.lorretec.restaurantclub.common.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.databinding.LayoutScrollableContentPopupBinding

abstract class BaseBottomSheetPopup : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<LayoutScrollableContentPopupBinding>(inflater, R.layout.layout_scrollable_content_popup, container, true)
        binding.lifecycleOwner = this
        onCreateHeaderView(inflater, binding.bottomSheetPopupHeader)
        val view = onCreateContentView(inflater)
        // ConstraintSet rules are keyed by view id, so a content view without one gets a generated
        // id; otherwise its constraints could not target it.
        if (view.id == View.NO_ID) {
            view.id = View.generateViewId()
        }
        addView(binding.bottomSheetPopupRoot, view, createContentConstraints(view.id))
        return binding.root
    }

    private fun addView(constraintLayout: ConstraintLayout, view: View, constraintSet: ConstraintSet) {
        // The view must already be a child when applyTo runs, because the set is applied to the
        // layout's existing children.
        constraintLayout.addView(view)
        constraintSet.applyTo(constraintLayout)
    }

    private fun createContentConstraints(@IdRes id: Int): ConstraintSet {
        // Height wraps the content but is clamped between the min and max dimensions. Width
        // stretches between the parent's start and end, the top hangs under the header, and the
        // bottom is tied to the parent's bottom.
        return ConstraintSet().apply {
            constrainMaxHeight(id, resources.getDimensionPixelOffset(R.dimen.popup_dialog_content_container_max_height))
            constrainMinHeight(id, resources.getDimensionPixelOffset(R.dimen.popup_dialog_content_container_min_height))
            constrainHeight(id, ConstraintSet.WRAP_CONTENT)
            constrainWidth(id, ConstraintSet.MATCH_CONSTRAINT)
            connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(id, ConstraintSet.TOP, R.id.bottomSheetPopupHeader, ConstraintSet.BOTTOM)
            connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        }
    }

    abstract fun onCreateHeaderView(inflater: LayoutInflater, container: ViewGroup)

    abstract fun onCreateContentView(inflater: LayoutInflater): View
}
