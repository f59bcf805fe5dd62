/*
 * Declares the typed handle for activity_questionbank: layoutMoto, tvCity and tvNext, the included
 * title binding, and an @Bindable model of type QuestionBankModel. The concrete subclass
 * implements setModel, storing the model in mModel and notifying observers with property id 4;
 * getModel returns the last value set, which is null before any call. The inflate overloads
 * without a component argument fetch the default component and delegate to the deprecated
 * overloads using inflateInternal. bind casts the binding of a view that has already been
 * inflated, assuming its layout is activity_questionbank.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;
import com.alvonor.test.my.model.QuestionBankModel;

/**
 * Binding for R.layout.activity_questionbank: city row (model.selectCity()), the question
 * bank choice and the next button.
 */
public abstract class ActivityQuestionbankBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMoto;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNext;

  /**
   * Read by the subclass's click handler at click time, so replacing the model takes effect on the
   * next tap without a rebind.
   */
  @Bindable
  protected QuestionBankModel mModel;

  /**
   * The subclass passes 1 for the observed title, followed by the views in this parameter order
   * rather than slot order.
   */
  protected ActivityQuestionbankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMoto, LayoutTitleBinding title, TextView tvCity, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMoto = layoutMoto;
    this.title = title;
    this.tvCity = tvCity;
    this.tvNext = tvNext;
  }

  /**
   * Accepts null; the subclass then ignores taps on the city row.
   */
  public abstract void setModel(@Nullable QuestionBankModel model);

  @Nullable
  public QuestionBankModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static ActivityQuestionbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionbankBinding>inflateInternal(inflater, R.layout.activity_questionbank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionbankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionbankBinding>inflateInternal(inflater, R.layout.activity_questionbank, null, false, component);
  }

  public static ActivityQuestionbankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionbankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQuestionbankBinding)bind(component, view, R.layout.activity_questionbank);
  }
}
