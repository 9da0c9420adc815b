/*
 * Creates and attaches the item_limit binding. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, each using
 * DataBindingUtil.getDefaultComponent() when the caller passes no component. getItem only reads
 * the item. setItem, implemented by the subclass, flags the change and schedules a rebind, so the
 * views update only after setItem is called.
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
import com.ixvovan.yuanqi.database.table.LimitEntity;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the item_limit layout. It has one variable, item, holding a LimitEntity,
 * and its root LinearLayout is exposed as root.
 */
public abstract class ItemLimitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Writing this field directly bypasses the dirty flag and the rebind that setItem sets up.
   */
  @Bindable
  public LimitEntity mItem;

  /**
   * The subclass passes bindings slot 0, the layout root, as root, together with a local field
   * count of 0.
   */
  public ItemLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ItemLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that parent.
    return ViewDataBinding.<ItemLimitBinding>inflateInternal(inflater, R.layout.item_limit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLimitBinding>inflateInternal(inflater, R.layout.item_limit, null, false, component);
  }

  public static ItemLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLimitBinding)ViewDataBinding.bind(component, view, R.layout.item_limit);
  }

  @Nullable
  public LimitEntity getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable LimitEntity item);
}
