/*
 * Base binding for the first account-deletion page. It holds the two buttons and the included
 * title binding. Its static methods inflate that layout or bind an existing view, with the shorter
 * overloads supplying the default component.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;

/**
 * Binding for R.layout.activity_logout_one: the first account-deletion page, with the
 * included title and the back / next buttons.
 */
public abstract class ActivityLogoutOneBinding extends ViewDataBinding {
  /**
   * Back and next buttons, set once by the constructor; the binding puts no listener on them.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  /**
   * The included title as its own binding; the subclass registers it as contained and forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutTitleBinding title;

  protected ActivityLogoutOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnNext, LayoutTitleBinding title) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1 for the title.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.title = title;
  }

  @NonNull
  public static ActivityLogoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root, and the binding for it is still
    // returned.
    return ViewDataBinding.<ActivityLogoutOneBinding>inflateInternal(inflater, R.layout.activity_logout_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<ActivityLogoutOneBinding>inflateInternal(inflater, R.layout.activity_logout_one, null, false, component);
  }

  public static ActivityLogoutOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from another layout makes this cast fail.
    return (ActivityLogoutOneBinding)bind(component, view, R.layout.activity_logout_one);
  }
}
