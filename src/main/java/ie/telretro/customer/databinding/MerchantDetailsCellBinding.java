/*
 * Wraps the merchant_details_cell layout, whose RelativeLayout root contains two LinearLayouts and
 * seven TextViews for merchant name, description, opening time, locations text, loyalty title, a
 * see-more link and points. inflate builds the tree and passes it to bind. bind looks up the nine
 * children one by one and throws on the first one absent. It builds the immutable holder only
 * after all nine are found. Callers fill the cell through the public fields and insert getRoot()
 * into their hierarchy.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

/**
 * Each public field points at one view inside rootView; the holder keeps references to those views
 * only and does not copy their state.
 */
public final class MerchantDetailsCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutWrapper;

  @NonNull
  public final LinearLayout loyaltyPointLayout;

  @NonNull
  public final TextView loyaltyPointSeemore;

  @NonNull
  public final TextView loyaltyPointTitle;

  @NonNull
  public final TextView merchantDescription;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView multipleLocationsDes;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView points;

  private MerchantDetailsCellBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutWrapper, @NonNull LinearLayout loyaltyPointLayout,
      @NonNull TextView loyaltyPointSeemore, @NonNull TextView loyaltyPointTitle,
      @NonNull TextView merchantDescription, @NonNull TextView merchantName,
      @NonNull TextView multipleLocationsDes, @NonNull TextView openTime,
      @NonNull TextView points) {
    this.rootView = rootView;
    this.linearLayoutWrapper = linearLayoutWrapper;
    this.loyaltyPointLayout = loyaltyPointLayout;
    this.loyaltyPointSeemore = loyaltyPointSeemore;
    this.loyaltyPointTitle = loyaltyPointTitle;
    this.merchantDescription = merchantDescription;
    this.merchantName = merchantName;
    this.multipleLocationsDes = multipleLocationsDes;
    this.openTime = openTime;
    this.points = points;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantDetailsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters here but is not changed until the
    // conditional addView below.
    View root = inflater.inflate(R.layout.merchant_details_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailsCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      // Nine lookups follow in a fixed order, and a missing view stops the sequence at once, so
      // later views are not searched.
      id = R.id.linearLayout_wrapper;
      LinearLayout linearLayoutWrapper = rootView.findViewById(id);
      if (linearLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.loyalty_point_layout;
      LinearLayout loyaltyPointLayout = rootView.findViewById(id);
      if (loyaltyPointLayout == null) {
        break missingId;
      }

      // loyalty_point_seemore is checked before loyalty_point_title, so if both are missing, the
      // see-more id is reported.
      id = R.id.loyalty_point_seemore;
      TextView loyaltyPointSeemore = rootView.findViewById(id);
      if (loyaltyPointSeemore == null) {
        break missingId;
      }

      id = R.id.loyalty_point_title;
      TextView loyaltyPointTitle = rootView.findViewById(id);
      if (loyaltyPointTitle == null) {
        break missingId;
      }

      id = R.id.merchant_description;
      TextView merchantDescription = rootView.findViewById(id);
      if (merchantDescription == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.multipleLocationsDes;
      TextView multipleLocationsDes = rootView.findViewById(id);
      if (multipleLocationsDes == null) {
        break missingId;
      }

      // For example, with open_time and points both missing, the lookup stops here and the message
      // names open_time, because points is never reached.
      id = R.id.open_time;
      TextView openTime = rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = rootView.findViewById(id);
      if (points == null) {
        break missingId;
      }

      // All nine children passed the null checks by this point; the cast still requires the root
      // itself to be a RelativeLayout.
      return new MerchantDetailsCellBinding((RelativeLayout) rootView, linearLayoutWrapper,
          loyaltyPointLayout, loyaltyPointSeemore, loyaltyPointTitle, merchantDescription,
          merchantName, multipleLocationsDes, openTime, points);
    }
    // getResourceName turns the integer id left after the break into its package:type/name form,
    // so the exception names the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
