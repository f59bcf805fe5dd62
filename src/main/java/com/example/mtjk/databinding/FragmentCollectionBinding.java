/*
 * Declares the view handles for the collections page: the count label, the today, all and clear
 * entries, the list, the empty view and the root refresh layout. It also declares the mModel
 * variable whose value the click handlers use. A caller inflates or binds it through the static
 * factories and passes a CollectionModel to setMModel. The concrete subclass then routes clicks on
 * the today and all rows to that model.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mtjk.R;
import com.alvonor.test.subjectOne.viewmodel.CollectionModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_collection: collection counts, the today / all rows
 * (mModel.jumpToToday / jumpToAll) and the chapter list.
 */
public abstract class FragmentCollectionBinding extends ViewDataBinding {
  /**
   * Plain handle; no expression in this layout changes its visibility.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The refresh layout is the root view itself, slot 0 in the subclass, not a child of it.
   */
  @NonNull
  public final SmartRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvCollection;

  /**
   * Only displays text; the all click is handled on a separate row view at slot 2, which has no
   * public field.
   */
  @NonNull
  public final TextView tvAllCollection;

  /**
   * No click is wired to this view by the binding; any handler must be attached by the caller.
   */
  @NonNull
  public final TextView tvCleanCollection;

  @NonNull
  public final TextView tvCollectionNumber;

  /**
   * Only displays text; the today click is handled on the row view at slot 1.
   */
  @NonNull
  public final TextView tvTodayCollection;

  /**
   * Null until setMModel is called; while it is null, row clicks do nothing.
   */
  @Bindable
  protected CollectionModel mMModel;

  /**
   * Stores the located views; the subclass passes the root as mSwipeRefreshLayout.
   */
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, SmartRefreshLayout mSwipeRefreshLayout, RecyclerView rvCollection,
      TextView tvAllCollection, TextView tvCleanCollection, TextView tvCollectionNumber,
      TextView tvTodayCollection) {
    // _localFieldCount is 0: no field of this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rvCollection = rvCollection;
    this.tvAllCollection = tvAllCollection;
    this.tvCleanCollection = tvCleanCollection;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvTodayCollection = tvTodayCollection;
  }

  /**
   * The subclass stores the model and notifies property 3 but redraws nothing.
   */
  public abstract void setMModel(@Nullable CollectionModel mModel);

  @Nullable
  public CollectionModel getMModel() {
    // Returns the last model set, or null before setMModel.
    return mMModel;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is also added to root.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places getRoot() itself.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  public static FragmentCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the fragment_collection binding over an already inflated root via the layout id.
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }
}
