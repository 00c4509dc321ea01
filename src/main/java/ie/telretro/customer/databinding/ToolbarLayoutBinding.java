/*
 * Binds the toolbar_layout layout, whose root is an AppBarLayout, exposing that root again as
 * generalAppbar along with a Toolbar and its title TextView. bind casts the root first, then looks
 * up the toolbar and the title, throwing a NullPointerException with the resource name of
 * whichever is missing first. generalAppbar and getRoot() are the same object.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ie.telretro.customer.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout generalAppbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout generalAppbar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.generalAppbar = generalAppbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attachment is deferred. addView runs only when
    // attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The app bar is the root itself, cast rather than found. This runs before id is set, and it
      // cannot take the break path.
      AppBarLayout generalAppbar = (AppBarLayout) rootView;

      // The toolbar's id comes from the R class of com.stripe.android.payments, not the app's own
      // R. The layout must therefore use that id, and getResourceName still resolves it if the
      // view is absent.
      id = com.stripe.android.payments.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((AppBarLayout) rootView, generalAppbar, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
