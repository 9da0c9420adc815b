/*
 * Binds the fragment_lock_count_down layout, whose only mapped view is its FrameLayout root. With
 * no id table and no includes, mapBindings returns a one-slot array holding just the root. The
 * private constructor stores that root and then marks an initial pass as pending. No variables
 * exist, so executing bindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentLockCountDownBindingImpl extends FragmentLockCountDownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mRoot;

  public FragmentLockCountDownBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 1 gives the array a single slot, index 0, for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentLockCountDownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mRoot = (FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the initial -1 flag with 0x1 and requests a rebind, so
    // hasPendingBindings reports true until executeBindings clears the flag.
    invalidateAll();
  }

  // No variables are bound in this layout, so only the dirty flags are cleared.
  @Override
  public void executeBindings() {
    synchronized(this) {
      // dirty flags
      mDirtyFlags = 0;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing, since this layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}
