/*
 * Abstract data-binding base for activity_select_app, exposing its app list and progress bar as
 * final public fields. The static factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_select_app. The library uses that id to build
 * SelectAppBindingImpl, which finds both views and passes them to this constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class SelectAppBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The progress bar comes before the list here, although the fields are declared the other way
   * round. SelectAppBindingImpl matches this order by passing bindings[1] and then bindings[2].
   */
  public SelectAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView appList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.appList = appList;
  }

  @NonNull
  public static SelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return (SelectAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_app, null, false, component);
  }

  public static SelectAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for an already inflated view.
    return (SelectAppBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_app);
  }
}
