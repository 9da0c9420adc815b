package com.ixvovan.yuanqi.ui.main.fragment;

import com.drake.brv.BindingAdapter;

import com.ixvovan.yuanqi.database.table.LimitEntity;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u0016\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\u0010\0\u001a\u00020\u0001*\u00060\u0002R\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006"}, d2 = {"<anonymous>", "", "Lcom/drake/brv/BindingAdapter$BindingViewHolder;", "Lcom/drake/brv/BindingAdapter;", "it", "", "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
public final class ItemLongClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final com.ixvovan.yuanqi.ui.main.fragment.LimitFragment $fragment;
    
    public ItemLongClickAction(com.ixvovan.yuanqi.ui.main.fragment.LimitFragment $fragment) {
        super(2);
        this.$fragment = $fragment;
    }
    
    public final void invoke(@NotNull()
    BindingAdapter.BindingViewHolder $this$onLongClick, int it) {
        $fragment.deleteLimit((LimitEntity) $this$onLongClick.getModel());
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        invoke((BindingAdapter.BindingViewHolder) o, ((java.lang.Number) o1).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
