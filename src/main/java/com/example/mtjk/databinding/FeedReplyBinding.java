/*
 * Declares the view handles of the feedback reply screen, which are a text field, a picture list,
 * a submit button, a progress bar and the included title. It also provides the static factories
 * that inflate R.layout.feed_reply or bind a view already inflated from it. All routes return the
 * subclass the library maps to this layout, and callers work through the public final fields.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mtjk.R;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;

/**
 * Binding for R.layout.feed_reply: reply text, picture grid and submit button.
 */
public abstract class FeedReplyBinding extends ViewDataBinding {
  /**
   * Reply text is read from here by the caller; no binding expression writes it.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewPic;

  /**
   * Binding of the included title layout, not a view; its own fields reach into that layout.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final PressedTextView tvSubmit;

  /**
   * Stores views that were already located; _localFieldCount is 1 in the subclass, for title.
   */
  protected FeedReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ProgressBar progressBar, RecyclerView recyclerViewPic,
      LayoutTitleBinding title, PressedTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.progressBar = progressBar;
    this.recyclerViewPic = recyclerViewPic;
    this.title = title;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root as well as taking its layout
    // parameters.
    return ViewDataBinding.<FeedReplyBinding>inflateInternal(inflater, R.layout.feed_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FeedReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places getRoot() in a view tree.
    return ViewDataBinding.<FeedReplyBinding>inflateInternal(inflater, R.layout.feed_reply, null, false, component);
  }

  public static FeedReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the library so it builds the feed_reply binding over the given root.
    return (FeedReplyBinding)bind(component, view, R.layout.feed_reply);
  }
}
