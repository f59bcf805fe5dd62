/*
 * Binding for R.layout.activity_answer: the included title bar is a nested LayoutTitleBinding, and
 * the screen's seven text views and its ViewPager are final fields set once in the constructor.
 * Static inflate and bind overloads route to ViewDataBinding with this layout id, passing the
 * default component when none is given.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
  /**
   * The title bar comes from an included layout, so its views are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvAnswerMode;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvErrorNumber;

  @NonNull
  public final TextView tvHandIn;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvReciteMode;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses must pass the views in this exact order; each is stored once in its final field.
   */
  protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding title, TextView tvAnswerMode, TextView tvCountdown, TextView tvErrorNumber, TextView tvHandIn, TextView tvPosition, TextView tvReciteMode, TextView tvRightNumber, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvAnswerMode = tvAnswerMode;
    this.tvCountdown = tvCountdown;
    this.tvErrorNumber = tvErrorNumber;
    this.tvHandIn = tvHandIn;
    this.tvPosition = tvPosition;
    this.tvReciteMode = tvReciteMode;
    this.tvRightNumber = tvRightNumber;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is not attached anywhere.
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, null, false, component);
  }

  public static ActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by this layout id and casts the result to this type.
    return (ActivityAnswerBinding)bind(component, view, R.layout.activity_answer);
  }
}
