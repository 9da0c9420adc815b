/*
 * Binds the item_apps layout to one AppItemBean variable, item, and exposes its root LinearLayout.
 * The inflate overloads funnel into ViewDataBinding.inflateInternal and the bind overloads into
 * ViewDataBinding.bind. Both fill in DataBindingUtil.getDefaultComponent() when no component is
 * given. The subclass implements setItem, which updates mItem and schedules a rebind; getItem only
 * reads the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvovan.yuanqi.bean.AppItemBean;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemAppsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Writing this field directly neither marks the binding dirty nor requests a rebind; setItem
   * does both.
   */
  @Bindable
  public AppItemBean mItem;

  public ItemAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ItemAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppsBinding>inflateInternal(inflater, R.layout.item_apps, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppsBinding>inflateInternal(inflater, R.layout.item_apps, null, false, component);
  }

  public static ItemAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppsBinding)ViewDataBinding.bind(component, view, R.layout.item_apps);
  }

  @Nullable
  public AppItemBean getItem() {
    return mItem;
  }

  /**
   * ItemAppsBindingImpl implements this by storing the item, setting dirty bit 0x1 and requesting
   * a rebind. Passing null later binds a null icon and a null name.
   */
  public abstract void setItem(@Nullable AppItemBean item);
}
