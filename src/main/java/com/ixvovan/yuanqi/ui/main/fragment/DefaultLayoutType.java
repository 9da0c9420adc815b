package com.ixvovan.yuanqi.ui.main.fragment;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\0\n\u0002\b\u0004\u0010\0\u001a\u00020\u0001\"\u0006\b\0\u0010\u0002\u0018\u0001*\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"<anonymous>", "", "M", "", "it", "invoke", "(Ljava/lang/Object;I)Ljava/lang/Integer;", "com/drake/brv/BindingAdapter$addType$2"}, k = 3, mv = {1, 6, 0}, xi = 48)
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
