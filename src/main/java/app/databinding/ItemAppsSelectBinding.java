/*
 * Binds the item_apps_select layout to one AppItemBean variable, item, and exposes its CheckBox
 * and its RelativeLayout container. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind, substituting
 * DataBindingUtil.getDefaultComponent() when no component is passed. The item is read through
 * getItem and changed through the abstract setItem, so the subclass can flag a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvovan.yuanqi.bean.AppItemBean;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ItemAppsSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout container;

  /**
   * Assigning this field directly marks nothing dirty and requests no rebind; setItem does both.
   */
  @Bindable
  public AppItemBean mItem;

  /**
   * The subclass passes the CheckBox from binding slot 3 and the container from slot 0, which is
   * the layout root.
   */
  public ItemAppsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
  }

  @NonNull
  public static ItemAppsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppsSelectBinding>inflateInternal(inflater, R.layout.item_apps_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAppsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppsSelectBinding>inflateInternal(inflater, R.layout.item_apps_select, null, false, component);
  }

  public static ItemAppsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppsSelectBinding)ViewDataBinding.bind(component, view, R.layout.item_apps_select);
  }

  @Nullable
  public AppItemBean getItem() {
    return mItem;
  }

  /**
   * ItemAppsSelectBindingImpl implements this by storing the item, setting dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setItem(@Nullable AppItemBean item);
}
