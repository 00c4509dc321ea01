/*
 * Lists the triggers an interaction can respond to. getType() gives the key used in interaction
 * maps; FirebaseCellsUtil, for example, looks up "onClick" for ON_CLICK.
 */
package ie.telretro.customer.common;

public enum InteractionType {
  ON_CLICK("onClick"),
  ON_LONG_CLICK("onLongClick"),
  ON_SWIPE_LEFT("onSwipeLeft"),
  ON_SWIPE_RIGHT("onSwipeRight"),
  ON_FOREGROUND_NOTIFICATION("onForegroundNotification"),
  ON_BACKGROUND_NOTIFICATION("onBackgroundNotification");

  private String type;

  InteractionType(String pType) {
    type = pType;
  }

  public String getType() {
    return type;
  }
}
