/*
 * Gives typed access to the views of the video play screen. The static inflate methods build the
 * view tree from activity_videoplay through inflateInternal, and the bind methods wrap a view that
 * already exists. Either way, the concrete subclass picked for the layout passes each view into
 * the protected constructor. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated forms. Every field is final and set once, so it refers
 * to the same view object for as long as the binding lives.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mtjk.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binding for R.layout.activity_videoplay: the player, the text about the video and the list
 * of other videos.
 */
public abstract class ActivityVideoplayBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView netScrollView;

  @NonNull
  public final StandardGSYVideoPlayer playerstandard;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * The subclass passes views in field-name order; tvContent and tvContentTitle are both TextView,
   * so a swap between them would still compile.
   */
  protected ActivityVideoplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView netScrollView, StandardGSYVideoPlayer playerstandard, RelativeLayout rlMore,
      RecyclerView rvVideo, LayoutTitleBinding title, TextView tvContent, TextView tvContentTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete class passes
    // 1, for the title include.
    super(_bindingComponent, _root, _localFieldCount);
    this.netScrollView = netScrollView;
    this.playerstandard = playerstandard;
    this.rlMore = rlMore;
    this.rvVideo = rvVideo;
    this.title = title;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
  }

  @NonNull
  public static ActivityVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the returned binding comes from
    // the mapper for activity_videoplay.
    return ViewDataBinding.<ActivityVideoplayBinding>inflateInternal(inflater, R.layout.activity_videoplay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityVideoplayBinding>inflateInternal(inflater, R.layout.activity_videoplay, null, false, component);
  }

  public static ActivityVideoplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class by layout id and casts it to this type.
    return (ActivityVideoplayBinding)bind(component, view, R.layout.activity_videoplay);
  }
}
