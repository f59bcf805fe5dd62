/*
 * Declares the typed binding for the fragment_subject_three layout. It holds the layout's views as
 * public final fields and the SubjectThreeViewModel as a bindable property. Its static inflate and
 * bind factories all go through ViewDataBinding using R.layout.fragment_subject_three. A subclass
 * must supply setModel, which stores the model that getModel returns.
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
import com.alvonor.test.subjectTwo.viewmodel.SubjectThreeViewModel;
import com.youth.banner.Banner;

public abstract class FragmentSubjectThreeBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setModel and only read here through getModel.
     */
    @Bindable
    protected SubjectThreeViewModel mModel;

  public final Banner fragmentAudioBanner;

  public final ImageView imgShowmore;

  public final LinearLayout llBusAndTrack;

  public final LinearLayout llCarWeb;

  public final LinearLayout llMoto;

  public final LinearLayout llShowmore;

  public final LinearLayout llTop;

  public final RelativeLayout rlMore;

  public final RelativeLayout rlVideoTitle;

  public final RecyclerView rvSubTwo;

  public final TextView tvShowmore;

  /**
   * The local field count tells the base class how many observable fields the subclass will watch;
   * the views arrive already found and are only stored.
   */
  protected FragmentSubjectThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner fragmentAudioBanner, ImageView imgShowmore,
      LinearLayout llBusAndTrack, LinearLayout llCarWeb, LinearLayout llMoto,
      LinearLayout llShowmore, LinearLayout llTop, RelativeLayout rlMore,
      RelativeLayout rlVideoTitle, RecyclerView rvSubTwo, TextView tvShowmore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAudioBanner = fragmentAudioBanner;
    this.imgShowmore = imgShowmore;
    this.llBusAndTrack = llBusAndTrack;
    this.llCarWeb = llCarWeb;
    this.llMoto = llMoto;
    this.llShowmore = llShowmore;
    this.llTop = llTop;
    this.rlMore = rlMore;
    this.rlVideoTitle = rlVideoTitle;
    this.rvSubTwo = rvSubTwo;
    this.tvShowmore = tvShowmore;
  }

  public abstract void setModel(@Nullable SubjectThreeViewModel model);

  @Nullable
  public SubjectThreeViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component so callers need not pass one.
   */
  @NonNull
  public static FragmentSubjectThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSubjectThreeBinding>inflateInternal(inflater, R.layout.fragment_subject_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubjectThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSubjectThreeBinding>inflateInternal(inflater, R.layout.fragment_subject_three, null, false, component);
  }

  public static FragmentSubjectThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubjectThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_subject_three.
    return (FragmentSubjectThreeBinding)bind(component, view, R.layout.fragment_subject_three);
  }
}
