package com.ixvovan.yuanqi.ui.main.fragment;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u0010\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\0\n\u0002\b\u0004\u0010\0\u001a\u00020\u0001\"\u0006\b\0\u0010\u0002\u0018\u0001*\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"<anonymous>", "", "M", "", "it", "invoke", "(Ljava/lang/Object;I)Ljava/lang/Integer;", "com/drake/brv/BindingAdapter$addType$1"}, k = 3, mv = {1, 6, 0}, xi = 48)
public final class InterfaceTypeResolver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int $layoutId;
    
    public InterfaceTypeResolver(int $layoutId) {
        super(2);
        this.$layoutId = $layoutId;
    }
    
    @NotNull()
    public final java.lang.Integer invoke(@NotNull()
    java.lang.Object $this$addInterfaceType, int it) {
        return $layoutId;
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
        return invoke(o, ((java.lang.Number) o1).intValue());
    }
}
