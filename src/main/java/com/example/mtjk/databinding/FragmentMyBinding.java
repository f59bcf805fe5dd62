/*
 * Holds the views of the My tab's layout together with the MyViewModel it is bound to, and builds
 * that binding by inflating the layout or by attaching to an existing view. Callers set the model
 * with setMModel after the binding exists; until then getMModel returns null. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_my and every bind overload in the base
 * bind with the same id, so the layout id selects the concrete subclass that fills the view fields
 * and implements setMModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;
import com.alvonor.test.my.model.MyViewModel;

/**
 * Typed holder for the views of layout fragment_my (the My tab), with the MyViewModel variable
 * whose LiveData texts and actions the layout binds.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once in the constructor and marked non-null, so it is
   * usable as soon as the binding exists.
   */
  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final ImageView imgVipFlag;

  @NonNull
  public final LinearLayout llChangeSubject;

  @NonNull
  public final LinearLayout llChecknew;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSignout;

  @NonNull
  public final NestedScrollView netScrollView;

  @NonNull
  public final RelativeLayout rlGoVip;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlUsermessage;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvNotVip;

  @NonNull
  public final TextView tvSubjectFour;

  @NonNull
  public final TextView tvSubjectOne;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipFlag;

  /**
   * Null until setMModel is called. The concrete subclass writes it.
   */
  @Bindable
  protected MyViewModel mMModel;

  /**
   * Views arrive in field-name order; same-typed neighbours would compile even if swapped.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUserHead, ImageView imgVipFlag, LinearLayout llChangeSubject,
      LinearLayout llChecknew, LinearLayout llShare, LinearLayout llSignout,
      NestedScrollView netScrollView, RelativeLayout rlGoVip, RelativeLayout rlLogin,
      RelativeLayout rlUsermessage, TextView tvCopy, TextView tvKefu, TextView tvNotVip,
      TextView tvSubjectFour, TextView tvSubjectOne, TextView tvUserName, TextView tvVipFlag) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserHead = imgUserHead;
    this.imgVipFlag = imgVipFlag;
    this.llChangeSubject = llChangeSubject;
    this.llChecknew = llChecknew;
    this.llShare = llShare;
    this.llSignout = llSignout;
    this.netScrollView = netScrollView;
    this.rlGoVip = rlGoVip;
    this.rlLogin = rlLogin;
    this.rlUsermessage = rlUsermessage;
    this.tvCopy = tvCopy;
    this.tvKefu = tvKefu;
    this.tvNotVip = tvNotVip;
    this.tvSubjectFour = tvSubjectFour;
    this.tvSubjectOne = tvSubjectOne;
    this.tvUserName = tvUserName;
    this.tvVipFlag = tvVipFlag;
  }

  public abstract void setMModel(@Nullable MyViewModel MModel);

  @Nullable
  public MyViewModel getMModel() {
    // Returns whatever setMModel last stored, or null if it was never called or was given null.
    return mMModel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the component is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the binding still wraps
    // the root of the inflated layout.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters from the XML are not applied until the view
    // is added to a container.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Reuses the default component; the two-argument form does the layout cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
