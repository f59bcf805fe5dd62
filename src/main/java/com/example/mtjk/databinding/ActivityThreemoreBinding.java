/*
 * Gives typed access to the activity_threemore layout: two LinearLayouts, the included title
 * binding, and a ThreeMoreActivity variable. The static inflate and bind methods hand
 * R.layout.activity_threemore to ViewDataBinding and cast the result to this type. Which subclass
 * comes back, and so how setActivity behaves, is decided in ViewDataBinding. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads that take one
 * explicitly.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;
import com.alvonor.test.subjectTwo.activity.ThreeMoreActivity;

public abstract class ActivityThreemoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBus;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final LayoutTitleBinding title;

  @Bindable
  protected ThreeMoreActivity mActivity;

  /**
   * Each view field is set once here from views the subclass has already located. _localFieldCount
   * is the number of observed fields, which the subclass passes up to ViewDataBinding.
   */
  protected ActivityThreemoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBus, LinearLayout llTrack, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBus = llBus;
    this.llTrack = llTrack;
    this.title = title;
  }

  /**
   * The subclass stores the activity and schedules a rebind, so calling this is how the layout
   * learns which activity handles its clicks.
   */
  public abstract void setActivity(@Nullable ThreeMoreActivity activity);

  /**
   * Returns the last value passed to setActivity, or null if none has been set.
   */
  @Nullable
  public ThreeMoreActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityThreemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThreemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no parent to attach to, so the new views stay detached.
    return ViewDataBinding.<ActivityThreemoreBinding>inflateInternal(inflater, R.layout.activity_threemore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThreemoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThreemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is returned unattached for the caller
    // to place.
    return ViewDataBinding.<ActivityThreemoreBinding>inflateInternal(inflater, R.layout.activity_threemore, null, false, component);
  }

  public static ActivityThreemoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThreemoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_threemore hierarchy; the superclass result is cast
    // straight to this type.
    return (ActivityThreemoreBinding)bind(component, view, R.layout.activity_threemore);
  }
}
