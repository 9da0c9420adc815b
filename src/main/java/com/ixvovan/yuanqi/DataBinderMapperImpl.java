/*
 * Maps a layout id and its root view to the binding class for that layout. getDataBinder first
 * checks the root's tag, then compares layoutId with each R.layout id in turn, and gives null when
 * nothing matches. The array, tag-to-id and BR-name lookups return null or 0 for every input.
 */
package com.ixvovan.yuanqi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentLockBindingImpl;
import app.databinding.FragmentLockCountDownBindingImpl;
import app.databinding.FullWindowBindingImpl;
import app.databinding.ItemAppsBindingImpl;
import app.databinding.ItemAppsSelectBindingImpl;
import app.databinding.ItemLimitBindingImpl;
import app.databinding.ItemLockBindingImpl;
import app.databinding.LimitConfigBindingImpl;
import app.databinding.LimitFragmentBindingImpl;
import app.databinding.PermissionBindingImpl;
import app.databinding.ScheduleBinding;
import app.databinding.SelectAppBindingImpl;
import app.databinding.TipsBinding;
import app.databinding.WeekItemBindingImpl;

/**
 * The app's data binding mapper, as the data binding compiler writes it: a layout whose root
 * carries the tag layout/NAME_0 gets its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // The tag must be layout/, then the layout's entry name, then _0, e.g. layout/item_weeks_0 for
    // R.layout.item_weeks; an untagged root or a tag for another layout yields null.
    if (tag == null || !tag.equals("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0")) {
      return null;
    }
    // Most layouts map to a class ending in Impl, but activity_lock_config maps to ScheduleBinding
    // and layout_limit_tips_window maps to TipsBinding.
    if (layoutId == R.layout.activity_limit_config) return new LimitConfigBindingImpl(component, view);
    if (layoutId == R.layout.activity_lock_config) return new ScheduleBinding(component, view);
    if (layoutId == R.layout.activity_permission) return new PermissionBindingImpl(component, view);
    if (layoutId == R.layout.activity_select_app) return new SelectAppBindingImpl(component, view);
    if (layoutId == R.layout.fragment_limit) return new LimitFragmentBindingImpl(component, view);
    if (layoutId == R.layout.fragment_lock) return new FragmentLockBindingImpl(component, view);
    if (layoutId == R.layout.fragment_lock_count_down) return new FragmentLockCountDownBindingImpl(component, view);
    if (layoutId == R.layout.item_apps) return new ItemAppsBindingImpl(component, view);
    if (layoutId == R.layout.item_apps_select) return new ItemAppsSelectBindingImpl(component, view);
    if (layoutId == R.layout.item_limit) return new ItemLimitBindingImpl(component, view);
    if (layoutId == R.layout.item_lock) return new ItemLockBindingImpl(component, view);
    if (layoutId == R.layout.item_weeks) return new WeekItemBindingImpl(component, view);
    if (layoutId == R.layout.layout_full_window) return new FullWindowBindingImpl(component, view);
    if (layoutId == R.layout.layout_limit_tips_window) return new TipsBinding(component, view);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Roots made of several views are never mapped: the result is null for any layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
