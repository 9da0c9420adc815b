package com.ixvovan.yuanqi.ui.main.fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class InterfaceTypeResolver extends Lambda implements Function2 {
    public final int layoutId;

    public InterfaceTypeResolver(int layoutId) {
        super(2);
        this.layoutId = layoutId;
    }

    @NotNull
    public final Integer invoke(@NotNull Object model, int it) {
        return layoutId;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke(p1, ((Number) p2).intValue());
    }
}
