/*
 * Turns a LimitEntity into screen content. setViewModel stores the entity and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and either one requests a rebind; executeBindings then copies and clears
 * the flags under the lock, reads the name and five timestamps, and writes them into the edit
 * field and text views. The two RecyclerViews are only located through the id table and are not
 * bound here. The lock guards only the flag word; the entity is read outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import adapter.TimeTextBinder;

import com.ixvovan.yuanqi.database.table.LimitEntity;

public class LimitConfigBindingImpl extends LimitConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two lists are found by id, in slots 7 and 8; slots 1 to 6 are views found by
        // their layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView_apps, 7);
        sViewsWithIds.put(R.id.recyclerView_weeks, 8);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public LimitConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, six tagged views and two id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LimitConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices do not follow field order: editText 1, titleText 3, subtitleText 2,
        // startTimeText 6, endTimeText 5, limitText 4, and they must stay aligned with the
        // layout's numbering.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // The tags used by mapBindings are cleared once each view has been located.
        this.editText.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.startTimeText.setTag(null);
        this.endTimeText.setTag(null);
        this.limitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setViewModel that arrives during this
            // pass sets a fresh bit and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LimitEntity viewModel = this.viewModel;
        long viewModelStartTimeStamp = 0;
        long viewModelEndTimeStamp = 0;
        long viewModelUpdateStartTimeStamp = 0;
        String viewModelName = null;
        long viewModelUpdateEndTimeStamp = 0;
        long viewModelUseTimeStamp = 0;

        // Mask 0x3 covers both the variable bit and the invalidate bit, so either refreshes all
        // six views; with a null entity the name stays null and each time stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelStartTimeStamp = viewModel.getStartTimeStamp();
                    viewModelEndTimeStamp = viewModel.getEndTimeStamp();
                    viewModelUpdateStartTimeStamp = viewModel.getUpdateStartTimeStamp();
                    viewModelName = viewModel.getName();
                    viewModelUpdateEndTimeStamp = viewModel.getUpdateEndTimeStamp();
                    viewModelUseTimeStamp = viewModel.getUseTimeStamp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.editText, viewModelName);
            // Each view gets the value named in its call: titleText the end timestamp,
            // subtitleText the start, startTimeText the update-end, endTimeText the update-start,
            // limitText the use time.
            TimeTextBinder.setTime(this.titleText, viewModelEndTimeStamp);
            TimeTextBinder.setTime(this.subtitleText, viewModelStartTimeStamp);
            TimeTextBinder.setTime(this.startTimeText, viewModelUpdateEndTimeStamp);
            TimeTextBinder.setTime(this.endTimeText, viewModelUpdateStartTimeStamp);
            TimeTextBinder.setTime(this.limitText, viewModelUseTimeStamp);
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
            // Bit 0x2 means a full refresh, which is distinct from 0x1, the bit set when the
            // variable changes.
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
        // Id 1 is the viewModel variable; any other id returns false to show it was not handled.
        if (1 == variableId) {

            // A non-null object that is not a LimitEntity makes this cast throw
            // ClassCastException.
            setViewModel((LimitEntity) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LimitEntity viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any bit already pending, for example 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
