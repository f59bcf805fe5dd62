/*
 * Declares typed handles for the views of the fragment_test layout: a location image, a city row
 * with its text, a title, a TabLayout and a NoScollerViewpager. It also provides the static entry
 * points that create a binding. The inflate overloads without a component forward to ones that
 * pass DataBindingUtil's default component and inflate R.layout.fragment_test. bind attaches to a
 * view of that layout that has already been inflated.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;
import com.google.android.material.tabs.TabLayout;
import com.alvonor.test.view.NoScollerViewpager;

/**
 * Abstract. A concrete binding produced through ViewDataBinding fills the constructor arguments
 * from the inflated layout.
 */
public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TabLayout testTabTitle;

  @NonNull
  public final NoScollerViewpager testViewpager;

  @NonNull
  public final TextView tvCity;

  /**
   * Each view field is final and set only here, so the handles cannot change after construction.
   */
  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLocation, LinearLayout llSelectCity, TextView mainTitle, TabLayout testTabTitle,
      NoScollerViewpager testViewpager, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocation = imgLocation;
    this.llSelectCity = llSelectCity;
    this.mainTitle = mainTitle;
    this.testTabTitle = testTabTitle;
    this.testViewpager = testViewpager;
    this.tvCity = tvCity;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is created detached and without
    // layout params from any parent.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the lookup result. The view must be the root of an inflated fragment_test layout.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
