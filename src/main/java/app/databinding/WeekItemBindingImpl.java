/*
 * Renders one week entry from a WeekBean: the name goes into weekText, and the checked flag picks
 * both the text color (white or black) and the background drawable (the select or unselect shape).
 * setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings then takes and clears the flags under the lock, reads the bean and writes the
 * three properties. A null bean shows a null name in black on the unselected background.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvovan.yuanqi.R;

import com.ixvovan.yuanqi.bean.WeekBean;

public class WeekItemBindingImpl extends WeekItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public WeekItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root layout and the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WeekItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is itself weekLayout, so no separate root field is kept.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.weekLayout.setTag(null);
        this.weekText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-clear under the lock lets a set that arrives mid-pass trigger a later pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeekBean viewModel = this.viewModel;
        String viewModelName = null;
        int viewModelTextColor = 0;
        boolean viewModelChecked = false;
        Drawable viewModelCheckedBackground = null;

        // Either dirty bit refreshes everything; with a null bean, checked stays false and the
        // name stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelName = viewModel.getName();
                viewModelChecked = viewModel.getChecked();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelChecked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // Text color and background both follow checked. Keep them in the same branch so
            // they never disagree.
            viewModelTextColor = ViewDataBinding.getColorFromResource(this.weekText, viewModelChecked ? R.color.white : R.color.black);

            // The drawable is resolved through the text view's own context, fresh on every pass,
            // so the view's theme applies.
            viewModelCheckedBackground = AppCompatResources.getDrawable(this.weekText.getContext(), viewModelChecked ? R.drawable.shape_week_select : R.drawable.shape_week_unselect);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.weekText, viewModelName);

            // The color was resolved from a resource id above, so this receives an ARGB value and
            // not the id.
            this.weekText.setTextColor(viewModelTextColor);

            ViewBindingAdapter.setBackground(this.weekText, viewModelCheckedBackground);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full refresh even if the bean did not change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int bindingFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Id 1 is viewModel; other ids return false to show they were not handled.
        if (1 == variableId) {

            // A non-null object that is not a WeekBean makes this cast throw ClassCastException.
            setViewModel((WeekBean) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeekBean viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
