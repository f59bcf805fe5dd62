/*
 * Declares the typed view handles for the feedback list screen and the static factories that
 * produce them. The inflate overloads inflate R.layout.feed_list through the library, and bind
 * wraps a view tree already inflated from that layout. Every route returns the concrete subclass
 * the library maps to this layout, and callers then work through the public final fields.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mtjk.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * Binding for R.layout.feed_list: the feedback list with pull to refresh. The empty view
 * ll_empty is looked up by id, not held here.
 */
public abstract class FeedListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped slot and never reassigned.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PullToRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included title layout rather than a plain view, so the title's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvAdd;

  /**
   * Receives views that were already located and only stores them; _localFieldCount sizes the
   * library's table of observed fields, and the subclass passes 1 for title.
   */
  protected FeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, PullToRefreshLayout pullToRefresh, RecyclerView recyclerView,
      LayoutTitleBinding title, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated tree is also added to
    // it.
    return ViewDataBinding.<FeedListBinding>inflateInternal(inflater, R.layout.feed_list, root, attachToRoot, component);
  }

  @NonNull
  public static FeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<FeedListBinding>inflateInternal(inflater, R.layout.feed_list, null, false, component);
  }

  public static FeedListBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from feed_list; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the feed_list binding over the given root view.
    return (FeedListBinding)bind(component, view, R.layout.feed_list);
  }
}
