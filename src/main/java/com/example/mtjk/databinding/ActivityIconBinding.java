/*
 * Gives typed access to 49 parts of the activity_icon layout: twelve groups of four views that
 * share a suffix, plus the included title binding. Each group holds a LinearLayout, a
 * BarPercentView and two TextViews, one prefixed tvNumber and one tvPro. The static inflate and
 * bind methods get an instance through the data binding library, either from
 * R.layout.activity_icon or from a view already inflated from it. The subclass
 * ActivityIconBindingImpl finds the views and hands them to the protected constructor, so callers
 * only read the public final fields.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;
import com.alvonor.test.view.BarPercentView;

/**
 * Abstract, so only a subclass that has already located the views can build one; the protected
 * constructor is the single place the final fields are assigned.
 */
public abstract class ActivityIconBinding extends ViewDataBinding {
  /**
   * One container per suffix; every group below repeats the same twelve suffixes, so adding or
   * removing a suffix changes four fields, four constructor parameters and four id table entries
   * in the subclass.
   */
  @NonNull
  public final LinearLayout llDlsg;

  @NonNull
  public final LinearLayout llFzbz;

  @NonNull
  public final LinearLayout llJgbx;

  @NonNull
  public final LinearLayout llJgbz;

  @NonNull
  public final LinearLayout llJjss;

  @NonNull
  public final LinearLayout llJlbz;

  @NonNull
  public final LinearLayout llJtsg;

  @NonNull
  public final LinearLayout llJzbx;

  @NonNull
  public final LinearLayout llLyq;

  @NonNull
  public final LinearLayout llZlbz;

  @NonNull
  public final LinearLayout llZsbx;

  @NonNull
  public final LinearLayout llZsbz;

  /**
   * One BarPercentView per suffix; this binding only keeps the reference and sets nothing on it.
   */
  @NonNull
  public final BarPercentView progressDlsg;

  @NonNull
  public final BarPercentView progressFzbz;

  @NonNull
  public final BarPercentView progressJgbx;

  @NonNull
  public final BarPercentView progressJgbz;

  @NonNull
  public final BarPercentView progressJjss;

  @NonNull
  public final BarPercentView progressJlbz;

  @NonNull
  public final BarPercentView progressJtsg;

  @NonNull
  public final BarPercentView progressJzbx;

  @NonNull
  public final BarPercentView progressLyq;

  @NonNull
  public final BarPercentView progressZlbz;

  @NonNull
  public final BarPercentView progressZsbx;

  @NonNull
  public final BarPercentView progressZsbz;

  /**
   * The binding object of the included title layout rather than a View; the title's own views are
   * reached through it, and the subclass registers it as a child so its rebinds run together with
   * this one.
   */
  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Number text views for each suffix; nothing in this binding writes their text, so callers set
   * it.
   */
  @NonNull
  public final TextView tvNumberDlsg;

  @NonNull
  public final TextView tvNumberFzbz;

  @NonNull
  public final TextView tvNumberJgbx;

  @NonNull
  public final TextView tvNumberJgbz;

  @NonNull
  public final TextView tvNumberJjss;

  @NonNull
  public final TextView tvNumberJlbz;

  @NonNull
  public final TextView tvNumberJtsg;

  @NonNull
  public final TextView tvNumberJzbx;

  @NonNull
  public final TextView tvNumberLyq;

  @NonNull
  public final TextView tvNumberZlbz;

  @NonNull
  public final TextView tvNumberZsbx;

  @NonNull
  public final TextView tvNumberZsbz;

  /**
   * Second text view per suffix, also never written by this binding.
   */
  @NonNull
  public final TextView tvProDlsg;

  @NonNull
  public final TextView tvProFzbz;

  @NonNull
  public final TextView tvProJgbx;

  @NonNull
  public final TextView tvProJgbz;

  @NonNull
  public final TextView tvProJjss;

  @NonNull
  public final TextView tvProJlbz;

  @NonNull
  public final TextView tvProJtsg;

  @NonNull
  public final TextView tvProJzbx;

  @NonNull
  public final TextView tvProLyq;

  @NonNull
  public final TextView tvProZlbz;

  @NonNull
  public final TextView tvProZsbx;

  @NonNull
  public final TextView tvProZsbz;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order; two views
   * of the same type passed in swapped positions still compile but land in each other's fields.
   */
  protected ActivityIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDlsg, LinearLayout llFzbz, LinearLayout llJgbx, LinearLayout llJgbz,
      LinearLayout llJjss, LinearLayout llJlbz, LinearLayout llJtsg, LinearLayout llJzbx,
      LinearLayout llLyq, LinearLayout llZlbz, LinearLayout llZsbx, LinearLayout llZsbz,
      BarPercentView progressDlsg, BarPercentView progressFzbz, BarPercentView progressJgbx,
      BarPercentView progressJgbz, BarPercentView progressJjss, BarPercentView progressJlbz,
      BarPercentView progressJtsg, BarPercentView progressJzbx, BarPercentView progressLyq,
      BarPercentView progressZlbz, BarPercentView progressZsbx, BarPercentView progressZsbz,
      LayoutTitleBinding title, TextView tvNumberDlsg, TextView tvNumberFzbz,
      TextView tvNumberJgbx, TextView tvNumberJgbz, TextView tvNumberJjss, TextView tvNumberJlbz,
      TextView tvNumberJtsg, TextView tvNumberJzbx, TextView tvNumberLyq, TextView tvNumberZlbz,
      TextView tvNumberZsbx, TextView tvNumberZsbz, TextView tvProDlsg, TextView tvProFzbz,
      TextView tvProJgbx, TextView tvProJgbz, TextView tvProJjss, TextView tvProJlbz,
      TextView tvProJtsg, TextView tvProJzbx, TextView tvProLyq, TextView tvProZlbz,
      TextView tvProZsbx, TextView tvProZsbz) {
    // The subclass passes 1 here, the single observed slot it uses for title.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDlsg = llDlsg;
    this.llFzbz = llFzbz;
    this.llJgbx = llJgbx;
    this.llJgbz = llJgbz;
    this.llJjss = llJjss;
    this.llJlbz = llJlbz;
    this.llJtsg = llJtsg;
    this.llJzbx = llJzbx;
    this.llLyq = llLyq;
    this.llZlbz = llZlbz;
    this.llZsbx = llZsbx;
    this.llZsbz = llZsbz;
    this.progressDlsg = progressDlsg;
    this.progressFzbz = progressFzbz;
    this.progressJgbx = progressJgbx;
    this.progressJgbz = progressJgbz;
    this.progressJjss = progressJjss;
    this.progressJlbz = progressJlbz;
    this.progressJtsg = progressJtsg;
    this.progressJzbx = progressJzbx;
    this.progressLyq = progressLyq;
    this.progressZlbz = progressZlbz;
    this.progressZsbx = progressZsbx;
    this.progressZsbz = progressZsbz;
    this.title = title;
    this.tvNumberDlsg = tvNumberDlsg;
    this.tvNumberFzbz = tvNumberFzbz;
    this.tvNumberJgbx = tvNumberJgbx;
    this.tvNumberJgbz = tvNumberJgbz;
    this.tvNumberJjss = tvNumberJjss;
    this.tvNumberJlbz = tvNumberJlbz;
    this.tvNumberJtsg = tvNumberJtsg;
    this.tvNumberJzbx = tvNumberJzbx;
    this.tvNumberLyq = tvNumberLyq;
    this.tvNumberZlbz = tvNumberZlbz;
    this.tvNumberZsbx = tvNumberZsbx;
    this.tvNumberZsbz = tvNumberZsbz;
    this.tvProDlsg = tvProDlsg;
    this.tvProFzbz = tvProFzbz;
    this.tvProJgbx = tvProJgbx;
    this.tvProJgbz = tvProJgbz;
    this.tvProJjss = tvProJjss;
    this.tvProJlbz = tvProJlbz;
    this.tvProJtsg = tvProJtsg;
    this.tvProJzbx = tvProJzbx;
    this.tvProLyq = tvProLyq;
    this.tvProZlbz = tvProZlbz;
    this.tvProZsbx = tvProZsbx;
    this.tvProZsbz = tvProZsbz;
  }

  /**
   * Uses the default component held by DataBindingUtil; as with LayoutInflater, attachToRoot true
   * adds the new tree to root, and with a null root nothing is attached.
   */
  @NonNull
  public static ActivityIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding object the library creates
    // for that tree.
    return ViewDataBinding.<ActivityIconBinding>inflateInternal(inflater, R.layout.activity_icon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not applied and the tree
   * stays detached.
   */
  @NonNull
  public static ActivityIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIconBinding>inflateInternal(inflater, R.layout.activity_icon, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.activity_icon, such as an activity's content view;
   * uses the default component.
   */
  public static ActivityIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method looks up or creates the binding for view under this layout id and returns a
    // ViewDataBinding, hence the cast.
    return (ActivityIconBinding)bind(component, view, R.layout.activity_icon);
  }
}
