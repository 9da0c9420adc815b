/*
 * Concrete binding for activity_permission. The public constructor runs mapBindings once over the
 * view tree into a 21-slot array: the NestedScrollView root goes in slot 0, and the row and
 * partner views listed in viewsWithIds go in slots 1 to 20. The private constructor forwards those
 * slots to PermissionBinding in that class's parameter order. The layout binds no variables, so
 * the dirty flag only records a requested rebind, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PermissionBindingImpl extends PermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each odd slot holds a row container, and the next even slot holds its text or switch;
        // for example rl_window maps to 1 and tv_window to 2. The constructor relies on these
        // numbers when it indexes bindings.
        viewsWithIds.put(R.id.rl_window, 1);
        viewsWithIds.put(R.id.tv_window, 2);
        viewsWithIds.put(R.id.rl_usage_manager, 3);
        viewsWithIds.put(R.id.tv_usage_manager, 4);
        viewsWithIds.put(R.id.rl_notice, 5);
        viewsWithIds.put(R.id.tv_notice, 6);
        viewsWithIds.put(R.id.rl_battery, 7);
        viewsWithIds.put(R.id.tv_battery, 8);
        viewsWithIds.put(R.id.rl_self_starting, 9);
        viewsWithIds.put(R.id.tv_self_starting, 10);
        viewsWithIds.put(R.id.rl_prevent, 11);
        viewsWithIds.put(R.id.tv_prevent, 12);
        viewsWithIds.put(R.id.rl_assist, 13);
        viewsWithIds.put(R.id.tv_assist, 14);
        viewsWithIds.put(R.id.rl_close_float_tips, 15);
        viewsWithIds.put(R.id.tv_close_float_tips, 16);
        viewsWithIds.put(R.id.rl_device, 17);
        viewsWithIds.put(R.id.tv_device, 18);
        viewsWithIds.put(R.id.rl_hide_task, 19);
        viewsWithIds.put(R.id.switch_hide_task, 20);
    }

    @NonNull
    private final NestedScrollView scrollView;

    /**
     * The field starts with all bits set until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public PermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20, leaving slot 0 for the root.
        this(bindingComponent, root
                , ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private PermissionBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PermissionBinding's parameter order, not slot order. For example, the
        // first parameter, assistRow, takes bindings[13] because rl_assist is mapped to 13, and
        // the first text parameter, assistText, takes bindings[14].
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.Switch) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // The root NestedScrollView from slot 0 is kept in a private field; its tag is cleared,
        // and setRootTag ties this binding to the root.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // No variables exist in this layout, so every id is accepted and nothing is stored.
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
            // With nothing bound, a rebind only resets the flag, which makes hasPendingBindings
            // return false.
            this.dirtyFlags = 0;
        }
    }
}
