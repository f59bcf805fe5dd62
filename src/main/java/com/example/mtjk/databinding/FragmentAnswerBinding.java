/*
 * Declares the view handles for one question page of the answer screen, covering question text,
 * image and video surface, the option lists, the confirm button and the explanation panels. It
 * also declares two bindable variables, data and model. Callers inflate or bind it through the
 * static factories and then call setData and setModel. The concrete subclass decides what each
 * setter triggers, while the getters return whatever was last set, or null before that.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.alvonor.test.answer.bean.AnswerBeans;
import com.alvonor.test.answer.model.FragmentAnswerModel;

/**
 * Binding for R.layout.fragment_answer: one question page with options and explanations.
 * tvCompleteSkills shows data.illiteracyExplain.
 */
public abstract class FragmentAnswerBinding extends ViewDataBinding {
  /**
   * Plain view handle; no expression in this layout writes it.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayout llParsing;

  @NonNull
  public final LinearLayout llSkills;

  @NonNull
  public final LinearLayout llUserAnswer;

  /**
   * Holds the concise-explanation block; shown or hidden by the caller, not by a binding
   * expression.
   */
  @NonNull
  public final RelativeLayout rlConciseexplain;

  @NonNull
  public final RelativeLayout rlExplain;

  @NonNull
  public final RelativeLayout rlSkills;

  /**
   * The two option lists are separate views; they are filled by the caller, not by binding.
   */
  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final RecyclerView rvShowOption;

  /**
   * Only this view is written by a binding pass, so text set on it directly is overwritten by the
   * next pass that has the data or full flag raised.
   */
  @NonNull
  public final TextView tvCompleteSkills;

  @NonNull
  public final TextView tvConciseExplain;

  @NonNull
  public final TextView tvConciseExplainHide;

  @NonNull
  public final TextView tvFormula;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTestPoint;

  @NonNull
  public final TextView tvTestPointHide;

  @NonNull
  public final TextView tvTrueAnswer;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserAnswer;

  /**
   * A TextureView, so video frames are drawn into the normal view hierarchy rather than a separate
   * surface window.
   */
  @NonNull
  public final TextureView videoView;

  @Bindable
  protected AnswerBeans mData;

  /**
   * Held for the layout; setting it neither notifies observers nor schedules a pass.
   */
  @Bindable
  protected FragmentAnswerModel mModel;

  /**
   * Stores the views the subclass located; no view is looked up here.
   */
  protected FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, ImageView imgQuestion, LinearLayout llParsing, LinearLayout llSkills,
      LinearLayout llUserAnswer, RelativeLayout rlConciseexplain, RelativeLayout rlExplain,
      RelativeLayout rlSkills, RecyclerView rvOption, RecyclerView rvShowOption,
      TextView tvCompleteSkills, TextView tvConciseExplain, TextView tvConciseExplainHide,
      TextView tvFormula, TextView tvQuestion, TextView tvTestPoint, TextView tvTestPointHide,
      TextView tvTrueAnswer, TextView tvType, TextView tvUserAnswer, TextureView videoView) {
    // _localFieldCount is 0 because this layout observes no fields, only variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgQuestion = imgQuestion;
    this.llParsing = llParsing;
    this.llSkills = llSkills;
    this.llUserAnswer = llUserAnswer;
    this.rlConciseexplain = rlConciseexplain;
    this.rlExplain = rlExplain;
    this.rlSkills = rlSkills;
    this.rvOption = rvOption;
    this.rvShowOption = rvShowOption;
    this.tvCompleteSkills = tvCompleteSkills;
    this.tvConciseExplain = tvConciseExplain;
    this.tvConciseExplainHide = tvConciseExplainHide;
    this.tvFormula = tvFormula;
    this.tvQuestion = tvQuestion;
    this.tvTestPoint = tvTestPoint;
    this.tvTestPointHide = tvTestPointHide;
    this.tvTrueAnswer = tvTrueAnswer;
    this.tvType = tvType;
    this.tvUserAnswer = tvUserAnswer;
    this.videoView = videoView;
  }

  /**
   * The subclass stores the bean, raises a dirty flag and schedules the pass that refreshes
   * tvCompleteSkills.
   */
  public abstract void setData(@Nullable AnswerBeans data);

  @Nullable
  public AnswerBeans getData() {
    // Returns the last value given to setData, or null if it was never called.
    return mData;
  }

  /**
   * The subclass only stores the model, so no view is redrawn by this call.
   */
  public abstract void setModel(@Nullable FragmentAnswerModel model);

  @Nullable
  public FragmentAnswerModel getModel() {
    // Returns the last model stored, or null before setModel.
    return mModel;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; root also supplies layout parameters.
    return ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller adds getRoot() to its container, for example a
    // fragment's returned view.
    return ViewDataBinding.<FragmentAnswerBinding>inflateInternal(inflater, R.layout.fragment_answer, null, false, component);
  }

  public static FragmentAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the fragment_answer binding over an already inflated root via the layout id.
    return (FragmentAnswerBinding)bind(component, view, R.layout.fragment_answer);
  }
}
