/*
 * Holds final references to the VIP screen's views, together with a bindable VipModel. During
 * inflateInternal or bind, the data binding mapper creates the concrete subclass, which passes the
 * views into the protected constructor and implements setModel. getModel only reads back mModel.
 * The static factories come in pairs: the forms without a component take DataBindingUtil's default
 * and forward to the deprecated overloads, which name R.layout.activity_vip. Field types follow
 * the layout, so code that reads a view must use the declared type rather than the one its name
 * suggests.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.mtjk.R;
import com.alvonor.test.my.model.VipModel;

/**
 * Typed holder for the views of layout activity_vip: the header with the user, the goods list,
 * the two pay methods and the pay button, plus the included title without background.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final ImageView imgWechatpay;

  /**
   * The declared type is RelativeLayout, even though the name starts with ll.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlLogin;

  /**
   * The declared type is LinearLayout; treating it as a RelativeLayout would fail the cast.
   */
  @NonNull
  public final LinearLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final RecyclerView rvVip;

  /**
   * A child binding: the views of the included title are reached through it, not through fields
   * here.
   */
  @NonNull
  public final LayoutTitleNobgBinding title;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvNotVip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setModel is called. The concrete subclass writes it.
   */
  @Bindable
  protected VipModel mModel;

  /**
   * Views arrive in field-name order; same-typed neighbours would compile even if swapped.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAlipay, ImageView imgUserHead, ImageView imgWechatpay, RelativeLayout llTitle,
      RelativeLayout rlAliPay, RelativeLayout rlLogin, LinearLayout rlMessage,
      RelativeLayout rlPay, RelativeLayout rlWechatPay, RecyclerView rvVip,
      LayoutTitleNobgBinding title, TextView tvAlipay, TextView tvNotVip, TextView tvPay,
      TextView tvUserName) {
    // The base class uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAlipay = imgAlipay;
    this.imgUserHead = imgUserHead;
    this.imgWechatpay = imgWechatpay;
    this.llTitle = llTitle;
    this.rlAliPay = rlAliPay;
    this.rlLogin = rlLogin;
    this.rlMessage = rlMessage;
    this.rlPay = rlPay;
    this.rlWechatPay = rlWechatPay;
    this.rvVip = rvVip;
    this.title = title;
    this.tvAlipay = tvAlipay;
    this.tvNotVip = tvNotVip;
    this.tvPay = tvPay;
    this.tvUserName = tvUserName;
  }

  /**
   * The concrete subclass decides how the model reaches the views; null is allowed.
   */
  public abstract void setModel(@Nullable VipModel model);

  @Nullable
  public VipModel getModel() {
    // Returns null until setModel has stored a model.
    return mModel;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated tree.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // Uses the default component and the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_vip.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
