/*
 * Fills the lock schedule layout from a LockEntity view model, flowing one way from model to
 * views. setViewModel stores the entity in the inherited viewModel field, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under the object lock. When either bit is set, it copies the entity's name, five integer
 * settings and two times into the views. The views are found once by mapBindings and handed to the
 * LockConfigBinding constructor, which holds the view fields used here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import adapter.TimeTextBinder;
import com.ixvovan.yuanqi.database.table.LockEntity;

/**
 * Binds the lock schedule layout to a LockEntity: a title text, five switches and two
 * time labels.
 */
public class ScheduleBinding extends LockConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the two lists and the save text are found by id. Slots 1 to 8 are views with
        // binding expressions, which mapBindings locates by the tags the library gives them in the
        // layout; the constructor later clears those tags.
        viewsWithIds.put(R.id.recyclerView_weeks, 9);
        viewsWithIds.put(R.id.recyclerView_apps, 10);
        viewsWithIds.put(R.id.tv_save, 11);
    }
    @NonNull
    private final NestedScrollView scrollView;

    /**
     * The field starts with all bits set until invalidateAll in the constructor replaces it with
     * 2.
     */
    private long dirtyFlags = -1L;
    public ScheduleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the expression views at 1 to 8, and the id-mapped views at 9 to
        // 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eleven views go to LockConfigBinding in its own parameter order, which is not slot
        // order; for example, the two lists are passed as bindings[10] and then bindings[9]. The
        // base class assigns the fields used below from these arguments.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the markers mapBindings used to find the expression views, now that each view is
        // held in a field.
        this.inputText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.toggle1.setTag(null);
        this.toggle2.setTag(null);
        this.toggle3.setTag(null);
        this.toggle4.setTag(null);
        this.toggle5.setTag(null);
        this.label1.setTag(null);
        this.label3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes every view even before a view model has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the second flag in the mapping at the end of the class. It passes the
                // 0x3 mask in executeBindings just like the view-model bit.
                dirtyFlags = 2;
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
        boolean variableSet = true;
        // 1 is the id of the view model variable
        if (1 == variableId) {
            // A null variable passes the cast and clears the model. An object that is not a
            // LockEntity throws ClassCastException.
            setViewModel((LockEntity) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LockEntity ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id setVariable accepts, before scheduling
        // the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setViewModel call that
            // arrives while the views are being written sets a fresh bit, which leads to another
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local, so every view in this pass comes from the same
        // entity even if setViewModel replaces it meanwhile.
        LockEntity viewModel = this.viewModel;
        String viewModelName = null;
        long viewModelStartTime = 0L;
        long viewModelEndTime = 0L;
        boolean toggle1Checked = false;
        boolean toggle2Checked = false;
        boolean toggle3Checked = false;
        boolean toggle4Checked = false;
        boolean toggle5Checked = false;

        // The mask 0x3 covers bit 0x1 from setViewModel and bit 0x2 from invalidateAll, so either
        // cause recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
                int toggle1State = 0;
                int toggle2State = 0;
                int toggle3State = 0;
                int toggle4State = 0;
                int toggle5State = 0;

                // With no view model the defaults remain: name null, both times 0 and every switch
                // unchecked.
                if (viewModel != null) {
                    viewModelStartTime = viewModel.getStartTime();
                    toggle2State = viewModel.getRepeat();
                    toggle1State = viewModel.getRestart();
                    viewModelEndTime = viewModel.getEndTime();
                    viewModelName = viewModel.getName();
                    toggle5State = viewModel.getOpenMobile();
                    toggle3State = viewModel.getAllowClean();
                    toggle4State = viewModel.getHideNotice();
                }

                // Only the exact value 1 checks a switch. A value of 0, 2 or a negative number
                // leaves it unchecked; for example, getRepeat() returning 2 gives toggle2Checked
                // false.
                toggle2Checked = toggle2State == 1;
                toggle1Checked = toggle1State == 1;
                toggle5Checked = toggle5State == 1;
                toggle3Checked = toggle3State == 1;
                toggle4Checked = toggle4State == 1;
        }
        // Uses the same mask as the block above, so the views are written exactly when the values
        // were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inputText, viewModelName);
            CompoundButtonBindingAdapter.setChecked(this.toggle1, toggle1Checked);
            CompoundButtonBindingAdapter.setChecked(this.toggle2, toggle2Checked);
            CompoundButtonBindingAdapter.setChecked(this.toggle3, toggle3Checked);
            CompoundButtonBindingAdapter.setChecked(this.toggle4, toggle4Checked);
            CompoundButtonBindingAdapter.setChecked(this.toggle5, toggle5Checked);
            // label1 receives the end time and label3 the start time.
            TimeTextBinder.setTime(this.label1, viewModelEndTime);
            TimeTextBinder.setTime(this.label3, viewModelStartTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
