/*
 * Declares the typed handle for activity_logoutresult: the btn_next TextView and the included
 * title binding, which a concrete subclass fills in. The inflate overloads without a component
 * argument fetch the default binding component and delegate to the deprecated overloads, which
 * inflate the layout resource through inflateInternal. bind attaches to a view that has already
 * been inflated, and its cast assumes the view came from activity_logoutresult.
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
 * Binding for R.layout.activity_logoutresult: the page shown once the account is deleted.
 */
public abstract class ActivityLogoutresultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LayoutTitleBinding title;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the subclass passes 1, for
   * the title.
   */
  protected ActivityLogoutresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.title = title;
  }

  @NonNull
  public static ActivityLogoutresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered with
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutresultBinding>inflateInternal(inflater, R.layout.activity_logoutresult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no layout params from a parent and is
    // not attached to anything.
    return ViewDataBinding.<ActivityLogoutresultBinding>inflateInternal(inflater, R.layout.activity_logoutresult, null, false, component);
  }

  public static ActivityLogoutresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutresultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoutresultBinding)bind(component, view, R.layout.activity_logoutresult);
  }
}
