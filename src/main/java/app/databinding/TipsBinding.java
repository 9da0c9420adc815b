/*
 * Concrete data binding for a tips layout holding a text and a back-home button, built on
 * LimitTipsWindowBinding. The public constructor maps the view tree into a three-slot array with
 * mapBindings: the root ConstraintLayout in slot 0, tv_tips in slot 1 and bn_back_home in slot 2.
 * The private constructor passes the button and text to the base class. There are no variables or
 * observed fields, so the dirty flag only marks a pending rebind, which executeBindings clears.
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

public class TipsBinding extends LimitTipsWindowBinding {
    /**
     * The field starts with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_tips, 1);
        viewsWithIds.put(R.id.bn_back_home, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    public TipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the button from slot 2 before the text from slot 1, so the argument
        // order is not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }
}
