/*
 * Concrete binding for activity_select_app, built by the data-binding library. The public
 * constructor runs mapBindings over the view tree into a three-slot array: the root
 * ConstraintLayout goes in slot 0 and the ids from viewsWithIds in slots 1 and 2. The private
 * constructor casts those slots into the base-class fields and ties itself to the root. No
 * variables are bound, so the dirty flag only records a pending rebind, which executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SelectAppBindingImpl extends SelectAppBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is the progress bar and slot 2 the list. Each id must match the one used in the
        // layout.
        viewsWithIds.put(R.id.progress, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * The field starts with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SelectAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus two mapped slots, and it must grow if a slot is added
        // to viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private SelectAppBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view with R.id.progress is not a ProgressBar, or
        // the one with R.id.recyclerView is not a RecyclerView.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted and nothing is stored.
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
            // With no expressions to apply, a rebind only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }
}
