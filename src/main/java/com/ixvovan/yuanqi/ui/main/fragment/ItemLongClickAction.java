package com.ixvovan.yuanqi.ui.main.fragment;

import com.drake.brv.BindingAdapter;

import com.ixvovan.yuanqi.database.table.LimitEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemLongClickAction extends Lambda implements Function2 {
    public final LimitFragment fragment;

    public ItemLongClickAction(LimitFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void invoke(@NotNull BindingAdapter.BindingViewHolder holder, int it) {
        fragment.deleteLimit((LimitEntity) holder.getModel());
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((BindingAdapter.BindingViewHolder) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
