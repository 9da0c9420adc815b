/*
 * Exposes the lock-configuration screen's views (an edit field, two lists, five switches and three
 * labels) and a bindable LockEntity. Instances come from inflate, inflateWithParent or bindView,
 * which forward DataBindingUtil's default component to the library for the activity_lock_config
 * layout. After that, callers supply the entity through the abstract setViewModel and read it back
 * with getViewModel. The view fields are final and assigned once in the constructor, so they stay
 * valid for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

import com.ixvovan.yuanqi.database.table.LockEntity;

public abstract class LockConfigBinding extends ViewDataBinding {

  @NonNull
  public final EditText inputText;

  @NonNull
  public final RecyclerView recyclerViewApps;

  @NonNull
  public final RecyclerView recyclerViewWeeks;

  @NonNull
  public final Switch toggle1;

  @NonNull
  public final Switch toggle2;

  @NonNull
  public final Switch toggle3;

  @NonNull
  public final Switch toggle4;

  @NonNull
  public final Switch toggle5;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  /**
   * Writing this public field directly bypasses setViewModel and so requests no rebind.
   */
  @Bindable
  public LockEntity viewModel;

  /**
   * The eleven views must arrive in exactly this parameter order, because each one is assigned
   * positionally to the matching field.
   */
  public LockConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, RecyclerView recyclerViewApps, RecyclerView recyclerViewWeeks, Switch toggle1,
      Switch toggle2, Switch toggle3, Switch toggle4, Switch toggle5, TextView label1,
      TextView label2, TextView label3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.recyclerViewApps = recyclerViewApps;
    this.recyclerViewWeeks = recyclerViewWeeks;
    this.toggle1 = toggle1;
    this.toggle2 = toggle2;
    this.toggle3 = toggle3;
    this.toggle4 = toggle4;
    this.toggle5 = toggle5;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  /**
   * Null is allowed by the annotation; the concrete class decides how views show an absent entity.
   */
  public abstract void setViewModel(@Nullable LockEntity viewModel);

  @Nullable
  public LockEntity getViewModel() {
    // Returns the last stored entity, which may be null before any set.
    return viewModel;
  }

  @NonNull
  public static LockConfigBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates to inflateWithParentAndObject with the default component, keeping parent and
    // attach flag.
    return inflateWithParentAndObject(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockConfigBinding inflateWithParentAndObject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_lock_config; with attachToParent false the root only borrows layout params
    // from root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_config, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LockConfigBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_config, null, false, component);
  }

  public static LockConfigBinding bindView(@NonNull View view) {
    return bindViewWithObject(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockConfigBinding bindViewWithObject(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_lock_config.
    return (LockConfigBinding)ViewDataBinding.bind(component, view, R.layout.activity_lock_config);
  }

  @NonNull
  public static LockConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the root view itself.
    return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }
}
