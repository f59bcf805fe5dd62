/*
 * Exposes typed handles to the views of the feed_detail layout for screen code. These are an
 * ImageView, two RecyclerViews, a ProgressBar, a NestedScrollView, an included LayoutTitleBinding,
 * two PressedTextViews and several TextViews. Static factories either inflate the layout or bind
 * to a view already inflated from it. Each factory reaches ViewDataBinding.inflateInternal or bind
 * with R.layout.feed_detail, and uses DataBindingUtil's default component when the caller passes
 * none. The fields are final and set once, through the protected constructor that a subclass calls
 * with views it has located.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mtjk.R;
import com.gtdev5.geetolsdk.mylibrary.widget.PressedTextView;

public abstract class FeedDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIsreply;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final PressedTextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final PressedTextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * A subclass must pass its views in this parameter order. Swapping two of the same type, such as
   * tvClose and tvSubmit, would compile but bind the wrong views.
   */
  protected FeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIsreply, RecyclerView picRecyclerView, ProgressBar progressBar,
      RecyclerView replyRecyclerView, NestedScrollView scrollView, LayoutTitleBinding title,
      PressedTextView tvClose, TextView tvContent, TextView tvImgTitle, PressedTextView tvSubmit,
      TextView tvTime, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIsreply = imgIsreply;
    this.picRecyclerView = picRecyclerView;
    this.progressBar = progressBar;
    this.replyRecyclerView = replyRecyclerView;
    this.scrollView = scrollView;
    this.title = title;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvImgTitle = tvImgTitle;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so ordinary callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params, and attachToRoot decides whether the inflated tree is added
    // to root.
    return ViewDataBinding.<FeedDetailBinding>inflateInternal(inflater, R.layout.feed_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller attaches the returned root itself.
    return ViewDataBinding.<FeedDetailBinding>inflateInternal(inflater, R.layout.feed_detail, null, false, component);
  }

  public static FeedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view by layout id. The cast assumes the view is the root of
    // a feed_detail layout.
    return (FeedDetailBinding)bind(component, view, R.layout.feed_detail);
  }
}
