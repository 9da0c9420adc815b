package com.ixvovan.yuanqi.ui.main.fragment;

import com.drake.brv.BindingAdapter;
import com.ixvovan.yuanqi.ui.lock_config.LockConfigActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.ixvovan.yuanqi.database.table.LockEntity;

@Metadata(d1 = "\0\u0016\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\u0010\0\u001a\u00020\u0001*\u00060\u0002R\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>", "", "Lcom/drake/brv/BindingAdapter$BindingViewHolder;", "Lcom/drake/brv/BindingAdapter;", "it", "", "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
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
