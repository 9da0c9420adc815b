/*
 * Implements the item_apps binding by copying an AppItemBean's icon and name into an ImageView and
 * a TextView. mapBindings fills three slots by view position (root LinearLayout at 0, image at 1,
 * text at 2), and the private constructor casts them. Two dirty bits coordinate the work: setItem
 * sets 0x1, invalidateAll sets 0x2, and executeBindings consumes both under the object's lock and
 * then writes the views. The flag starts at -1, all bits set, until the constructor's
 * invalidateAll replaces it with 0x2.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvovan.yuanqi.bean.AppItemBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ItemAppsBindingImpl extends ItemAppsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public ItemAppsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAppsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.root.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Pushes the bound item's icon and name into the views when the item changed.
  @Override
  public void executeBindings() {
    // Snapshots the flags and clears them under the lock. A setItem that arrives during the view
    // writes then sets 0x1 again and requests its own rebind, so the change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemName = null;
    Drawable itemIcon = null;
    AppItemBean item = mItem;

    // The 0x3 mask covers both bits: flags are 0x1 after setItem and 0x2 after invalidateAll, and
    // either gives a non-zero result. A null item leaves the name and icon null, and those nulls
    // are then bound.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.name
        itemName = item.getName();
        // read item.icon
        itemIcon = item.getIcon();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemIcon);
      TextViewBindingAdapter.setText(this.mboundView2, itemName);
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
        // Only variable id 1 is accepted. Any other id returns false and leaves the item
        // unchanged.
        if (1 == variableId) {
      setItem((AppItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AppItemBean Item) {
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
