/*
 * Exposes the limit-configuration screen's edit field, two lists and five text views, plus a
 * bindable LimitEntity that subclasses turn into view content. Callers get an instance through
 * inflate, inflateWithParent or bindView, each forwarding DataBindingUtil's default component to
 * the library for the activity_limit_config layout. They then call setViewModel, whose
 * implementation stores the entity and schedules a rebind. getViewModel returns whatever was last
 * stored, null included.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import com.ixvovan.yuanqi.database.table.LimitEntity;

public abstract class LimitConfigBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerViewApps;

  @NonNull
  public final RecyclerView recyclerViewWeeks;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView limitText;

  /**
   * Assigning this field directly marks nothing dirty; only setViewModel schedules the views to
   * refresh from it.
   */
  @Bindable
  public LimitEntity viewModel;

  /**
   * Parameter order fixes which view lands in which field, and subclasses must pass the views in
   * exactly this order.
   */
  public LimitConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView recyclerViewApps, RecyclerView recyclerViewWeeks, TextView titleText,
      TextView subtitleText, TextView startTimeText, TextView endTimeText, TextView limitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerViewApps = recyclerViewApps;
    this.recyclerViewWeeks = recyclerViewWeeks;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.limitText = limitText;
  }

  /**
   * Null is accepted; the views are then bound from defaults, a null name and zero for every
   * timestamp.
   */
  public abstract void setViewModel(@Nullable LimitEntity viewModel);

  @Nullable
  public LimitEntity getViewModel() {
    // Returns the stored entity without reading any view, so edits typed into editText are not
    // reflected here.
    return viewModel;
  }

  @NonNull
  public static LimitConfigBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateWithParentAndObject(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LimitConfigBinding inflateWithParentAndObject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_limit_config; with attachToParent false the root only borrows layout
    // params from root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_limit_config, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LimitConfigBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_limit_config, null, false, component);
  }

  public static LimitConfigBinding bindView(@NonNull View view) {
    return bindViewWithObject(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitConfigBinding bindViewWithObject(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_limit_config.
    return (LimitConfigBinding)ViewDataBinding.bind(component, view, R.layout.activity_limit_config);
  }

  @NonNull
  public static LimitConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: no parent, not attached, default component.
    return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }
}
