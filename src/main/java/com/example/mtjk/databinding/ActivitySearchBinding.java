/*
 * Exposes the views of the activity_search layout as typed final fields and offers static
 * factories that build an instance by inflating that layout or by attaching to a view already
 * inflated. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload hands
 * R.layout.activity_search to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for the
 * bind pair. The constructor is protected, so instances come from these factories through a
 * concrete subclass that supplies each view.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mtjk.R;

/**
 * Binding for R.layout.activity_search: the search bar, result list and empty view.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * title is the binding of an included layout, not a View, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvType;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout llEmpty, RecyclerView rvSearch, LayoutTitleBinding title,
      TextView tvCancel, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.llEmpty = llEmpty;
    this.rvSearch = rvSearch;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true the inflated
    // tree is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the tree with no parent, and the caller
    // attaches the root view itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
