/*
 * Carries order details between Android components as a Parcelable: a background colour, an order
 * state and its description as LabelView objects, a state type, a path and a title. writeToParcel
 * writes the six fields in one fixed order, and the Parcel constructor reads them back in that
 * same order. CREATOR uses that constructor to rebuild instances from a parcel.
 */
package ie.telretro.customer.cart.orderbutton;

import android.os.Parcel;
import android.os.Parcelable;

import ie.telretro.customer.common.LabelView;

public class OrderDetailsValue implements Parcelable {

  public OrderDetailsValue() {
  }

  /**
   * Reads must match writeToParcel field for field; moving or adding a field on only one side
   * shifts every later read.
   */
  protected OrderDetailsValue(Parcel in) {
    backgroundColour = in.readString();
    // LabelView's class loader lets the parcel find that class; a null written by writeParcelable
    // reads back as null.
    orderState = in.readParcelable(LabelView.class.getClassLoader());
    orderStateDescription = in.readParcelable(LabelView.class.getClassLoader());
    orderStateType = in.readString();
    path = in.readString();
    title = in.readString();
  }

  public static final Creator<OrderDetailsValue> CREATOR = new Creator<OrderDetailsValue>() {
    @Override
    public OrderDetailsValue createFromParcel(Parcel in) {
      return new OrderDetailsValue(in);
    }

    @Override
    public OrderDetailsValue[] newArray(int size) {
      return new OrderDetailsValue[size];
    }
  };

  private String backgroundColour;
  private LabelView orderState;
  private LabelView orderStateDescription;
  private String orderStateType;
  private String path;
  private String title;

  public String getBackgroundColour() {
    return backgroundColour;
  }

  public void setBackgroundColour(final String backgroundColour) {
    this.backgroundColour = backgroundColour;
  }

  public LabelView getOrderState() {
    return orderState;
  }

  public void setOrderState(final LabelView orderState) {
    this.orderState = orderState;
  }

  public LabelView getOrderStateDescription() {
    return orderStateDescription;
  }

  public void setOrderStateDescription(final LabelView orderStateDescription) {
    this.orderStateDescription = orderStateDescription;
  }

  public String getOrderStateType() {
    return orderStateType;
  }

  public void setOrderStateType(final String orderStateType) {
    this.orderStateType = orderStateType;
  }

  public String getPath() {
    return path;
  }

  public void setPath(final String path) {
    this.path = path;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  @Override
  public int describeContents() {
    // 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(backgroundColour);
    // The flags are passed on unchanged to each nested LabelView.
    parcel.writeParcelable(orderState, i);
    parcel.writeParcelable(orderStateDescription, i);
    parcel.writeString(orderStateType);
    parcel.writeString(path);
    parcel.writeString(title);
  }
}
