/*
 * Declares the typed binding for the activity_special_contact layout: public final fields expose
 * two LinearLayouts, a RecyclerView, the included title and four text views, and a bindable field
 * holds the SpecialContactModel. The static inflate and bind methods create an instance or attach
 * one to an existing view. Their short forms pass DataBindingUtil's default component to the
 * longer forms, which inflate or bind this layout and cast the result. setModel is abstract, so
 * storing the model and scheduling a rebind fall to the subclass.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mtjk.R;
import com.alvonor.test.subjectOne.viewmodel.SpecialContactModel;

public abstract class ActivitySpecialContactBinding extends ViewDataBinding {
  public final LinearLayout llTop;

  public final LinearLayout rlChapterPractice;

  public final RecyclerView rvTopicType;

  /**
   * The included layout_title is held as its own binding, not as a View.
   */
  public final LayoutTitleBinding title;

  public final TextView tvAllNumber;

  public final TextView tvChapterNumber;

  public final TextView tvHaveDone;

  public final TextView tvNotDone;

  @Bindable
  protected SpecialContactModel mModel;

  /**
   * Subclasses pass in views already found in the layout; _localFieldCount sets how many observed
   * fields the base class tracks.
   */
  protected ActivitySpecialContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTop, LinearLayout rlChapterPractice,
      RecyclerView rvTopicType, LayoutTitleBinding title, TextView tvAllNumber,
      TextView tvChapterNumber, TextView tvHaveDone, TextView tvNotDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.rlChapterPractice = rlChapterPractice;
    this.rvTopicType = rvTopicType;
    this.title = title;
    this.tvAllNumber = tvAllNumber;
    this.tvChapterNumber = tvChapterNumber;
    this.tvHaveDone = tvHaveDone;
    this.tvNotDone = tvNotDone;
  }

  public abstract void setModel(SpecialContactModel Model);

  /**
   * Returns the model last stored by setModel, or null.
   */
  public SpecialContactModel getModel() {
    return mModel;
  }

  public static ActivitySpecialContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_special_contact, root, attachToRoot, component)
   */
  @Deprecated
  public static ActivitySpecialContactBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_special_contact under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySpecialContactBinding>inflateInternal(inflater, R.layout.activity_special_contact, root, attachToRoot, component);
  }

  public static ActivitySpecialContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_special_contact, null, false, component)
   */
  @Deprecated
  public static ActivitySpecialContactBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivitySpecialContactBinding>inflateInternal(inflater, R.layout.activity_special_contact, null, false, component);
  }

  public static ActivitySpecialContactBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySpecialContactBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout; the cast relies on that layout id.
    return (ActivitySpecialContactBinding)bind(component, view, R.layout.activity_special_contact);
  }
}
