/*
 * Holds typed references to the views of activity_sequential_practice, plus two bindable
 * variables, the model and the activity, that the layout's expressions read. The getters return
 * the stored fields directly, while the abstract setters leave storing and rebinding to a concrete
 * subclass. Static factories either inflate the layout or attach to an existing view. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;
import com.alvonor.test.subjectOne.activity.SequentialPracticeActivity;
import com.alvonor.test.subjectOne.viewmodel.SequentialPracticeViewModel;

/**
 * Typed holder for the views of layout activity_sequential_practice, with the model and activity
 * variables its click expressions call into.
 */
public abstract class ActivitySequentialPracticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final RelativeLayout rlGoVip;

  /**
   * title is the included layout's binding, not a View, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvGoVip;

  @NonNull
  public final TextView tvNotDone;

  @NonNull
  public final TextView tvPassRate;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvRateHint;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWrongNumber;

  @NonNull
  public final TextView tvWrongRate;

  /**
   * Null until setModel is called. The concrete subclass writes it.
   */
  @Bindable
  protected SequentialPracticeViewModel mModel;

  /**
   * Null until setActivity is called. The concrete subclass writes it.
   */
  @Bindable
  protected SequentialPracticeActivity mActivity;

  /**
   * Views arrive in field-name order. Many share the TextView type, so a swap compiles but binds
   * the wrong view.
   */
  protected ActivitySequentialPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgUserHead, LinearLayout llContent, LinearLayout llPass,
      RelativeLayout rlGoVip, LayoutTitleBinding title, TextView tvFive, TextView tvGoVip,
      TextView tvNotDone, TextView tvPassRate, TextView tvRandom, TextView tvRateHint,
      TextView tvSync, TextView tvUserName, TextView tvWrongNumber, TextView tvWrongRate) {
    // _localFieldCount is passed straight to ViewDataBinding, which uses it as the number of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserHead = imgUserHead;
    this.llContent = llContent;
    this.llPass = llPass;
    this.rlGoVip = rlGoVip;
    this.title = title;
    this.tvFive = tvFive;
    this.tvGoVip = tvGoVip;
    this.tvNotDone = tvNotDone;
    this.tvPassRate = tvPassRate;
    this.tvRandom = tvRandom;
    this.tvRateHint = tvRateHint;
    this.tvSync = tvSync;
    this.tvUserName = tvUserName;
    this.tvWrongNumber = tvWrongNumber;
    this.tvWrongRate = tvWrongRate;
  }

  /**
   * Null is permitted by the annotation, and it is also what getModel returns before any call.
   */
  public abstract void setModel(@Nullable SequentialPracticeViewModel model);

  @Nullable
  public SequentialPracticeViewModel getModel() {
    // Returns the field as it stands, with no copy and no rebind.
    return mModel;
  }

  /**
   * Null is permitted, so callers of getActivity must handle a null result.
   */
  public abstract void setActivity(@Nullable SequentialPracticeActivity activity);

  @Nullable
  public SequentialPracticeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySequentialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySequentialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySequentialPracticeBinding>inflateInternal(inflater, R.layout.activity_sequential_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySequentialPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySequentialPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<ActivitySequentialPracticeBinding>inflateInternal(inflater, R.layout.activity_sequential_practice, null, false, component);
  }

  public static ActivitySequentialPracticeBinding bind(@NonNull View view) {
    // Supplies the default component, and the two-argument form then casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySequentialPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_sequential_practice.
    return (ActivitySequentialPracticeBinding)bind(component, view, R.layout.activity_sequential_practice);
  }
}
