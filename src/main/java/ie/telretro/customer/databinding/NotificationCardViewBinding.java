/*
 * Gives a notification card layout's RelativeLayout root and six of its descendants as typed
 * fields, with the root also exposed as notificationCard. inflate inflates notification_card_view,
 * attaches it if asked and calls bind. bind looks up body, content, icon, icons, title and
 * userImage in turn and throws on the first missing one, so a constructed binding has every field
 * set.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class NotificationCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout icons;

  /**
   * Holds the same object as rootView, taken from the root in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout notificationCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userImage;

  private NotificationCardViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull LinearLayout content, @NonNull ImageView icon, @NonNull RelativeLayout icons,
      @NonNull RelativeLayout notificationCard, @NonNull TextView title,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.body = body;
    this.content = content;
    this.icon = icon;
    this.icons = icons;
    this.notificationCard = notificationCard;
    this.title = title;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachment is done by the addView call
    // just below.
    View root = inflater.inflate(R.layout.notification_card_view, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both icon and title are missing, icon is
    // checked first, so its name appears in the message.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icons;
      // icons is a separate RelativeLayout container, distinct from the icon ImageView resolved
      // just before it.
      RelativeLayout icons = rootView.findViewById(id);
      if (icons == null) {
        break missingId;
      }

      // This cast runs only after the four lookups above succeed, so a root of the wrong type
      // surfaces as a ClassCastException here rather than as a missing-id error.
      RelativeLayout notificationCard = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as notificationCard.
      return new NotificationCardViewBinding((RelativeLayout) rootView, body, content, icon, icons,
          notificationCard, title, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the last attempted id makes the message point at the view that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
