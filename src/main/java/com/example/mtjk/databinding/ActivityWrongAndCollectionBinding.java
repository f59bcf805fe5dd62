/*
 * Declares public typed handles to the views of the activity_wrong_and_collection layout: a
 * RelativeLayout, an included LayoutTitleBinding, a ViewPager2 and a TabLayout. It also offers
 * static factories that either inflate that layout or bind to a view already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with that layout id, and uses
 * DataBindingUtil's default component when none is given. A subclass fills the fields through the
 * protected constructor.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.mtjk.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWrongAndCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final TabLayout wrongTablayout;

  /**
   * A subclass passes views it has already located. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ActivityWrongAndCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBack, LayoutTitleBinding title,
      ViewPager2 viewpager, TabLayout wrongTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.title = title;
    this.viewpager = viewpager;
    this.wrongTablayout = wrongTablayout;
  }

  @NonNull
  public static ActivityWrongAndCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrongAndCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params, and attachToRoot decides whether the inflated tree is added
    // to root.
    return ViewDataBinding.<ActivityWrongAndCollectionBinding>inflateInternal(inflater, R.layout.activity_wrong_and_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrongAndCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrongAndCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityWrongAndCollectionBinding>inflateInternal(inflater, R.layout.activity_wrong_and_collection, null, false, component);
  }

  public static ActivityWrongAndCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWrongAndCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an already inflated view by its layout id. The cast assumes the view is
    // the root of this layout.
    return (ActivityWrongAndCollectionBinding)bind(component, view, R.layout.activity_wrong_and_collection);
  }
}
