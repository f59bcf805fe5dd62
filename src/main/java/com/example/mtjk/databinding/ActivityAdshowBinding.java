/*
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_adshow; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;

/**
 * Binding for R.layout.activity_adshow, an empty ad screen. It has no views with ids and no variables.
 */
public abstract class ActivityAdshowBinding extends ViewDataBinding {

  /**
   * Subclasses pass the number of observed fields up to ViewDataBinding.
   */
  protected ActivityAdshowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAdshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through to inflation: root supplies layout parameters, and the view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAdshowBinding>inflateInternal(inflater, R.layout.activity_adshow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityAdshowBinding>inflateInternal(inflater, R.layout.activity_adshow, null, false, component);
  }

  public static ActivityAdshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdshowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by this layout id and casts the result to this type.
    return (ActivityAdshowBinding)bind(component, view, R.layout.activity_adshow);
  }
}
