package com.ixvovan.yuanqi.ui.main.fragment;

import com.drake.brv.BindingAdapter;
import com.ixvovan.yuanqi.ui.limit.LimitConfigActivity;

import com.ixvovan.yuanqi.database.table.LimitEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemClickAction extends Lambda implements Function2 {
    public static final ItemClickAction INSTANCE = new ItemClickAction();

    public ItemClickAction() {
        super(2);
    }

    public final void invoke(@NotNull BindingAdapter.BindingViewHolder holder, int it) {
        LimitConfigActivity.Companion.start(holder.getContext(), String.valueOf(((LimitEntity) holder.getModel()).getId()));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((BindingAdapter.BindingViewHolder) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
