/*
 * Abstract view binding for the fragment_lawncondition layout, exposing its CoordinatorLayout
 * root, app bar, collapsing toolbar, toolbar and LcpProgressBar header as final fields. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads end in ViewDataBinding.bind; the versions without a component argument pass
 * DataBindingUtil's default component. FragmentLawnconditionBindingImpl supplies the fields from
 * its mapped view array.
 */
package com.velvitra.lawnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvitra.lawnapp.R;
import com.velvitra.lawnapp.base.ui.widget.LcpProgressBar;

public abstract class FragmentLawnconditionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LcpProgressBar headerProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The fields are assigned once here and never change; the subclass supplies them from its mapped
   * array slots 3, 0, 5, 4 and 1 in this parameter order.
   */
  protected FragmentLawnconditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout container, LcpProgressBar headerProgress,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.headerProgress = headerProgress;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentLawnconditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; passing a null root leaves it
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLawnconditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths use R.layout.fragment_lawncondition, so the result is always this
    // binding type.
    return ViewDataBinding.<FragmentLawnconditionBinding>inflateInternal(inflater, R.layout.fragment_lawncondition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLawnconditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLawnconditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentLawnconditionBinding>inflateInternal(inflater, R.layout.fragment_lawncondition, null, false, component);
  }

  public static FragmentLawnconditionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast in the two-argument bind expects a view from
    // fragment_lawncondition.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLawnconditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLawnconditionBinding)bind(component, view, R.layout.fragment_lawncondition);
  }
}
