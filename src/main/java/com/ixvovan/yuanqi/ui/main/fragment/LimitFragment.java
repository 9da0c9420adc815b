package com.ixvovan.yuanqi.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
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
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LimitFragment extends Fragment {
    private LimitFragmentBinding mBinding;

    public LimitFragment() {
        super();
    }

    private final void initRv() {
        final class SetupBlock extends Lambda implements Function2 {

            public SetupBlock() {
                super(2);
            }

            public final void invoke(@NotNull BindingAdapter adapter, @NotNull RecyclerView it) {
                // interface models are registered separately from concrete model classes
                if (Modifier.isInterface(LimitEntity.class.getModifiers())) {
                    adapter.addInterfaceType(LimitEntity.class, new InterfaceTypeResolver(R.layout.item_limit));
                } else {
                    adapter.getTypePool().put(LimitEntity.class, new NullTypeResolver(R.layout.item_limit));
                }
                adapter.onClick(new int[]{R.id.item}, ItemClickAction.INSTANCE);
                adapter.onLongClick(new int[]{R.id.item}, new ItemLongClickAction(LimitFragment.this));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((BindingAdapter) p1, (RecyclerView) p2);
                return Unit.INSTANCE;
            }
        }

        // linear layout with all default options
        RecyclerUtilsKt.setup(RecyclerUtilsKt.linear(mBinding.listView, RecyclerView.VERTICAL), new SetupBlock()).setModels(getData());
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_limit, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        initRv();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.addButton.setOnClickListener(it -> LimitConfigActivity.Companion.start(it.getContext(), ""));
    }

    public final void deleteLimit(@NotNull LimitEntity limitEntity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("\u63d0\u793a");
        builder.setMessage("\u786e\u5b9a\u5220\u9664\u8be5\u4efb\u52a1\u5417");
        builder.setNegativeButton("\u53d6\u6d88", (dialogInterface, which) -> {
        });
        builder.setPositiveButton("\u5220\u9664", (dialogInterface, which) -> {
            MyDataBase.Companion.getInstance().getLimitDao().delete(limitEntity);
            RecyclerUtilsKt.setModels(mBinding.listView, getData());
        });
        builder.show();
    }

    private final List<LimitEntity> getData() {
        return MyDataBase.Companion.getInstance().getLimitDao().getAll();
    }
}
