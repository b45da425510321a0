/*
 * Typed handle for layout_participants_count: three circular avatar images and a count label,
 * driven by a FestivalProfileContract.ParticipantsViewModel. The concrete subclass fills the four
 * view fields in its constructor and implements setViewModel. getViewModel returns whatever model
 * was last set. Every static inflate and bind overload resolves to inflateInternal or bind with
 * this layout id, and the shorter ones substitute DataBindingUtil.getDefaultComponent().
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.lorretec.restaurantclub.R;
import pl.lorretec.restaurantclub.festival.FestivalProfileContract;

public abstract class LayoutParticipantsCountBinding extends ViewDataBinding {

  @Bindable
  protected FestivalProfileContract.ParticipantsViewModel mViewModel;

  @NonNull
  public final CircleImageView participantsCountFirstImage;

  @NonNull
  public final TextView participantsCountLabel;

  @NonNull
  public final CircleImageView participantsCountSecondImage;

  @NonNull
  public final CircleImageView participantsCountThirdImage;

  protected LayoutParticipantsCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView participantsCountFirstImage,
      TextView participantsCountLabel, CircleImageView participantsCountSecondImage,
      CircleImageView participantsCountThirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image fields keep the first, second and third order that executeBindings maps to list
    // indexes 0, 1 and 2.
    this.participantsCountFirstImage = participantsCountFirstImage;
    this.participantsCountLabel = participantsCountLabel;
    this.participantsCountSecondImage = participantsCountSecondImage;
    this.participantsCountThirdImage = participantsCountThirdImage;
  }

  /**
   * Implementations record the model, mark the binding dirty and request a rebind, so the change
   * shows on the next binding pass.
   */
  public abstract void setViewModel(@Nullable FestivalProfileContract.ParticipantsViewModel viewModel);

  @Nullable
  public FestivalProfileContract.ParticipantsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutParticipantsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutParticipantsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as a child.
    return ViewDataBinding.<LayoutParticipantsCountBinding>inflateInternal(inflater, R.layout.layout_participants_count, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutParticipantsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutParticipantsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<LayoutParticipantsCountBinding>inflateInternal(inflater, R.layout.layout_participants_count, null, false, component);
  }

  public static LayoutParticipantsCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParticipantsCountBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of this layout.
    return (LayoutParticipantsCountBinding)bind(component, view, R.layout.layout_participants_count);
  }
}
