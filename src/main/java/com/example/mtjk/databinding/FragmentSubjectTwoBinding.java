/*
 * Base binding for the fragment_subject_two layout. It holds seven views from that layout plus a
 * bindable SubjectTwoViewModel, and offers static inflate and bind factories. Overloads without a
 * component pass DataBindingUtil's default component, every inflate path ends in inflateInternal
 * with R.layout.fragment_subject_two, and subclasses must implement setModel.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mtjk.R;
import com.alvonor.test.subjectTwo.viewmodel.SubjectTwoViewModel;
import com.youth.banner.Banner;

public abstract class FragmentSubjectTwoBinding extends ViewDataBinding {
  @NonNull
  public final Banner fragmentAudioBanner;

  @NonNull
  public final LinearLayout llBusAndTrack;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llMoto;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlVideoTitle;

  @NonNull
  public final RecyclerView rvSubTwo;

  /**
   * Only the subclass's setModel writes this field; getModel returns it as is, which is null until
   * a model is set.
   */
  @Bindable
  protected SubjectTwoViewModel mModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, and each view is stored in a final
   * field.
   */
  protected FragmentSubjectTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner fragmentAudioBanner, LinearLayout llBusAndTrack, LinearLayout llCar,
      LinearLayout llMoto, RelativeLayout rlMore, RelativeLayout rlVideoTitle,
      RecyclerView rvSubTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAudioBanner = fragmentAudioBanner;
    this.llBusAndTrack = llBusAndTrack;
    this.llCar = llCar;
    this.llMoto = llMoto;
    this.rlMore = rlMore;
    this.rlVideoTitle = rlVideoTitle;
    this.rvSubTwo = rvSubTwo;
  }

  public abstract void setModel(@Nullable SubjectTwoViewModel model);

  @Nullable
  public SubjectTwoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSubjectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // new views are added to root.
    return ViewDataBinding.<FragmentSubjectTwoBinding>inflateInternal(inflater, R.layout.fragment_subject_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentSubjectTwoBinding>inflateInternal(inflater, R.layout.fragment_subject_two, null, false, component);
  }

  public static FragmentSubjectTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubjectTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_subject_two; a view from another layout
    // yields a binding of a different type.
    return (FragmentSubjectTwoBinding)bind(component, view, R.layout.fragment_subject_two);
  }
}
