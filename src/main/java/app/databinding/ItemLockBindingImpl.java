/*
 * Implements the item_lock binding by writing a LockEntity's name into one TextView. mapBindings
 * fills two slots, the root LinearLayout at 0 and the TextView at 1, which the private constructor
 * casts, clears of tags and stores. Dirty bit 0x1 comes from setItem and bit 0x2 from
 * invalidateAll. executeBindings takes and clears them under the object's lock, then sets the
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvovan.yuanqi.database.table.LockEntity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemLockBindingImpl extends ItemLockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final TextView mboundView1;

  public ItemLockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemLockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.root.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flag with 0x2 and requests a rebind. The first pass therefore writes
    // the text even before any item is set, binding null.
    invalidateAll();
  }

  // Pushes the bound item's text into the view when the item changed.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemName = null;
    LockEntity item = mItem;

    // Either dirty bit passes the 0x3 mask. For example, flags are 0x1 after setItem, 0x1 & 0x3 is
    // 1, so the name is read and written.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemName = item.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, itemName);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 1 is the only accepted variable id. Any other id returns false and leaves the item
        // untouched.
        if (1 == variableId) {
      setItem((LockEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable LockEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}
