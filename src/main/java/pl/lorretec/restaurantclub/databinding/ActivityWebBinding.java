/*
 * Exposes the toolbar and web view of the activity_web layout to code that inflates or binds it.
 * It declares no data-binding variables, so a subclass only has to pass the two views through the
 * constructor.
 */
package pl.lorretec.restaurantclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.lorretec.restaurantclub.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar webToolbar;

  @NonNull
  public final WebView webView;

  /**
   * Both views are stored as given into final fields, with no lookup of their own.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar webToolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webToolbar = webToolbar;
    this.webView = webView;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the root.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * Valid only for a view inflated from activity_web, since the result is cast to this type.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
