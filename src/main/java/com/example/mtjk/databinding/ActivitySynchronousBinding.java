/*
 * Holds the views of the activity_synchronous layout and its SyncViewModel, with static inflate
 * and bind helpers that create or attach the binding. The protected constructor receives every
 * view and the included title binding from a subclass, which also implements setModel to fill the
 * @Bindable mModel that getModel returns. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. bind does the same through ViewDataBinding.bind for a view that
 * is already inflated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;
import com.alvonor.test.my.model.SyncViewModel;

public abstract class ActivitySynchronousBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView syncDate;

  @NonNull
  public final TextView syncTime;

  @NonNull
  public final TextView syncTitle;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stays null until a subclass's setModel stores a model, so getModel can return null.
   */
  @Bindable
  protected SyncViewModel mModel;

  protected ActivitySynchronousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUserHead, LinearLayout llDate, TextView syncDate, TextView syncTime,
      TextView syncTitle, LayoutTitleBinding title, TextView tvCarType, TextView tvSync,
      TextView tvUserName) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
    // subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserHead = imgUserHead;
    this.llDate = llDate;
    this.syncDate = syncDate;
    this.syncTime = syncTime;
    this.syncTitle = syncTitle;
    this.title = title;
    this.tvCarType = tvCarType;
    this.tvSync = tvSync;
    this.tvUserName = tvUserName;
  }

  public abstract void setModel(@Nullable SyncViewModel model);

  @Nullable
  public SyncViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySynchronousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySynchronousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySynchronousBinding>inflateInternal(inflater, R.layout.activity_synchronous, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySynchronousBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the root-less overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySynchronousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySynchronousBinding>inflateInternal(inflater, R.layout.activity_synchronous, null, false, component);
  }

  public static ActivitySynchronousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySynchronousBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_synchronous tells the binder which layout the given view is
    // expected to come from.
    return (ActivitySynchronousBinding)bind(component, view, R.layout.activity_synchronous);
  }
}
