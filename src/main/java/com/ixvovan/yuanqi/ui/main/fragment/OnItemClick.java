package com.ixvovan.yuanqi.ui.main.fragment;

import com.drake.brv.BindingAdapter;
import com.ixvovan.yuanqi.ui.lock_config.LockConfigActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.ixvovan.yuanqi.database.table.LockEntity;

public final class OnItemClick extends Lambda implements Function2 {
    public static final OnItemClick INSTANCE = new OnItemClick();

    public OnItemClick() {
        super(2);
    }

    // Opens the lock configuration screen for the clicked entry.
    public final void onItemClick(@NotNull BindingAdapter.BindingViewHolder holder, int position) {
        LockConfigActivity.Companion.start(holder.getContext(), String.valueOf(((LockEntity) holder.getModel()).getId()));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        onItemClick((BindingAdapter.BindingViewHolder) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
