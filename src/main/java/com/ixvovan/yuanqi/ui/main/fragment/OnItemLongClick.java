package com.ixvovan.yuanqi.ui.main.fragment;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.ixvovan.yuanqi.database.table.LockEntity;

public final class OnItemLongClick extends Lambda implements Function2 {
    public final LockFragment fragment;

    public OnItemLongClick(LockFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    // Asks the user whether the long-pressed entry should be deleted.
    public final void onItemLongClick(@NotNull BindingAdapter.BindingViewHolder holder, int position) {
        this.fragment.showDeleteDialog((LockEntity) holder.getModel());
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onItemLongClick((BindingAdapter.BindingViewHolder) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
