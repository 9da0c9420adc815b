/*
 * Abstract data-binding base for the fragment_limit layout, exposing its floating add button and
 * its list as public final view fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_limit, and the
 * library uses that layout id to build LimitFragmentBindingImpl. That subclass finds the views and
 * passes them to this constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class LimitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView listView;

  /**
   * The class is abstract, so only a subclass calls this, handing in views it has already found.
   * _localFieldCount is the number of observed fields the subclass tracks, which is 0 for
   * LimitFragmentBindingImpl.
   */
  public LimitFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.listView = listView;
  }

  @NonNull
  public static LimitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LimitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LimitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated layout to root. When root is null,
    // the layout comes back detached.
    return (LimitFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_limit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LimitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // tree itself.
    return (LimitFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_limit, null, false, component);
  }

  public static LimitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id argument tells the library which binding class to build for a view that is
    // already inflated.
    return (LimitFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_limit);
  }
}
