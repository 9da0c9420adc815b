/*
 * Binds the fragment_lock layout, which has no data variables, so the real work is wiring the
 * views once at construction. The public constructor lets mapBindings fill a three-slot array from
 * the view tree: sViewsWithIds puts the RecyclerView in slot 1 and the fb_add view in slot 2, and
 * the root goes in slot 0. The private constructor then casts those slots into fields. The dirty
 * flag only records that an initial pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentLockBindingImpl extends FragmentLockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These slot numbers must match the casts in the private constructor: slot 1 becomes the
    // RecyclerView and slot 2 the FloatingActionButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.fb_add, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mRoot;

  public FragmentLockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mRoot = (RelativeLayout) bindings[0];
    // Clears the root's layout tag once mapping is done. setRootTag then records this binding on
    // the root view.
    this.mRoot.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
      return variableSet;
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}
