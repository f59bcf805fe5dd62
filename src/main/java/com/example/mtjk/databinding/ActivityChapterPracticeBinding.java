/*
 * Base binding for the chapter practice layout, exposing its chapter list and included title. Its
 * factory methods inflate the layout or bind an existing view. The shorter inflate and bind
 * overloads pass the default data binding component to the deprecated overloads that take a
 * component.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;

public abstract class ActivityChapterPracticeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the binding itself configures nothing on the list.
   */
  @NonNull
  public final RecyclerView rvChapter;

  /**
   * A binding of the included title layout rather than a plain view, so the title's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBinding title;

  protected ActivityChapterPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChapter, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChapter = rvChapter;
    this.title = title;
  }

  @NonNull
  public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for R.layout.activity_chapter_practice built against the given
    // component; attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityChapterPracticeBinding>inflateInternal(inflater, R.layout.activity_chapter_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container and
    // nothing is attached.
    return ViewDataBinding.<ActivityChapterPracticeBinding>inflateInternal(inflater, R.layout.activity_chapter_practice, null, false, component);
  }

  public static ActivityChapterPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityChapterPracticeBinding)bind(component, view, R.layout.activity_chapter_practice);
  }
}
