/*
 * Holds typed references to the full-window layout's button, list and empty-text view, and
 * supplies static entry points that either inflate that layout or attach to a view that is already
 * inflated. The inflate variants pass DataBindingUtil's default component to inflateInternal, and
 * the bind variants pass it to ViewDataBinding.bind, so every path ends with the library building
 * the concrete binding for layout_full_window. The three view fields are final and set once in the
 * constructor, so callers read them directly after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;

public abstract class FullWindowBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  /**
   * Subclasses pass in views they have already located in the inflated tree; the superclass
   * constructor must run first, then each view is stored in its final field.
   */
  public FullWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RecyclerView list, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.list = list;
    this.emptyText = emptyText;
  }

  @Deprecated
  @NonNull
  public static FullWindowBinding inflateWithParentAndObject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to root or only takes its layout
    // params from it; the generic result is returned without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_full_window, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FullWindowBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root stays detached and gets no layout params
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_full_window, null, false, component);
  }

  public static FullWindowBinding bindView(@NonNull View view) {
    return bindViewWithObject(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullWindowBinding bindViewWithObject(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_full_window, since bind builds
    // the binding for that layout id.
    return (FullWindowBinding)ViewDataBinding.bind(component, view, R.layout.layout_full_window);
  }

  @NonNull
  public static FullWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullWindowBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component, so the parent and attach flag reach inflateInternal
    // unchanged.
    return inflateWithParentAndObject(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
