/*
 * View binding for activity_main, a ConstraintLayout root holding a BottomNavigationView and a
 * FragmentContainerView. inflate inflates the layout detached, adds it to the parent only when
 * attachToParent is true, and defers to bind. bind checks both required children in a fixed order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvovan.yuanqi.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentHost;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView fragmentHost) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentHost = fragmentHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind
    // expects; attaching happens separately through addView.
    View root = inflater.inflate(com.ixvovan.yuanqi.R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, bottom_navigation and then fragment_host, and id is overwritten
    // before each one. If both views are missing, the block is left at the first null, so the
    // error names bottom_navigation.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_host;
      FragmentContainerView fragmentHost = rootView.findViewById(id);
      if (fragmentHost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not this layout's ConstraintLayout root,
      // for example if a child view is passed instead.
      return new MainActivityBinding((ConstraintLayout) rootView, bottomNavigation, fragmentHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
