package com.ixvovan.yuanqi.ui.main.fragment;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.ixvovan.yuanqi.R;
import com.ixvovan.yuanqi.database.base.MyDataBase;
import com.ixvovan.yuanqi.ui.limit.LimitConfigActivity;

import app.databinding.LimitFragmentBinding;

import androidx.appcompat.app.AlertDialog;

import com.ixvovan.yuanqi.database.table.LimitEntity;

import java.lang.reflect.Modifier;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u000e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\nH\u0002J\b\u0010\u000b\u001a\u00020\u0006H\u0002J&\u0010\f\u001a\u0004\u0018\u00010\r2\u0006\u0010\u000e\u001a\u00020\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016J\b\u0010\u0014\u001a\u00020\u0006H\u0016J\u001a\u0010\u0015\u001a\u00020\u00062\u0006\u0010\u0016\u001a\u00020\r2\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"}, d2 = {"Lcom/ixvovan/yuanqi/ui/main/fragment/LimitFragment;", "Landroidx/fragment/app/Fragment;", "()V", "mBinding", "Lcom/ixvovan/yuanqi/databinding/FragmentLimitBinding;", "deleteLimit", "", "limitEntity", "Lcom/ixvovan/yuanqi/database/table/LimitEntity;", "getData", "", "initRv", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "onViewCreated", "view", "app_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class LimitFragment extends androidx.fragment.app.Fragment {
    private LimitFragmentBinding mBinding;
    
    public LimitFragment() {
        super();
    }
    
    private final void initRv() {
        RecyclerView view = mBinding.listView;

        @Metadata(d1 = {"\0\u0012\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\n\u00a2\u0006\u0002\b\u0005"}, d2 = {"<anonymous>", "", "Lcom/drake/brv/BindingAdapter;", "it", "Landroidx/recyclerview/widget/RecyclerView;", "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
        final class SetupBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

            public SetupBlock() {
                super(2);
            }

            public final void invoke(@NotNull()
            BindingAdapter $this$setup, @NotNull()
            RecyclerView it) {
                // interface models are registered separately from concrete model classes
                if (Modifier.isInterface(LimitEntity.class.getModifiers())) {
                    $this$setup.addInterfaceType(LimitEntity.class, new InterfaceTypeResolver(R.layout.item_limit));
                } else {
                    $this$setup.getTypePool().put(LimitEntity.class, new NullTypeResolver(R.layout.item_limit));
                }
                $this$setup.onClick(new int[]{R.id.item}, ItemClickAction.INSTANCE);
                $this$setup.onLongClick(new int[]{R.id.item}, new ItemLongClickAction(LimitFragment.this));
            }

            @java.lang.Override()
            public java.lang.Object invoke(java.lang.Object o, java.lang.Object o1) {
                invoke((BindingAdapter) o, (RecyclerView) o1);
                return kotlin.Unit.INSTANCE;
            }
        }

        // linear layout with all default options
        RecyclerUtilsKt.setup(RecyclerUtilsKt.linear(view, RecyclerView.VERTICAL), new SetupBlock()).setModels(getData());
    }
    
    @java.lang.Override()
    @Nullable()
    public android.view.View onCreateView(@NotNull()
    android.view.LayoutInflater inflater, @Nullable()
    android.view.ViewGroup container, @Nullable()
    android.os.Bundle savedInstanceState) {
        ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_limit, container, false);
        LimitFragmentBinding limitBinding = (LimitFragmentBinding) viewBinding;
        mBinding = limitBinding;
        return limitBinding.getRoot();
    }
    
    @java.lang.Override()
    public void onResume() {
        super.onResume();
        initRv();
    }
    
    @java.lang.Override()
    public void onViewCreated(@NotNull()
    android.view.View view, @Nullable()
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.addButton.setOnClickListener(it -> {
            Context context = it.getContext();
            LimitConfigActivity.Companion.start(context, "");
        });
    }
    
    public final void deleteLimit(@NotNull()
    LimitEntity limitEntity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("\u63d0\u793a");
        builder.setMessage("\u786e\u5b9a\u5220\u9664\u8be5\u4efb\u52a1\u5417");
        builder.setNegativeButton("\u53d6\u6d88", (dialogInterface, which) -> {
        });
        builder.setPositiveButton("\u5220\u9664", (dialogInterface, which) -> {
            MyDataBase.Companion.getInstance().getLimitDao().delete(limitEntity);
            RecyclerView recyclerView = mBinding.listView;
            RecyclerUtilsKt.setModels(recyclerView, getData());
        });
        builder.show();
    }
    
    private final java.util.List<LimitEntity> getData() {
        return MyDataBase.Companion.getInstance().getLimitDao().getAll();
    }
}
