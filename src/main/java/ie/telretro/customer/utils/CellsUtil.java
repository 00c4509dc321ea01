package ie.telretro.customer.utils;

import android.view.View;

public class CellsUtil {

  /**
   * Padding is given in dp; for example, 8dp at density 2.0 gives 8 × 2.0 + 0.1 = 16.1, cast to 16
   * px.
   */
  public static void setCellPadding(int paddingTopBottomDp, int paddingSidesDp, View itemView) {
    final float scale = itemView.getResources().getDisplayMetrics().density;
    // Convert the dps to pixels, based on density scale
    int topBottomPadding = (int) (paddingTopBottomDp * scale + 0.1f);
    int sidePadding = (int) (paddingSidesDp * scale + 0.1f);

    itemView.setPadding(sidePadding, topBottomPadding, sidePadding, topBottomPadding);
  }
}
