/*
 * Declares the typed handle for activity_motoartical: the included title binding plus an @Bindable
 * activity variable of type MotoArticalActivity. The concrete subclass implements setActivity,
 * storing the activity in mActivity and notifying observers; getActivity returns the last value
 * set, which is null before any call. The inflate overloads without a component argument fetch the
 * default component and delegate to the deprecated overloads that call inflateInternal. bind casts
 * the binding of a view that has already been inflated.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;
import com.alvonor.test.subjectTwo.activity.MotoArticalActivity;

/**
 * Binding for R.layout.activity_motoartical: eight rows, each calling activity.motoN().
 */
public abstract class ActivityMotoarticalBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Written only through setActivity in the subclass, which then notifies observers with property
   * id 1.
   */
  @Bindable
  protected MotoArticalActivity mActivity;

  protected ActivityMotoarticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Accepts null; the subclass then ignores clicks until a non-null activity is set.
   */
  public abstract void setActivity(@Nullable MotoArticalActivity activity);

  @Nullable
  public MotoArticalActivity getActivity() {
    // Returns null until setActivity has been called.
    return mActivity;
  }

  @NonNull
  public static ActivityMotoarticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotoarticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotoarticalBinding>inflateInternal(inflater, R.layout.activity_motoartical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotoarticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotoarticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMotoarticalBinding>inflateInternal(inflater, R.layout.activity_motoartical, null, false, component);
  }

  public static ActivityMotoarticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotoarticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMotoarticalBinding)bind(component, view, R.layout.activity_motoartical);
  }
}
