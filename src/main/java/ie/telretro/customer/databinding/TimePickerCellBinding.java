/*
 * Binds the time_picker_cell layout, rooted at a LinearLayout, to its text and image children and
 * to its outer layout. bind finds the two children by id and fails with a NullPointerException
 * naming the first one missing. It reuses the root itself as the outer layout, so
 * timePickerOuterLayout and getRoot() return the same object.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class TimePickerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timePickerCellText;

  @NonNull
  public final ImageView timePickerCellTypeImage;

  /**
   * Always the same instance as rootView, since bind takes it from the root instead of searching
   * by id.
   */
  @NonNull
  public final LinearLayout timePickerOuterLayout;

  private TimePickerCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timePickerCellText, @NonNull ImageView timePickerCellTypeImage,
      @NonNull LinearLayout timePickerOuterLayout) {
    this.rootView = rootView;
    this.timePickerCellText = timePickerCellText;
    this.timePickerCellTypeImage = timePickerCellTypeImage;
    this.timePickerOuterLayout = timePickerOuterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, using the parent only for layout params. It is added to
    // the parent afterwards only on request, which then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.time_picker_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the text and image lookups can break out early. Each sets id first, so the error path
    // always has a real id to name.
    missingId: {
      id = R.id.time_picker_cell_text;
      TextView timePickerCellText = rootView.findViewById(id);
      if (timePickerCellText == null) {
        break missingId;
      }

      id = R.id.time_picker_cell_type_image;
      ImageView timePickerCellTypeImage = rootView.findViewById(id);
      if (timePickerCellTypeImage == null) {
        break missingId;
      }

      // No lookup is made for the outer layout. A root that is not a LinearLayout fails with
      // ClassCastException at this cast rather than with the missing-view exception.
      LinearLayout timePickerOuterLayout = (LinearLayout) rootView;

      return new TimePickerCellBinding((LinearLayout) rootView, timePickerCellText,
          timePickerCellTypeImage, timePickerOuterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
