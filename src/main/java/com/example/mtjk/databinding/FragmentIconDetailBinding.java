/*
 * Gives typed access to the five views of the road-sign detail layout and builds the binding
 * either by inflating that layout or by attaching to a view already inflated from it. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_icon_detail, and every bind
 * overload ends in the base bind with the same id, so the layout id decides which concrete
 * subclass is created.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;

/**
 * Binding for R.layout.fragment_icon_detail: one road sign with its name, text and the
 * previous / next buttons.
 */
public abstract class FragmentIconDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUp;

  /**
   * Views arrive in field-name order, not layout order, so the subclass has to pick each one out
   * of its slot array to match.
   */
  protected FragmentIconDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvDown, TextView tvIntro, TextView tvName, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvDown = tvDown;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvUp = tvUp;
  }

  @NonNull
  public static FragmentIconDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIconDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIconDetailBinding>inflateInternal(inflater, R.layout.fragment_icon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIconDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIconDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentIconDetailBinding>inflateInternal(inflater, R.layout.fragment_icon_detail, null, false, component);
  }

  public static FragmentIconDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIconDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only when the view came from fragment_icon_detail; a view from another layout
    // fails the cast.
    return (FragmentIconDetailBinding)bind(component, view, R.layout.fragment_icon_detail);
  }
}
