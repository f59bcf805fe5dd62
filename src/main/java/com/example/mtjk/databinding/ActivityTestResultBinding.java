/*
 * Declares the typed holder for the activity_test_result layout: public final fields for its views
 * and for the included title binding, set once through the constructor by a subclass, plus static
 * inflate and bind entry points. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_test_result, and the shorter
 * overloads only add DataBindingUtil's default component.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mtjk.R;

/**
 * Abstract because the binding logic lives in a subclass; this type only fixes the set of fields
 * and the factory methods.
 */
public abstract class ActivityTestResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlGoVip;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvGrade;

  /**
   * Holds the binding of the included title layout rather than a plain View, so its views are
   * reached through that binding.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final TextView tvPassTimes;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTestGrade;

  @NonNull
  public final TextView tvTestTimes;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWrongRate;

  /**
   * _localFieldCount is the number of observable slots the subclass will use and goes straight to
   * ViewDataBinding; the view arguments are stored in the fields unchanged.
   */
  protected ActivityTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, ImageView imgUserHead, RelativeLayout llContent, LinearLayout llEmpty,
      RelativeLayout rlGoVip, RelativeLayout rlTitle, RecyclerView rvGrade,
      LayoutTitleBinding title, TextView tvCity, TextView tvGradeTitle, TextView tvPassTimes,
      TextView tvShare, TextView tvTestGrade, TextView tvTestTimes, TextView tvUserName,
      TextView tvWrongRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.imgUserHead = imgUserHead;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.rlGoVip = rlGoVip;
    this.rlTitle = rlTitle;
    this.rvGrade = rvGrade;
    this.title = title;
    this.tvCity = tvCity;
    this.tvGradeTitle = tvGradeTitle;
    this.tvPassTimes = tvPassTimes;
    this.tvShare = tvShare;
    this.tvTestGrade = tvTestGrade;
    this.tvTestTimes = tvTestTimes;
    this.tvUserName = tvUserName;
    this.tvWrongRate = tvWrongRate;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, R.layout.activity_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached and the caller has
    // to add it to a hierarchy.
    return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, R.layout.activity_test_result, null, false, component);
  }

  public static ActivityTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the base bind and casts the result to this type.
    return (ActivityTestResultBinding)bind(component, view, R.layout.activity_test_result);
  }
}
