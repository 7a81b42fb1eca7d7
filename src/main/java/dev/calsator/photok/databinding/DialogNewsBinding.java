/*
 * Declares the binding for the news dialog layout. It holds the newsRecycler list, the newsVersion
 * text view and a bindable NewsDialog. Its static inflate and bind helpers all reach
 * ViewDataBinding with R.layout.dialog_news, using either DataBindingUtil's default component or
 * one the caller passes.
 */
package dev.calsator.photok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.calsator.photok.R;
import dev.calsator.photok.ui.news.NewsDialog;

public abstract class DialogNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final TextView newsVersion;

  /**
   * The dialog that click bindings call into; subclasses write it through setContext, and it is
   * null until set.
   */
  @Bindable
  protected NewsDialog mContext;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected DialogNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsRecycler, TextView newsVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsRecycler = newsRecycler;
    this.newsVersion = newsVersion;
  }

  public abstract void setContext(@Nullable NewsDialog context);

  @Nullable
  public NewsDialog getContext() {
    return mContext;
  }

  /**
   * attachToRoot true adds the new views to root right away; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewsBinding>inflateInternal(inflater, R.layout.dialog_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewsBinding>inflateInternal(inflater, R.layout.dialog_news, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_news instead of inflating a new one.
   */
  public static DialogNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewsBinding)bind(component, view, R.layout.dialog_news);
  }
}
