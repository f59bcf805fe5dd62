/*
 * Declares the typed binding for the activity_simulation_test layout: public final fields expose
 * the image, a RelativeLayout, the included title and seven text views, and a bindable field holds
 * the SimulationTestModel. The static inflate and bind methods create an instance or attach one to
 * a view. Their short forms pass DataBindingUtil's default component to the longer forms, which
 * inflate or bind that layout and return the concrete subclass. setModel is abstract, and the
 * subclass stores the model and schedules a rebind.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;
import com.alvonor.test.subjectOne.viewmodel.SimulationTestModel;

public abstract class ActivitySimulationTestBinding extends ViewDataBinding {
  public final ImageView imgUserHead;

  public final RelativeLayout rlGoVip;

  /**
   * The included layout_title appears as its own binding rather than as a View.
   */
  public final LayoutTitleBinding title;

  public final TextView tvBestGrade;

  public final TextView tvCarType;

  public final TextView tvGoVip;

  public final TextView tvGradeRule;

  public final TextView tvPassRate;

  public final TextView tvTimeNum;

  public final TextView tvUserName;

  @Bindable
  protected SimulationTestModel mModel;

  /**
   * Subclasses pass in views they have already located; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ActivitySimulationTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUserHead, RelativeLayout rlGoVip, LayoutTitleBinding title,
      TextView tvBestGrade, TextView tvCarType, TextView tvGoVip, TextView tvGradeRule,
      TextView tvPassRate, TextView tvTimeNum, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserHead = imgUserHead;
    this.rlGoVip = rlGoVip;
    this.title = title;
    this.tvBestGrade = tvBestGrade;
    this.tvCarType = tvCarType;
    this.tvGoVip = tvGoVip;
    this.tvGradeRule = tvGradeRule;
    this.tvPassRate = tvPassRate;
    this.tvTimeNum = tvTimeNum;
    this.tvUserName = tvUserName;
  }

  public abstract void setModel(SimulationTestModel Model);

  /**
   * Returns whatever setModel last stored, or null.
   */
  public SimulationTestModel getModel() {
    return mModel;
  }

  public static ActivitySimulationTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_simulation_test, root, attachToRoot, component)
   */
  @Deprecated
  public static ActivitySimulationTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivitySimulationTestBinding>inflateInternal(inflater, R.layout.activity_simulation_test, root, attachToRoot, component);
  }

  public static ActivitySimulationTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_simulation_test, null, false, component)
   */
  @Deprecated
  public static ActivitySimulationTestBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySimulationTestBinding>inflateInternal(inflater, R.layout.activity_simulation_test, null, false, component);
  }

  public static ActivitySimulationTestBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySimulationTestBinding bind(View view, Object component) {
    // Binds a view that was already inflated from this layout; the cast relies on that layout id.
    return (ActivitySimulationTestBinding)bind(component, view, R.layout.activity_simulation_test);
  }
}
