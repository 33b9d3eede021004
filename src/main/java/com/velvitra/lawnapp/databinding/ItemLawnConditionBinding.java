/*
 * Abstract binding for one item_lawn_condition row that holds three strings, text1, text2 and
 * text3, as bindable fields with getters and abstract setters. ItemLawnConditionBindingImpl
 * implements the setters: each marks its text dirty, and the next binding pass writes it to a
 * TextView. Static inflate and bind helpers create or attach the binding for this layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.velvitra.lawnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitra.lawnapp.R;

public abstract class ItemLawnConditionBinding extends ViewDataBinding {
  /**
   * Only the TextView showing mText2 is public; the views for text1 and text3 stay private in the
   * subclass.
   */
  @NonNull
  public final TextView text2;

  /**
   * Backing values for the three texts; each getter returns the last value passed to its setter,
   * or null before any call.
   */
  @Bindable
  protected String mText1;

  @Bindable
  protected String mText2;

  @Bindable
  protected String mText3;

  protected ItemLawnConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text2 = text2;
  }

  @Nullable
  public String getText1() {
    return mText1;
  }

  @Nullable
  public String getText2() {
    return mText2;
  }

  @Nullable
  public String getText3() {
    return mText3;
  }

  /**
   * Setting a text only records it; the TextView changes when bindings next execute.
   */
  public abstract void setText1(@Nullable String text1);

  public abstract void setText2(@Nullable String text2);

  public abstract void setText3(@Nullable String text3);

  @NonNull
  public static ItemLawnConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLawnConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLawnConditionBinding>inflateInternal(inflater, R.layout.item_lawn_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLawnConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLawnConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLawnConditionBinding>inflateInternal(inflater, R.layout.item_lawn_condition, null, false, component);
  }

  public static ItemLawnConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLawnConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLawnConditionBinding)bind(component, view, R.layout.item_lawn_condition);
  }
}
