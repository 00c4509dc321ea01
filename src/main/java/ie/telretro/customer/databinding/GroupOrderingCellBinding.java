/*
 * Holds typed references to the group ordering cell's views. inflate loads the layout unattached,
 * adds it to the parent on request, and calls bind. bind looks up seven views by ID in order and
 * stops at the first missing one, throwing NullPointerException with that ID's resource name.
 * groupOrderingViewContainer is not looked up: it is the root itself, so it and getRoot() return
 * the same object.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

/**
 * A view binding class for the <code>group_ordering_cell</code> layout file.
 * <p>
 * Provides direct, type-safe access to views in this layout with meaningful names that match the IDs in layout files.
 * <p>
 */
@SuppressWarnings("unused")
public final class GroupOrderingCellBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout twice, so any other root element type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView canCollectText;

  @NonNull
  public final RecyclerView connections;

  @NonNull
  public final RelativeLayout groupOrderingViewContainer;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View marginBottom;

  @NonNull
  public final View marginTop;

  @NonNull
  public final Switch switchCollect;

  @NonNull
  public final TextView titleCell;

  @NonNull
  public final RelativeLayout topSection;

  /**
   * Private, so only bind creates instances, after all lookups succeed.
   */
  private GroupOrderingCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView canCollectText, @NonNull RecyclerView connections,
      @NonNull RelativeLayout groupOrderingViewContainer, @NonNull View marginBottom,
      @NonNull View marginTop, @NonNull Switch switchCollect, @NonNull TextView titleCell,
      @NonNull RelativeLayout topSection) {
    this.rootView = rootView;
    this.canCollectText = canCollectText;
    this.connections = connections;
    this.groupOrderingViewContainer = groupOrderingViewContainer;
    this.marginBottom = marginBottom;
    this.marginTop = marginTop;
    this.switchCollect = switchCollect;
    this.titleCell = titleCell;
    this.topSection = topSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOrderingCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOrderingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attachToParent true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.group_ordering_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("NullableProblems")
  public static GroupOrderingCellBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id holding its ID; for example, a missing switchCollect
    // exits with id equal to R.id.switchCollect.
    missingId: {
      id = R.id.canCollectText;
      TextView canCollectText = rootView.findViewById(id);
      if (canCollectText == null) {
        break missingId;
      }

      id = R.id.connections;
      RecyclerView connections = rootView.findViewById(id);
      if (connections == null) {
        break missingId;
      }

      // the root view itself is the container
      RelativeLayout groupOrderingViewContainer = (RelativeLayout) rootView;

      // id still holds R.id.connections until this assignment, since the container step does no
      // lookup.
      id = R.id.marginBottom;
      View marginBottom = rootView.findViewById(id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.marginTop;
      View marginTop = rootView.findViewById(id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.switchCollect;
      Switch switchCollect = rootView.findViewById(id);
      if (switchCollect == null) {
        break missingId;
      }

      id = R.id.titleCell;
      TextView titleCell = rootView.findViewById(id);
      if (titleCell == null) {
        break missingId;
      }

      id = R.id.topSection;
      RelativeLayout topSection = rootView.findViewById(id);
      if (topSection == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as groupOrderingViewContainer.
      return new GroupOrderingCellBinding((RelativeLayout) rootView, canCollectText, connections,
          groupOrderingViewContainer, marginBottom, marginTop, switchCollect, titleCell, topSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
