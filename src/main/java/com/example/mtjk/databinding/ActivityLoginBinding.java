/*
 * Base binding for the login layout. It holds the six views looked up by id and the bound
 * LoginModel, and offers factories that inflate the layout or bind an existing view. Concrete
 * subclasses store the model through setModel. The inflate and bind overloads without a component
 * use the default one.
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
import com.alvonor.test.my.model.LoginModel;

/**
 * Binding for R.layout.activity_login: phone-code and WeChat log-in. The layout binds its
 * inputs and buttons to the LoginModel in model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Switch labels between the two log-in modes; the binding attaches no listener to either of
   * them.
   */
  @NonNull
  public final TextView changeToTel;

  @NonNull
  public final TextView changeToWx;

  /**
   * The agreement check image; unlike the other fields here, it is also a click target bound to
   * the model.
   */
  @NonNull
  public final ImageView imgCheckXY;

  /**
   * The phone-code panel and the WeChat panel; the binding never changes them.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Read by the click and text callbacks at the moment they fire; it stays null until setModel is
   * called.
   */
  @Bindable
  protected LoginModel mModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeToTel, TextView changeToWx, ImageView imgCheckXY, LinearLayout llPhone,
      LinearLayout llWxLogin, RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeToTel = changeToTel;
    this.changeToWx = changeToWx;
    this.imgCheckXY = imgCheckXY;
    this.llPhone = llPhone;
    this.llWxLogin = llWxLogin;
    this.rlBack = rlBack;
  }

  /**
   * Implementations store the model, report property 4 as changed and request a rebind.
   */
  public abstract void setModel(@Nullable LoginModel model);

  @Nullable
  public LoginModel getModel() {
    // May be null before setModel is called or after setModel(null).
    return mModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for R.layout.activity_login built against the given component.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_login; for any other view the cast fails.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
