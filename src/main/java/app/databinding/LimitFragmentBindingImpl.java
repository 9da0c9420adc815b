/*
 * Concrete binding for fragment_limit, built by the data-binding library when that layout is
 * inflated or bound. The public constructor walks the view tree once with mapBindings, which fills
 * a three-slot array: the root RelativeLayout goes in slot 0 and the ids in viewsWithIds go in
 * slots 1 and 2. The private constructor casts those slots into the base-class fields. The layout
 * has no variables or observed fields, so the dirty flag only records that a rebind was requested,
 * and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LimitFragmentBindingImpl extends LimitFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The numbers are indexes into the mapBindings result. R.id.recyclerView lands in
        // bindings[1], which the constructor passes as listView, and R.id.fb_add lands in
        // bindings[2], passed as addButton.
        viewsWithIds.put(R.id.recyclerView, 1);
        viewsWithIds.put(R.id.fb_add, 2);
    }

    /**
     * The field starts with all bits set. The constructor's invalidateAll replaces that with 0x1
     * before any caller can read it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public LimitFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus the two mapped slots. A new id mapped to slot 3 would
        // need this count raised to 4, or the array has no room for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private LimitFragmentBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A long write is not guaranteed to be atomic, so the read takes the same lock as the
        // writers in invalidateAll and executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views have expressions, so a pending rebind only resets the flag to 0, and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }
}
