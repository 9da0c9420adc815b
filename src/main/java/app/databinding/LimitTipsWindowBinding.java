/*
 * Holds typed references to the limit-tips window's button and message text and offers static ways
 * to obtain them for the layout_limit_tips_window layout. Inflate variants build the view tree
 * through inflateInternal, while bindView attaches to a tree that is already inflated through
 * ViewDataBinding.bind. Every public shortcut supplies DataBindingUtil's default component. There
 * is no bindable variable, so callers set text and listeners on the two fields themselves.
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

import com.ixvovan.yuanqi.R;

public abstract class LimitTipsWindowBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final TextView messageText;

  /**
   * Subclasses pass both views already found in the tree; the superclass constructor runs before
   * they are stored.
   */
  public LimitTipsWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.messageText = messageText;
  }

  @Deprecated
  @NonNull
  public static LimitTipsWindowBinding inflateWithParentAndObject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root joins root or only takes its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_limit_tips_window, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LimitTipsWindowBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_limit_tips_window, null, false, component);
  }

  public static LimitTipsWindowBinding bindView(@NonNull View view) {
    return bindViewWithObject(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitTipsWindowBinding bindViewWithObject(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_limit_tips_window.
    return (LimitTipsWindowBinding)ViewDataBinding.bind(component, view, R.layout.layout_limit_tips_window);
  }

  @NonNull
  public static LimitTipsWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LimitTipsWindowBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Forwards parent and attach flag unchanged, adding the default component.
    return inflateWithParentAndObject(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
