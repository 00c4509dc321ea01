/*
 * Binds the code-verification screen's RelativeLayout root and eight children: a close image, the
 * code field, five text views and a verify BambooButton. inflate builds the layout detached. bind
 * resolves every child before it constructs the binding, so a returned instance never holds a null
 * view field.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.holders.BambooButton;

public final class ActivityCodeVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView didnot;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final BambooButton verify;

  private ActivityCodeVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull EditText code, @NonNull TextView description,
      @NonNull TextView didnot, @NonNull TextView message, @NonNull TextView resendCode,
      @NonNull TextView title, @NonNull BambooButton verify) {
    this.rootView = rootView;
    this.close = close;
    this.code = code;
    this.description = description;
    this.didnot = didnot;
    this.message = message;
    this.resendCode = resendCode;
    this.title = title;
    this.verify = verify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and nothing attached, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, and attaching is done by hand below. That way bind still gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_code_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if the layout had no R.id.message view, the first four lookups would succeed.
      // The fifth would break out with id set to R.id.message, and later views would never be
      // searched.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.didnot;
      TextView didnot = rootView.findViewById(id);
      if (didnot == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = rootView.findViewById(id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify;
      BambooButton verify = rootView.findViewById(id);
      if (verify == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCodeVerificationBinding((RelativeLayout) rootView, close, code,
          description, didnot, message, resendCode, title, verify);
    }
    // Reports the missing view as package:id/name, for example "<package>:id/message" in the case
    // above. The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
