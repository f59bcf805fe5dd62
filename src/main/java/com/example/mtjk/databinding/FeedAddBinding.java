/*
 * Exposes typed handles to the views of the feed_add layout: two EditTexts, a ProgressBar, two
 * RecyclerViews, an included LayoutTitleBinding, a PressedTextView and a TextView. Static inflate
 * and bind factories let callers create the layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.feed_add, and uses
 * DataBindingUtil's default component when none is passed. A subclass supplies the views through
 * the protected constructor.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mtjk.R;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;

public abstract class FeedAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final PressedTextView tvSubmit;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * A subclass passes views already cast from its binding array. The argument order must match the
   * order of these parameters, or fields would receive the wrong views.
   */
  protected FeedAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, ProgressBar progressBar, RecyclerView recyclerView,
      RecyclerView recyclerViewPic, LayoutTitleBinding title, PressedTextView tvSubmit,
      TextView tvTitleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewPic = recyclerViewPic;
    this.title = title;
    this.tvSubmit = tvSubmit;
    this.tvTitleHint = tvTitleHint;
  }

  @NonNull
  public static FeedAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so ordinary callers never handle components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end either here or in the two-argument variant below, and both name
    // R.layout.feed_add.
    return ViewDataBinding.<FeedAddBinding>inflateInternal(inflater, R.layout.feed_add, root, attachToRoot, component);
  }

  @NonNull
  public static FeedAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root to
    // a container itself.
    return ViewDataBinding.<FeedAddBinding>inflateInternal(inflater, R.layout.feed_add, null, false, component);
  }

  public static FeedAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a feed_add layout.
    return (FeedAddBinding)bind(component, view, R.layout.feed_add);
  }
}
