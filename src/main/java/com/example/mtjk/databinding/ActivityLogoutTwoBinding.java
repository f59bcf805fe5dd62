/*
 * Base binding for the second account-deletion page. It holds nine references: the code, next and
 * WeChat buttons, the code entry view, the two mode panels, a progress bar, the phone text and the
 * included title. Its factories inflate activity_logout_two or bind an existing view. The
 * overloads without a component use the default one.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;
import com.jyn.vcview.VerificationCodeView;

/**
 * Binding for R.layout.activity_logout_two: account deletion by phone code (llTel) or by
 * WeChat (llWxLogin).
 */
public abstract class ActivityLogoutTwoBinding extends ViewDataBinding {
  /**
   * Final references, set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnWx;

  /**
   * A VerificationCodeView rather than an EditText, so its input is read through that class's own
   * methods.
   */
  @NonNull
  public final VerificationCodeView etYzmLogin;

  /**
   * Panels for the phone path and the WeChat path; nothing in this class decides which one shows.
   */
  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Text view for the phone; nothing in this class writes to it.
   */
  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters come in alphabetical order of the field names, and a subclass must pass the views
   * in exactly this order.
   */
  protected ActivityLogoutTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCode, TextView btnNext, TextView btnWx, VerificationCodeView etYzmLogin,
      LinearLayout llTel, LinearLayout llWxLogin, ProgressBar progressBar, LayoutTitleBinding title,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnNext = btnNext;
    this.btnWx = btnWx;
    this.etYzmLogin = etYzmLogin;
    this.llTel = llTel;
    this.llWxLogin = llWxLogin;
    this.progressBar = progressBar;
    this.title = title;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules; the returned binding is the one for
    // activity_logout_two.
    return ViewDataBinding.<ActivityLogoutTwoBinding>inflateInternal(inflater, R.layout.activity_logout_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not applied from a container.
    return ViewDataBinding.<ActivityLogoutTwoBinding>inflateInternal(inflater, R.layout.activity_logout_two, null, false, component);
  }

  public static ActivityLogoutTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view not inflated from activity_logout_two.
    return (ActivityLogoutTwoBinding)bind(component, view, R.layout.activity_logout_two);
  }
}
