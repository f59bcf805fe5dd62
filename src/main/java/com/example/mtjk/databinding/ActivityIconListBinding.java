/*
 * Gives typed access to six parts of the activity_icon_list layout: a BarPercentView, the included
 * title binding, three TextViews and a ViewPager2. The static inflate and bind methods get an
 * instance through the data binding library, from R.layout.activity_icon_list or from a view
 * already inflated from it. ActivityIconListBindingImpl locates the views and passes them to the
 * protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.mtjk.R;
import com.alvonor.test.view.BarPercentView;

public abstract class ActivityIconListBinding extends ViewDataBinding {
  @NonNull
  public final BarPercentView progress;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvToFirst;

  /**
   * No adapter is set on this pager by the binding; callers attach one.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters follow alphabetical field order; the three TextViews share a type, so swapping them
   * in a call compiles but misassigns them.
   */
  protected ActivityIconListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarPercentView progress, LayoutTitleBinding title, TextView tvPosition, TextView tvRemain,
      TextView tvToFirst, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.title = title;
    this.tvPosition = tvPosition;
    this.tvRemain = tvRemain;
    this.tvToFirst = tvToFirst;
    this.viewpager = viewpager;
  }

  /**
   * attachToRoot true adds the tree to root; with a null root it is returned detached. Uses the
   * default component.
   */
  @NonNull
  public static ActivityIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIconListBinding>inflateInternal(inflater, R.layout.activity_icon_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so root layout params are not applied.
   */
  @NonNull
  public static ActivityIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIconListBinding>inflateInternal(inflater, R.layout.activity_icon_list, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.activity_icon_list; uses the default component.
   */
  public static ActivityIconListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIconListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns a ViewDataBinding for that view and layout id, hence the cast.
    return (ActivityIconListBinding)bind(component, view, R.layout.activity_icon_list);
  }
}
