package ie.telretro.customer.utils;

import android.view.View;

public class CellsUtil {

  /**
   * Padding is given in dp and rounded to whole pixels; for example, 5dp at density 2.75 gives
   * 5 × 2.75 + 0.5 = 14.25, cast to 14 px.
   */
  public static void setCellPadding(int paddingTopBottomDp, int paddingSidesDp, View itemView) {
    final float scale = itemView.getResources().getDisplayMetrics().density;
    // Convert the dps to pixels, based on density scale
    int topBottomPadding = (int) (paddingTopBottomDp * scale + 0.5f);
    int sidePadding = (int) (paddingSidesDp * scale + 0.5f);

    itemView.setPadding(sidePadding, topBottomPadding, sidePadding, topBottomPadding);
  }
}
