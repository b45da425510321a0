/*
 * Keeps the seven weekday hours views of the opening-times popup in step with the view model's
 * seven LiveData<Label> values. setViewModel marks the model dirty, and onFieldChange marks one
 * weekday dirty when its observed LiveData reports a change. Both lead to executeBindings, which
 * snapshots the dirty bits, re-reads and re-registers only the affected LiveData, and passes each
 * Label to TextViewDataBindingKt.setLabel. Bits 0 to 6 stand for the weekdays in local-field order
 * (Wednesday, Thursday, Friday, Monday, Tuesday, Saturday, Sunday), bit 7 for the view model, and
 * bit 8 for a full invalidation.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupOpeningTimeBindingImpl extends PopupOpeningTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Day labels take slots 8 to 14 and the barrier takes slot 15 through their ids. Slot 0
        // (the root) and slots 1 to 7 (the hours views) have no entry here, which is why 16 slots
        // are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.monday, 8);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.tuesday, 9);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.wednesday, 10);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.thursday, 11);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.friday, 12);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.saturday, 13);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.sunday, 14);
        sViewsWithIds.put(pl.lorretec.restaurantclub.R.id.labelsBarrier, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated hierarchy once into sixteen slots, which the private constructor then
     * casts and distributes.
     */
    public PopupOpeningTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PopupOpeningTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per weekday LiveData, indexed 0 = Wednesday through 6 = Sunday
        // in both updateLiveDataRegistration and onFieldChange. The hours views come from slots
        // Monday 1, Tuesday 2, Wednesday 3, Thursday 4, Friday 5, Saturday 6 and Sunday 7.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );
        // Tags are cleared only on the root and on the seven hours views that executeBindings
        // writes; the day labels and the barrier keep theirs.
        this.fridayHours.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mondayHours.setTag(null);
        this.saturdayHours.setTag(null);
        this.sundayHours.setTag(null);
        this.thursdayHours.setTag(null);
        this.tuesdayHours.setTag(null);
        this.wednesdayHours.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning only 0x100 is enough because every mask in executeBindings includes 0x100,
            // so this one bit forces all seven weekdays to be re-read.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, so after setViewModel or a LiveData change this stays
            // true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the binding id of viewModel
        if (56 == variableId) {
            setViewModel((pl.lorretec.restaurantclub.restaurant.openingtime.OpeningTimeContract.PopupViewModel) variable);
        }
        else {
            // Any other id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable pl.lorretec.restaurantclub.restaurant.openingtime.OpeningTimeContract.PopupViewModel ViewModel) {
        // The model is stored before 0x80 is raised, so the rebind that follows reads it. Because
        // 0x80 is in every weekday mask, all seven LiveData are re-read and each observer slot
        // moves to the new model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own viewModel property that it changed; this is
        // separate from the rebind requested next.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration; an
        // unknown index returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWednesdayOpenedHours((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 1 :
                return onChangeViewModelThursdayOpenedHours((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 2 :
                return onChangeViewModelFridayOpenedHours((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 3 :
                return onChangeViewModelMondayOpenedHours((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 4 :
                return onChangeViewModelTuesdayOpenedHours((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 5 :
                return onChangeViewModelSaturdayOpenedHours((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
            case 6 :
                return onChangeViewModelSundayOpenedHours((androidx.lifecycle.LiveData<com.brataro.utils.label.Label>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWednesdayOpenedHours(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelWednesdayOpenedHours, int fieldId) {
        // Only a whole-object change (BR._all) marks Wednesday dirty and returns true to request a
        // rebind; any other field id is ignored. The six handlers below follow the same rule, each
        // with its own bit from 0x2 to 0x40.
        if (fieldId == pl.lorretec.restaurantclub.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThursdayOpenedHours(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelThursdayOpenedHours, int fieldId) {
        if (fieldId == pl.lorretec.restaurantclub.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFridayOpenedHours(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelFridayOpenedHours, int fieldId) {
        if (fieldId == pl.lorretec.restaurantclub.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMondayOpenedHours(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelMondayOpenedHours, int fieldId) {
        if (fieldId == pl.lorretec.restaurantclub.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTuesdayOpenedHours(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelTuesdayOpenedHours, int fieldId) {
        if (fieldId == pl.lorretec.restaurantclub.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaturdayOpenedHours(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelSaturdayOpenedHours, int fieldId) {
        if (fieldId == pl.lorretec.restaurantclub.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSundayOpenedHours(androidx.lifecycle.LiveData<com.brataro.utils.label.Label> ViewModelSundayOpenedHours, int fieldId) {
        // Sunday uses bit 0x40, the highest of the per-day bits; 0x80 belongs to the view model
        // itself.
        if (fieldId == pl.lorretec.restaurantclub.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while the views
            // are being updated sets its bit again and is handled by the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelWednesdayOpenedHoursGetValue = null;
        // Reading the model once means every weekday in this pass uses the same model, even if
        // setViewModel runs meanwhile.
        pl.lorretec.restaurantclub.restaurant.openingtime.OpeningTimeContract.PopupViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelThursdayOpenedHoursGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelFridayOpenedHoursGetValue = null;
        com.brataro.utils.label.Label viewModelWednesdayOpenedHoursViewModelGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelMondayOpenedHoursGetValue = null;
        com.brataro.utils.label.Label viewModelThursdayOpenedHoursViewModelGetValue = null;
        com.brataro.utils.label.Label viewModelFridayOpenedHoursViewModelGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelTuesdayOpenedHoursGetValue = null;
        com.brataro.utils.label.Label viewModelMondayOpenedHoursViewModelGetValue = null;
        com.brataro.utils.label.Label viewModelTuesdayOpenedHoursViewModelGetValue = null;
        com.brataro.utils.label.Label viewModelSaturdayOpenedHoursViewModelGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelSaturdayOpenedHoursGetValue = null;
        com.brataro.utils.label.Label viewModelSundayOpenedHoursViewModelGetValue = null;
        androidx.lifecycle.LiveData<com.brataro.utils.label.Label> viewModelSundayOpenedHoursGetValue = null;

        // 0x1ff covers all nine bits, so any set bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is full invalidation (0x100), view model (0x80) and Wednesday LiveData (0x1).
            // Each following block uses the same pattern with its own day bit, for example 0x184
            // for Friday.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.wednesdayOpenedHours
                    viewModelWednesdayOpenedHoursGetValue = viewModel.getWednesdayOpenedHours();
                }
                // Registering even when the LiveData is null keeps slot 0 on the current LiveData,
                // or empties it when there is no model, so a LiveData from an earlier model no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelWednesdayOpenedHoursGetValue);


                // A null model or a null LiveData leaves the Label null, and that null still
                // reaches setLabel below.
                if (viewModelWednesdayOpenedHoursGetValue != null) {
                    // read viewModel.wednesdayOpenedHours.getValue()
                    viewModelWednesdayOpenedHoursViewModelGetValue = viewModelWednesdayOpenedHoursGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.thursdayOpenedHours
                    viewModelThursdayOpenedHoursGetValue = viewModel.getThursdayOpenedHours();
                }
                updateLiveDataRegistration(1, viewModelThursdayOpenedHoursGetValue);


                if (viewModelThursdayOpenedHoursGetValue != null) {
                    // read viewModel.thursdayOpenedHours.getValue()
                    viewModelThursdayOpenedHoursViewModelGetValue = viewModelThursdayOpenedHoursGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fridayOpenedHours
                    viewModelFridayOpenedHoursGetValue = viewModel.getFridayOpenedHours();
                }
                updateLiveDataRegistration(2, viewModelFridayOpenedHoursGetValue);


                if (viewModelFridayOpenedHoursGetValue != null) {
                    // read viewModel.fridayOpenedHours.getValue()
                    viewModelFridayOpenedHoursViewModelGetValue = viewModelFridayOpenedHoursGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mondayOpenedHours
                    viewModelMondayOpenedHoursGetValue = viewModel.getMondayOpenedHours();
                }
                updateLiveDataRegistration(3, viewModelMondayOpenedHoursGetValue);


                if (viewModelMondayOpenedHoursGetValue != null) {
                    // read viewModel.mondayOpenedHours.getValue()
                    viewModelMondayOpenedHoursViewModelGetValue = viewModelMondayOpenedHoursGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tuesdayOpenedHours
                    viewModelTuesdayOpenedHoursGetValue = viewModel.getTuesdayOpenedHours();
                }
                updateLiveDataRegistration(4, viewModelTuesdayOpenedHoursGetValue);


                if (viewModelTuesdayOpenedHoursGetValue != null) {
                    // read viewModel.tuesdayOpenedHours.getValue()
                    viewModelTuesdayOpenedHoursViewModelGetValue = viewModelTuesdayOpenedHoursGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saturdayOpenedHours
                    viewModelSaturdayOpenedHoursGetValue = viewModel.getSaturdayOpenedHours();
                }
                updateLiveDataRegistration(5, viewModelSaturdayOpenedHoursGetValue);


                if (viewModelSaturdayOpenedHoursGetValue != null) {
                    // read viewModel.saturdayOpenedHours.getValue()
                    viewModelSaturdayOpenedHoursViewModelGetValue = viewModelSaturdayOpenedHoursGetValue.getValue();
                }
            }
            // Sunday's mask is 0x1c0 = 0x100 | 0x80 | 0x40; like the other blocks, it re-reads the
            // LiveData from the model rather than using the object that reported the change.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sundayOpenedHours
                    viewModelSundayOpenedHoursGetValue = viewModel.getSundayOpenedHours();
                }
                updateLiveDataRegistration(6, viewModelSundayOpenedHoursGetValue);


                if (viewModelSundayOpenedHoursGetValue != null) {
                    // read viewModel.sundayOpenedHours.getValue()
                    viewModelSundayOpenedHoursViewModelGetValue = viewModelSundayOpenedHoursGetValue.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {
            // The setters reuse the read masks, so a Label local is only passed on after its block
            // above has run. Example: Friday's LiveData emits, onFieldChange(2) sets 0x4, and this
            // pass sees dirtyFlags = 0x4. Only the 0x184 read and this setLabel run, and the other
            // six views are left untouched.
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.fridayHours, viewModelFridayOpenedHoursViewModelGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.mondayHours, viewModelMondayOpenedHoursViewModelGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.saturdayHours, viewModelSaturdayOpenedHoursViewModelGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.sundayHours, viewModelSundayOpenedHoursViewModelGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.thursdayHours, viewModelThursdayOpenedHoursViewModelGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.tuesdayHours, viewModelTuesdayOpenedHoursViewModelGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Wednesday's view is written last even though its LiveData is read first; each setter
            // depends only on its own mask, so the order of the setters does not matter.
            pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt.setLabel(this.wednesdayHours, viewModelWednesdayOpenedHoursViewModelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wednesdayOpenedHours
        flag 1 (0x2L): viewModel.thursdayOpenedHours
        flag 2 (0x4L): viewModel.fridayOpenedHours
        flag 3 (0x8L): viewModel.mondayOpenedHours
        flag 4 (0x10L): viewModel.tuesdayOpenedHours
        flag 5 (0x20L): viewModel.saturdayOpenedHours
        flag 6 (0x40L): viewModel.sundayOpenedHours
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
