/*
 * Offers data-binding access to the fragment_lock_count_down layout, which exposes no views or
 * variables beyond its root. The inflate overloads funnel into ViewDataBinding.inflateInternal and
 * the bind overloads into ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and callers get the layout's concrete binding back,
 * narrowed by a cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentLockCountDownBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the observable local field count, because the layout
   * names no child views.
   */
  public FragmentLockCountDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLockCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLockCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLockCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockCountDownBinding>inflateInternal(inflater, R.layout.fragment_lock_count_down, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLockCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached.
    return ViewDataBinding.<FragmentLockCountDownBinding>inflateInternal(inflater, R.layout.fragment_lock_count_down, null, false, component);
  }

  public static FragmentLockCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockCountDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLockCountDownBinding)ViewDataBinding.bind(component, view, R.layout.fragment_lock_count_down);
  }
}
