/*
 * Gives typed access to the five views of the layout_title_nobg layout, using the same field names
 * as LayoutTitleBinding. It declares no bound variable. Inflating or binding goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout_title_nobg id, and the
 * component-less overloads use the default component. Because it shares field names with
 * LayoutTitleBinding but not a type, code written against one cannot be handed the other.
 */
package com.example.mtjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mtjk.R;

public abstract class LayoutTitleNobgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTitleRight;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Assigns each view once, from views a concrete subclass supplies already located and, per the
   * annotations, non-null.
   */
  protected LayoutTitleNobgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTitleRight, RelativeLayout rlBack, RelativeLayout rlRight, TextView tvTitle,
      TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTitleRight = imgTitleRight;
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @NonNull
  public static LayoutTitleNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is consulted only for layout parameters and the inflated view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleNobgBinding>inflateInternal(inflater, R.layout.layout_title_nobg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleNobgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<LayoutTitleNobgBinding>inflateInternal(inflater, R.layout.layout_title_nobg, null, false, component);
  }

  public static LayoutTitleNobgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleNobgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated layout_title_nobg. The cast trusts bind to return the
    // binding registered for that layout id.
    return (LayoutTitleNobgBinding)bind(component, view, R.layout.layout_title_nobg);
  }
}
