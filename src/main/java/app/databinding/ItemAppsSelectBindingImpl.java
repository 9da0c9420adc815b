/*
 * Implements the item_apps_select binding by copying an AppItemBean's selection, icon and name
 * into a CheckBox, an ImageView and a TextView. mapBindings fills four slots by view position: the
 * RelativeLayout root at 0, the image at 1, the text at 2 and the CheckBox at 3. The constructors
 * hand these to the superclass or keep them as fields. setItem raises dirty bit 0x1 and
 * invalidateAll raises bit 0x2, and executeBindings clears both under the lock before writing the
 * views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvovan.yuanqi.bean.AppItemBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ItemAppsSelectBindingImpl extends ItemAppsSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public ItemAppsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 must equal the highest slot used below plus one; here the highest is the
    // CheckBox at index 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAppsSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[3]
        , (RelativeLayout) bindings[0]
        );
    this.checkBox.setTag(null);
    this.container.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Pushes the bound item's selection, icon and name into the views when the item changed.
  @Override
  public void executeBindings() {
    // Snapshotting and clearing under the lock means a setItem racing with this pass sets its bit
    // again and requests a fresh pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemSelect = false;
    String itemName = null;
    Drawable itemIcon = null;
    AppItemBean item = mItem;

    // Any set bit in 0x3 refreshes all three views together. With a null item, the CheckBox is
    // unchecked and the image and text are set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.name
        itemName = item.getName();
        // read item.icon
        itemIcon = item.getIcon();
        // read item.select
        itemSelect = item.isSelected();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The checked state is only written from the item here; nothing in this binding copies the
      // user's toggles back into the item.
      CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelect);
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
        // Variable id 1 routes to setItem, and every other id returns false.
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
