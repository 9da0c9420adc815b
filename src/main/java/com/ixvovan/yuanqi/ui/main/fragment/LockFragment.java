package com.ixvovan.yuanqi.ui.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.ixvovan.yuanqi.database.base.MyDataBase;
import com.ixvovan.yuanqi.ui.lock_config.LockConfigActivity;

import app.databinding.FragmentLockBinding;

import java.lang.reflect.Modifier;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.ixvovan.yuanqi.database.table.LockEntity;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u000e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\nH\u0002J\b\u0010\u000b\u001a\u00020\u0006H\u0002J&\u0010\f\u001a\u0004\u0018\u00010\r2\u0006\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016J\b\u0010\u0014\u001a\u00020\u0006H\u0016J\u001a\u0010\u0015\u001a\u00020\u00062\u0006\u0010\u0016\u001a\u00020\r2\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lcom/ixvovan/yuanqi/ui/main/fragment/LockFragment;", "Landroidx/fragment/app/Fragment;", "()V", "mBinding", "Lcom/ixvovan/yuanqi/databinding/FragmentLockBinding;", "deleteLock", "", "lockEntity", "Lcom/ixvovan/yuanqi/database/table/LockEntity;", "getData", "", "initRv", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "onViewCreated", "view", "app_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class LockFragment extends Fragment {
    private FragmentLockBinding binding;

    // Registers the lock item layout and its click handlers on the adapter.
    @Metadata(d1 = "\0\u0012\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "Lcom/drake/brv/BindingAdapter;", "it", "Landroidx/recyclerview/widget/RecyclerView;", "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
    final class RecyclerSetup extends Lambda implements Function2 {
        final LockFragment fragment;

        RecyclerSetup(LockFragment fragment) {
            super(2);
            this.fragment = fragment;
        }

        public final void setupAdapter(@NotNull BindingAdapter setup, @NotNull RecyclerView it) {
            if (Modifier.isInterface(LockEntity.class.getModifiers())) {
                setup.addInterfaceType(LockEntity.class, new ConstantLayoutType(com.ixvovan.yuanqi.R.layout.item_lock));
            } else {
                setup.getTypePool().put(LockEntity.class, new DefaultLayoutType(com.ixvovan.yuanqi.R.layout.item_lock));
            }
            setup.onClick(new int[]{com.ixvovan.yuanqi.R.id.item}, OnItemClick.INSTANCE);
            setup.onLongClick(new int[]{com.ixvovan.yuanqi.R.id.item}, new OnItemLongClick(this.fragment));
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            setupAdapter((BindingAdapter) p1, (RecyclerView) p2);
            return Unit.INSTANCE;
        }
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = this.binding.recyclerView;
        RecyclerUtilsKt.setup(RecyclerUtilsKt.linear(recyclerView, RecyclerView.VERTICAL), new RecyclerSetup(this)).setModels(loadLocks());
    }

    private static final void openNewLockConfig(View it) {
        LockConfigActivity.Companion companion = LockConfigActivity.Companion;
        Context context = it.getContext();
        companion.start(context, "");
    }

    private static final void onCancelDelete(DialogInterface dialog, int which) {
    }

    private static final void onConfirmDelete(LockEntity lockEntity, LockFragment fragment, DialogInterface dialog, int which) {
        MyDataBase.Companion.getInstance().getLockDao().delete(lockEntity);
        RecyclerView recyclerView = fragment.binding.recyclerView;
        RecyclerUtilsKt.setModels(recyclerView, fragment.loadLocks());
    }

    private final List<LockEntity> loadLocks() {
        return MyDataBase.Companion.getInstance().getLockDao().getAll();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, com.ixvovan.yuanqi.R.layout.fragment_lock, container, false);
        FragmentLockBinding fragmentLockBinding = (FragmentLockBinding) inflated;
        this.binding = fragmentLockBinding;
        return fragmentLockBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setupRecyclerView();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.fabAdd.setOnClickListener(clicked -> openNewLockConfig(clicked));
    }

    public final void showDeleteDialog(@NotNull LockEntity lockEntity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("提示");
        builder.setMessage("确定删除该任务吗");
        builder.setNegativeButton("取消", (dialog, which) -> onCancelDelete(dialog, which));
        builder.setPositiveButton("删除", (dialog, which) -> onConfirmDelete(lockEntity, this, dialog, which));
        builder.show();
    }
}
