/*
 * Shows and hides a loading overlay view held in a Guava Optional. showUILoader makes the view
 * visible and removes its interactivity, hideUILoader hides it again, and an absent Optional makes
 * either call do nothing.
 */
package ie.telretro.customer.utils;

import android.view.View;

import butterknife.Action;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.google.common.base.Optional;

public class ButterKnifeHelper {

  public static void showUILoader(Optional<View> activityRootView) {
    if (activityRootView.isPresent()) {
      // The overlay is left visible but disabled, unclickable, unfocusable and without a click
      // listener.
      ViewCollections.run(activityRootView.get(), onDisableScreen());
    }
  }

  public static void hideUILoader(Optional<View> activityRootView) {
    if (activityRootView.isPresent()) {
      // The true passed here reaches onEnableScreen as value and re-enables the view while hiding
      // it.
      ViewCollections.set(activityRootView.get(), onEnableScreen(), true);
    }
  }

  private static Action<View> onDisableScreen() {
    return (view, index) -> {
      view.setVisibility(View.VISIBLE);
      view.setEnabled(false);
      view.setClickable(false);
      view.setFocusable(false);
      view.setOnClickListener(null);
    };
  }

  private static Setter<View, Boolean> onEnableScreen() {
    return (view, value, index) -> {
      view.setVisibility(View.GONE);
      view.setEnabled(value);
    };
  }
}
