package com.ixvovan.yuanqi.ui.main.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.ixvovan.yuanqi.R;
import com.ixvovan.yuanqi.database.base.MyDataBase;
import com.ixvovan.yuanqi.ui.lock_config.LockConfigActivity;

import app.databinding.FragmentLockBinding;

import java.lang.reflect.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.ixvovan.yuanqi.database.table.LockEntity;

public final class LockFragment extends Fragment {
    private FragmentLockBinding binding;

    // Registers the lock item layout and its click handlers on the adapter.
    final class RecyclerSetup extends Lambda implements Function2 {
        final LockFragment fragment;

        RecyclerSetup(LockFragment fragment) {
            super(2);
            this.fragment = fragment;
        }

        public final void setupAdapter(@NotNull BindingAdapter setup, @NotNull RecyclerView it) {
            if (Modifier.isInterface(LockEntity.class.getModifiers())) {
                setup.addInterfaceType(LockEntity.class, new ConstantLayoutType(R.layout.item_lock));
            } else {
                setup.getTypePool().put(LockEntity.class, new DefaultLayoutType(R.layout.item_lock));
            }
            setup.onClick(new int[]{R.id.item}, OnItemClick.INSTANCE);
            setup.onLongClick(new int[]{R.id.item}, new OnItemLongClick(this.fragment));
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            setupAdapter((BindingAdapter) p1, (RecyclerView) p2);
            return Unit.INSTANCE;
        }
    }

    private final void setupRecyclerView() {
        RecyclerUtilsKt.setup(RecyclerUtilsKt.linear(this.binding.recyclerView, RecyclerView.VERTICAL), new RecyclerSetup(this)).setModels(loadLocks());
    }

    private static final void openNewLockConfig(View it) {
        LockConfigActivity.Companion.start(it.getContext(), "");
    }

    private static final void onCancelDelete(DialogInterface dialog, int which) {
    }

    private static final void onConfirmDelete(LockEntity lockEntity, LockFragment fragment, DialogInterface dialog, int which) {
        MyDataBase.Companion.getInstance().getLockDao().delete(lockEntity);
        RecyclerUtilsKt.setModels(fragment.binding.recyclerView, fragment.loadLocks());
    }

    private final List<LockEntity> loadLocks() {
        return MyDataBase.Companion.getInstance().getLockDao().getAll();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock, container, false);
        return this.binding.getRoot();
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
