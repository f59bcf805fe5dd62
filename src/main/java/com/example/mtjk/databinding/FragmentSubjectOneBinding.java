/*
 * Declares the abstract binding type for the fragment_subject_one layout. It exposes the layout's
 * views as public final fields and holds the SubjectOneViewModel variable, while a concrete
 * subclass supplies setMModel and the work of moving data into the views. The static inflate and
 * bind helpers pass R.layout.fragment_subject_one to ViewDataBinding, which picks the binding for
 * that layout; the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentSubjectOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnJump;

  @NonNull
  public final Banner fragmentAudioBanner;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlDouyin;

  @NonNull
  public final RelativeLayout rlGesture;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout rlMock;

  @NonNull
  public final RelativeLayout rlPractice;

  @NonNull
  public final RelativeLayout rlWrong;

  @NonNull
  public final RecyclerView rvWrong;

  @NonNull
  public final TextView testTvPracticeNum;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvSpe;

  @Bindable
  protected SubjectOneViewModel mMModel;

  /**
   * The subclass passes each view it located in the layout, plus _localFieldCount, the number of
   * observable fields it tracks, which goes straight to ViewDataBinding.
   */
  protected FragmentSubjectOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnJump, Banner fragmentAudioBanner, ImageView imgEmpty, LinearLayout llEmpty,
      SmartRefreshLayout mSwipeRefreshLayout, RelativeLayout rlCollection,
      RelativeLayout rlDouyin, RelativeLayout rlGesture, RelativeLayout rlGrade,
      RelativeLayout rlMock, RelativeLayout rlPractice, RelativeLayout rlWrong, RecyclerView rvWrong,
      TextView testTvPracticeNum, TextView tvFive, TextView tvRandom, TextView tvSpe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJump = btnJump;
    this.fragmentAudioBanner = fragmentAudioBanner;
    this.imgEmpty = imgEmpty;
    this.llEmpty = llEmpty;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rlCollection = rlCollection;
    this.rlDouyin = rlDouyin;
    this.rlGesture = rlGesture;
    this.rlGrade = rlGrade;
    this.rlMock = rlMock;
    this.rlPractice = rlPractice;
    this.rlWrong = rlWrong;
    this.rvWrong = rvWrong;
    this.testTvPracticeNum = testTvPracticeNum;
    this.tvFive = tvFive;
    this.tvRandom = tvRandom;
    this.tvSpe = tvSpe;
  }

  public abstract void setMModel(@Nullable com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel MModel);

  @Nullable
  public com.alvonor.test.subjectOne.viewmodel.SubjectOneViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static FragmentSubjectOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_subject_one, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSubjectOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubjectOneBinding>inflateInternal(inflater, R.layout.fragment_subject_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubjectOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view receives no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_subject_one, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSubjectOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubjectOneBinding>inflateInternal(inflater, R.layout.fragment_subject_one, null, false, component);
  }

  public static FragmentSubjectOneBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSubjectOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the result is then
    // cast to this type.
    return (FragmentSubjectOneBinding)bind(component, view, R.layout.fragment_subject_one);
  }
}
