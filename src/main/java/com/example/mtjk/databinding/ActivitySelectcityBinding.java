/*
 * Gives typed access to the city ListView and the included title binding of the
 * activity_selectcity layout, with static factories that inflate the layout or attach to an
 * existing view. Factories without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the forms that take one. Those forms end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_selectcity.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;

/**
 * Binding for R.layout.activity_selectcity: the included title and the city list.
 */
public abstract class ActivitySelectcityBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvCity;

  @NonNull
  public final LayoutTitleBinding title;

  protected ActivitySelectcityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvCity, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvCity = lvCity;
    this.title = title;
  }

  @NonNull
  public static ActivitySelectcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged: with attachToRoot true the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivitySelectcityBinding>inflateInternal(inflater, R.layout.activity_selectcity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectcityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<ActivitySelectcityBinding>inflateInternal(inflater, R.layout.activity_selectcity, null, false, component);
  }

  public static ActivitySelectcityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectcityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_selectcity.
    return (ActivitySelectcityBinding)bind(component, view, R.layout.activity_selectcity);
  }
}
