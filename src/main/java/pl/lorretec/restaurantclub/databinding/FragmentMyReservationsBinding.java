/*
 * Binds the my-reservations layout by finding its collapsing toolbar, reservations recycler and
 * toolbar under a CoordinatorLayout root and keeping them in final fields. The inflate methods
 * create the view tree and pass it to bind, which throws an exception naming the first view it
 * cannot find.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;

public final class FragmentMyReservationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout listingCollapsingToolbar;

  @NonNull
  public final RecyclerView myReservationsRecycler;

  @NonNull
  public final MaterialToolbar myReservationsToolbar;

  private FragmentMyReservationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout listingCollapsingToolbar,
      @NonNull RecyclerView myReservationsRecycler,
      @NonNull MaterialToolbar myReservationsToolbar) {
    this.rootView = rootView;
    this.listingCollapsingToolbar = listingCollapsingToolbar;
    this.myReservationsRecycler = myReservationsRecycler;
    this.myReservationsToolbar = myReservationsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReservationsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out leaves the id of the first missing
    // view. Views after it are not looked up.
    missingId: {
      id = R.id.listingCollapsingToolbar;
      CollapsingToolbarLayout listingCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (listingCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.myReservationsRecycler;
      RecyclerView myReservationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myReservationsRecycler == null) {
        break missingId;
      }

      id = R.id.myReservationsToolbar;
      MaterialToolbar myReservationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myReservationsToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new FragmentMyReservationsBinding((CoordinatorLayout) rootView,
          listingCollapsingToolbar, myReservationsRecycler, myReservationsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
