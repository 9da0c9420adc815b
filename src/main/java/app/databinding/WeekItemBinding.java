/*
 * Holds a weekday tile's root layout, its text view and a WeekBean variable. WeekItemBindingImpl,
 * which the app's mapper creates for item_weeks, implements setViewModel to fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvovan.yuanqi.bean.WeekBean;

/**
 * Binding base for the item_weeks layout: one weekday tile.
 */
public abstract class WeekItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout weekLayout;

  @NonNull
  public final TextView weekText;

  @Bindable
  public WeekBean viewModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding and keeps the two child
   * views, which are never null.
   */
  public WeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout weekLayout, TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekLayout = weekLayout;
    this.weekText = weekText;
  }

  public abstract void setViewModel(@Nullable WeekBean viewModel);
}
