package com.ixvovan.yuanqi.ui.main.fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DefaultLayoutType extends Lambda implements Function2 {
    public final int layoutId;

    public DefaultLayoutType(int layoutId) {
        super(2);
        this.layoutId = layoutId;
    }

    // Every model maps to the same layout.
    @NotNull
    public final Integer invoke(@NotNull Object model, int it) {
        return Integer.valueOf(this.layoutId);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke(p1, ((Number) p2).intValue());
    }
}
