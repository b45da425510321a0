/*
 * Binds the participants view model to the layout. The count label follows participantsCountLabel,
 * and the three avatars follow the first three entries of participantsImages; each of these
 * LiveData is observed in its own slot. The dirty bits are 0x1 for a label emission, 0x2 for an
 * images emission, 0x4 for a new view model and 0x8 for invalidateAll. executeBindings takes and
 * clears the bits under the lock, then refreshes only the parts whose bits are set, re-registering
 * observers on the LiveData the current model returns.
 */
package pl.lorretec.restaurantclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brataro.utils.label.Label;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import pl.lorretec.restaurantclub.festival.FestivalProfileContract;
import pl.lorretec.restaurantclub.utils.databinding.ImageBinder;
import pl.lorretec.restaurantclub.utils.databinding.TextViewDataBindingKt;
import pl.lorretec.restaurantclub.utils.image.Image;

public class LayoutParticipantsCountBindingImpl extends LayoutParticipantsCountBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * All bits are set until the constructor's invalidateAll narrows this to 0x8.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutParticipantsCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps five views: index 0 is the root, 1 to 3 are the images and 4 is the label, matching the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutParticipantsCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 holds the label LiveData and slot 1 holds the images LiveData.
    super(bindingComponent, root, 2
        , (CircleImageView) bindings[1]
        , (TextView) bindings[4]
        , (CircleImageView) bindings[2]
        , (CircleImageView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.participantsCountFirstImage.setTag(null);
    this.participantsCountLabel.setTag(null);
    this.participantsCountSecondImage.setTag(null);
    this.participantsCountThirdImage.setTag(null);
    setRootTag(root);
    // Leaves 0x8 pending, so the first pass refreshes both the label and the images.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 56 is the id of the viewModel variable
    if (56 == variableId) {
      setViewModel((FestivalProfileContract.ParticipantsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FestivalProfileContract.ParticipantsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The OR keeps any emission bits already pending. Both mask checks in executeBindings
      // include 0x4, so a new model refreshes everything.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers match the updateLiveDataRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelParticipantsCountLabel((LiveData<Label>) object, fieldId);
      case 1 :
        return onChangeViewModelParticipantsImages((LiveData<List<Image>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelParticipantsCountLabel(LiveData<Label> ViewModelParticipantsCountLabel, int fieldId) {
    // fieldId 0 reports a LiveData value change; returning true tells the base class to schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelParticipantsImages(LiveData<List<Image>> ViewModelParticipantsImages, int fieldId) {
    // Sets only the images bit, so an images emission leaves the label untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared under the lock, bits that arrive during this pass are kept
      // for the next one.
      mDirtyFlags = 0;
    }
    Label viewModelParticipantsCountLabelGetValue = null;
    LiveData<List<Image>> viewModelParticipantsImages = null;
    LiveData<Label> viewModelParticipantsCountLabel = null;
    FestivalProfileContract.ParticipantsViewModel viewModel = mViewModel;
    Image participantsCountImagesFirstItem = null;
    Image participantsCountImagesThirdItem = null;
    List<Image> viewModelParticipantsImagesGetValue = null;
    Image participantsCountImagesSecondItem = null;

    // 0xf covers all four bits; if none of them is set, no view is touched.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x8|0x4|0x1, meaning invalidate, a new model or a label emission. Example: with
        // only 0x2 set, 0x2 & 0xd = 0, so the label is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.participantsCountLabel
                    viewModelParticipantsCountLabel = viewModel.getParticipantsCountLabel();
                }
                // Runs even with a null model, so slot 0 tracks whichever LiveData the current
                // model returns.
                updateLiveDataRegistration(0, viewModelParticipantsCountLabel);


                if (viewModelParticipantsCountLabel != null) {
                    // read viewModel.participantsCountLabel.getValue()
                    viewModelParticipantsCountLabelGetValue = viewModelParticipantsCountLabel.getValue();
                }
        }
        // 0xe is 0x8|0x4|0x2, meaning invalidate, a new model or an images emission.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.participantsImages
                    viewModelParticipantsImages = viewModel.getParticipantsImages();
                }
                updateLiveDataRegistration(1, viewModelParticipantsImages);


                if (viewModelParticipantsImages != null) {
                    // read viewModel.participantsImages.getValue()
                    viewModelParticipantsImagesGetValue = viewModelParticipantsImages.getValue();
                }


                // Example: a two-image list yields a first and a second image, and leaves the
                // third as null.
                if (viewModelParticipantsImagesGetValue != null) {
                    // getFromList yields null for indexes out of range
                    participantsCountImagesFirstItem = getFromList(viewModelParticipantsImagesGetValue, 0);
                    participantsCountImagesThirdItem = getFromList(viewModelParticipantsImagesGetValue, 2);
                    participantsCountImagesSecondItem = getFromList(viewModelParticipantsImagesGetValue, 1);
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // All three images are set on every images refresh, including null items when the list is
        // short or missing.
        ImageBinder.setSrcFromItem(this.participantsCountFirstImage, participantsCountImagesFirstItem);
        ImageBinder.setSrcFromItem(this.participantsCountSecondImage, participantsCountImagesSecondItem);
        ImageBinder.setSrcFromItem(this.participantsCountThirdImage, participantsCountImagesThirdItem);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Receives null when the model or its label value is null; what is shown then depends on
        // setLabel.
        TextViewDataBindingKt.setLabel(this.participantsCountLabel, viewModelParticipantsCountLabelGetValue);
    }
}
}
