/*
 * Abstract view binding for the content_lawn_condition layout that exposes the seekBars
 * LinearLayout and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, and the overloads without a
 * component argument supply DataBindingUtil's default component. ContentLawnConditionBindingImpl
 * fills seekBars from its mapped view array.
 */
package com.velvitra.lawnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitra.lawnapp.R;

public abstract class ContentLawnConditionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout seekBars;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ContentLawnConditionBindingImpl passes zero.
   */
  protected ContentLawnConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout seekBars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBars = seekBars;
  }

  @NonNull
  public static ContentLawnConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLawnConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentLawnConditionBinding>inflateInternal(inflater, R.layout.content_lawn_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ContentLawnConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLawnConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back unattached and
    // the caller must add getRoot() to a container.
    return ViewDataBinding.<ContentLawnConditionBinding>inflateInternal(inflater, R.layout.content_lawn_condition, null, false, component);
  }

  public static ContentLawnConditionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLawnConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentLawnConditionBinding)bind(component, view, R.layout.content_lawn_condition);
  }
}
