/*
 * Holds two MaterialToolbar views, an opaque one and a transparent one, found inside the toolbar
 * layout. inflate adds the layout straight into the given parent and then binds from that parent.
 * bind looks up both toolbars by id and throws as soon as either one is absent.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;

public final class LayoutSwitchableToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialToolbar switchableToolbarOpaque;

  @NonNull
  public final MaterialToolbar switchableToolbarTransparent;

  /**
   * Private, so instances come only from bind, which has already checked that both toolbars exist.
   */
  private LayoutSwitchableToolbarBinding(@NonNull View rootView,
      @NonNull MaterialToolbar switchableToolbarOpaque,
      @NonNull MaterialToolbar switchableToolbarTransparent) {
    this.rootView = rootView;
    this.switchableToolbarOpaque = switchableToolbarOpaque;
    this.switchableToolbarTransparent = switchableToolbarTransparent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated directly into parent and looked up from it, so a null parent fails at
    // once with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_switchable_toolbar, parent);
    // Binds from parent rather than from the return value of inflate, because the content is
    // attached under parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutSwitchableToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early at the first missing view, and id then holds that view's
    // id. Example: if switchableToolbarTransparent is absent, id is
    // R.id.switchableToolbarTransparent and the exception names it.
    missingId: {
      id = R.id.switchableToolbarOpaque;
      MaterialToolbar switchableToolbarOpaque = ViewBindings.findChildViewById(rootView, id);
      if (switchableToolbarOpaque == null) {
        break missingId;
      }

      id = R.id.switchableToolbarTransparent;
      MaterialToolbar switchableToolbarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (switchableToolbarTransparent == null) {
        break missingId;
      }

      return new LayoutSwitchableToolbarBinding(rootView, switchableToolbarOpaque,
          switchableToolbarTransparent);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
