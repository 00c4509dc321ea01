/*
 * Holds the views of the activity_user_profile layout so callers can reach them without their own
 * lookups. Either inflate method builds the view tree from the layout resource, may add it to a
 * parent, and then hands the root to bind. bind finds five child views by id and passes them to
 * the private constructor. The constructor is called only from bind, so once an instance exists
 * every field holds a view that was found; if any child is absent, bind throws instead.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * The same object that bind received as its root; getRoot returns it, so the caller places this
   * view in the screen, not a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button signOut;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userProfileImage;

  @NonNull
  public final TextView userSettings;

  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button signOut,
      @NonNull TextView userEmail, @NonNull TextView userName, @NonNull ImageView userProfileImage,
      @NonNull TextView userSettings) {
    this.rootView = rootView;
    this.signOut = signOut;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
    this.userSettings = userSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done separately below. A true attachToParent therefore needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception comes after the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both userName and userSettings are absent, id
      // still holds R.id.userName when the block is left, so only that name is reported.
      id = R.id.signOut;
      // findViewById searches rootView and all of its descendants, and the result is assigned to
      // the declared type, so a view with this id but another class throws ClassCastException.
      Button signOut = rootView.findViewById(id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userProfileImage;
      ImageView userProfileImage = rootView.findViewById(id);
      if (userProfileImage == null) {
        break missingId;
      }

      id = R.id.userSettings;
      TextView userSettings = rootView.findViewById(id);
      if (userSettings == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. Any other root type throws ClassCastException here,
      // and only after all five lookups have succeeded.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, signOut, userEmail,
          userName, userProfileImage, userSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, e.g.
    // "ie.telretro.customer:id/userName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
