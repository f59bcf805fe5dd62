/*
 * Holds typed references to the views of the fragment_wrongtopic layout and to a WrongTopicModel.
 * Its static factories either inflate that layout or attach to a view that is already inflated,
 * and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout's id. The concrete subclass FragmentWrongtopicBindingImpl finds the views and wires the
 * model. Callers obtain an instance, optionally call setMModel, and then use the public view
 * fields.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mtjk.R;
import com.alvonor.test.subjectOne.viewmodel.WrongTopicModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWrongtopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout llCleanWrong;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final SmartRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RadioButton radiobtnOnce;

  @NonNull
  public final RadioButton radiobtnTwice;

  @NonNull
  public final RadioGroup radiogroupTimes;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final Switch switchTimes;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvTodayNumber;

  @NonNull
  public final TextView tvWrongNumber;

  /**
   * The click handlers in FragmentWrongtopicBindingImpl read this model. It stays null until
   * setMModel runs, and while it is null those handlers do nothing.
   */
  @Bindable
  protected WrongTopicModel mMModel;

  /**
   * Receives views the subclass has already located, plus the count of observed local fields,
   * which FragmentWrongtopicBindingImpl passes as 0. Each view is stored once and never
   * reassigned.
   */
  protected FragmentWrongtopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, RelativeLayout llCleanWrong, LinearLayout llEmpty, LinearLayout llTimes,
      SmartRefreshLayout mSwipeRefreshLayout, RadioButton radiobtnOnce, RadioButton radiobtnTwice,
      RadioGroup radiogroupTimes, RelativeLayout rlContent, RecyclerView rvChapter,
      Switch switchTimes, TextView tvAllNumber, TextView tvTodayNumber, TextView tvWrongNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.llCleanWrong = llCleanWrong;
    this.llEmpty = llEmpty;
    this.llTimes = llTimes;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.radiobtnOnce = radiobtnOnce;
    this.radiobtnTwice = radiobtnTwice;
    this.radiogroupTimes = radiogroupTimes;
    this.rlContent = rlContent;
    this.rvChapter = rvChapter;
    this.switchTimes = switchTimes;
    this.tvAllNumber = tvAllNumber;
    this.tvTodayNumber = tvTodayNumber;
    this.tvWrongNumber = tvWrongNumber;
  }

  /**
   * The subclass implements this: it stores the model, marks it dirty and requests a rebind. Null
   * is accepted.
   */
  public abstract void setMModel(@Nullable WrongTopicModel MModel);

  @Nullable
  public WrongTopicModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static FragmentWrongtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters, and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrongtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWrongtopicBinding>inflateInternal(inflater, R.layout.fragment_wrongtopic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWrongtopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrongtopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<FragmentWrongtopicBinding>inflateInternal(inflater, R.layout.fragment_wrongtopic, null, false, component);
  }

  public static FragmentWrongtopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWrongtopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_wrongtopic layout. The cast relies on bind
    // returning the binding registered for that layout id.
    return (FragmentWrongtopicBinding)bind(component, view, R.layout.fragment_wrongtopic);
  }
}
