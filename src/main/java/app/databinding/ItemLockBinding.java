/*
 * Supplies the creation and binding entry points for item_lock. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers read the entity
 * through getItem and change it through setItem. The subclass implements setItem by flagging the
 * change and scheduling a rebind, so the views refresh only after setItem.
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
import com.ixvovan.yuanqi.database.table.LockEntity;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the item_lock layout. It has one variable, item, holding a LockEntity, and
 * its root LinearLayout is exposed as root.
 */
public abstract class ItemLockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Assigning this field directly leaves the dirty flag unset and schedules no rebind.
   */
  @Bindable
  public LockEntity mItem;

  /**
   * Receives the root LinearLayout from bindings slot 0, along with zero observable local fields,
   * from the subclass.
   */
  public ItemLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLockBinding>inflateInternal(inflater, R.layout.item_lock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLockBinding>inflateInternal(inflater, R.layout.item_lock, null, false, component);
  }

  public static ItemLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the item_lock layout lets ViewDataBinding.bind build the matching binding for the
    // view, which the cast then narrows.
    return (ItemLockBinding)ViewDataBinding.bind(component, view, R.layout.item_lock);
  }

  @Nullable
  public LockEntity getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable LockEntity item);
}
