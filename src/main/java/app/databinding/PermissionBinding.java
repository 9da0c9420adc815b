/*
 * Abstract data-binding base for the activity_permission layout. It exposes ten RelativeLayout
 * rows plus their ten partner views as final public fields: nine TextViews and, for the hide-task
 * row, a Switch. The static factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_permission. The library then builds
 * PermissionBindingImpl, which finds all twenty views and passes them to this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class PermissionBinding extends ViewDataBinding {
  /**
   * Each row field pairs with the text field that has the same prefix, for example assistRow with
   * assistText. The exception is hideTaskRow, whose partner is hideTaskSwitch.
   */
  @NonNull
  public final RelativeLayout assistRow;

  @NonNull
  public final RelativeLayout batteryRow;

  @NonNull
  public final RelativeLayout closeFloatTipsRow;

  @NonNull
  public final RelativeLayout deviceRow;

  @NonNull
  public final RelativeLayout hideTaskRow;

  @NonNull
  public final RelativeLayout noticeRow;

  @NonNull
  public final RelativeLayout preventRow;

  @NonNull
  public final RelativeLayout selfStartingRow;

  @NonNull
  public final RelativeLayout usageManagerRow;

  @NonNull
  public final RelativeLayout windowRow;

  /**
   * The only partner view that is a Switch rather than a TextView; it belongs to hideTaskRow.
   */
  @NonNull
  public final Switch hideTaskSwitch;

  @NonNull
  public final TextView assistText;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final TextView closeFloatTipsText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView preventText;

  @NonNull
  public final TextView selfStartingText;

  @NonNull
  public final TextView usageManagerText;

  @NonNull
  public final TextView windowText;

  /**
   * Parameters are grouped by type (rows, then the switch, then texts) and are alphabetical within
   * each group, which is not the slot order of the view mapping. PermissionBindingImpl must pass
   * each slot at the matching position: swapping two arguments of the same type still compiles but
   * wires the wrong view to a field.
   */
  public PermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout assistRow, RelativeLayout batteryRow, RelativeLayout closeFloatTipsRow,
      RelativeLayout deviceRow, RelativeLayout hideTaskRow, RelativeLayout noticeRow,
      RelativeLayout preventRow, RelativeLayout selfStartingRow, RelativeLayout usageManagerRow,
      RelativeLayout windowRow, Switch hideTaskSwitch, TextView assistText, TextView batteryText,
      TextView closeFloatTipsText, TextView deviceText, TextView noticeText, TextView preventText,
      TextView selfStartingText, TextView usageManagerText, TextView windowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistRow = assistRow;
    this.batteryRow = batteryRow;
    this.closeFloatTipsRow = closeFloatTipsRow;
    this.deviceRow = deviceRow;
    this.hideTaskRow = hideTaskRow;
    this.noticeRow = noticeRow;
    this.preventRow = preventRow;
    this.selfStartingRow = selfStartingRow;
    this.usageManagerRow = usageManagerRow;
    this.windowRow = windowRow;
    this.hideTaskSwitch = hideTaskSwitch;
    this.assistText = assistText;
    this.batteryText = batteryText;
    this.closeFloatTipsText = closeFloatTipsText;
    this.deviceText = deviceText;
    this.noticeText = noticeText;
    this.preventText = preventText;
    this.selfStartingText = selfStartingText;
    this.usageManagerText = usageManagerText;
    this.windowText = windowText;
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the library build the binding class registered for activity_permission,
    // which is then cast to this base type.
    return (PermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static PermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The layout id tells the library which binding class to
    // create for it.
    return (PermissionBinding)ViewDataBinding.bind(component, view, R.layout.activity_permission);
  }
}
