/*
 * Binds cart rows from a Firebase-backed snapshot list to RecyclerView cells, choosing a cell
 * layout from each row's type string. getItemViewType maps the string to an int code,
 * onCreateViewHolder inflates the matching holder for that code, and onBindViewHolder switches on
 * the same string to cast the row and holder and fill the cell. Line items and the convenience-fee
 * row share one holder, and payment-method rows share another. Anything unrecognised gets an empty
 * placeholder. The convenience fee is parsed from its cell on the first bind that finds a non-zero
 * value, and is then passed to every item holder.
 */
package ie.telretro.customer.cart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.ObservableSnapshotArray;
import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.adapter.holders.CartDiscountViewHolder;
import ie.telretro.customer.cart.adapter.holders.CartItemViewHolder;
import ie.telretro.customer.cart.adapter.holders.EmptyViewHolder;
import ie.telretro.customer.cart.adapter.holders.PaymentMethodViewHolder;
import ie.telretro.customer.cart.adapter.holders.PromoCodeViewHolder;
import ie.telretro.customer.cart.datatype.CartCell;
import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.payment.datatype.CellPayment;

public class CartAdapter extends FirebaseRecyclerAdapter<EmptyContainer, RecyclerView.ViewHolder> {

  private static final String TAG = "CartAdapter";
  /**
   * Controls whether item rows show their delete icon; it is false until setCanShowBinIcon is
   * called.
   */
  private boolean canShowBinIcon;

  private static final String TOTAL = "Total";

  private static final String PAYMENT_METHOD = "paymentMethod";
  private static final String ITEM = "cartItem";
  private static final String DISCOUNT = "cartDiscount";
  private static final String ADD_PAYMENT_METHOD = "addPaymentMethod";
  private static final String CART_CONVENIENCE_FEE = "cartConvenienceFee";
  private static final String ADD_PROMO_CODE = "addPromoCode";
  private static final String CHANGE_PAYMENT_METHOD = "changePaymentMethod";
  /**
   * Holds the same snapshot list the superclass reads from, so extractConvenienceFee can walk all
   * rows by index.
   */
  private final ObservableSnapshotArray<EmptyContainer> snapshots;
  private CartItemListener cartItemListener;
  private PaymentChangeListner paymentChangeListner;

  /**
   * Stays 0.0 until a convenience-fee cell parses to a non-zero amount; after that it is never
   * parsed again.
   */
  private Double convenienceFee = 0.0;

  private static final float MINIMUM_TOTAL_FOR_DELIVERY = 50;

  public CartAdapter(@NonNull FirebaseRecyclerOptions<EmptyContainer> options, CartItemListener cartItemListener,
                     PaymentChangeListner listner) {
    super(options);

    this.cartItemListener = cartItemListener;
    this.paymentChangeListner = listner;

    this.snapshots = options.getSnapshots();
  }

  @Override
  protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull EmptyContainer emptyContainer) {
    // The scan repeats on every bind while no fee has been found, so a cart with no fee row, or
    // with a zero fee, costs a pass over the whole list per bound row.
    if (convenienceFee == 0) {
      extractConvenienceFee();
    }
    String type = getItem(position).getType();

    // A null or empty type binds nothing, which matches getItemViewType giving such rows the empty
    // placeholder.
    try {
      if (!Strings.isNullOrEmpty(type)) {
        switch (type) {

          case ITEM:
          case CART_CONVENIENCE_FEE:
                CartCell cartItemCell = (CartCell) emptyContainer;
                CartItemViewHolder holder = (CartItemViewHolder) viewHolder;
                 // This runs before setItemCellValues on every bind, since the holder may have
                 // been recycled from another row.
                 holder.clearSubLineItems();
                 holder.setItemCellValues(cartItemCell, cartItemListener, convenienceFee);
                 holder.makeBinIconGoneOrVisible(canShowBinIcon);
            break;

          case ADD_PROMO_CODE:
            CartCell promoCodeCell = (CartCell) emptyContainer;
            PromoCodeViewHolder promoCodeViewHolder = (PromoCodeViewHolder) viewHolder;
            promoCodeViewHolder.setPromoCodeCellValues(promoCodeCell);
            break;

          case DISCOUNT:
            CartCell discountCell = (CartCell) emptyContainer;
            CartDiscountViewHolder discountViewHolder = (CartDiscountViewHolder) viewHolder;
            discountViewHolder.setDiscountCellValues(discountCell);
            break;

          case PAYMENT_METHOD:
          case ADD_PAYMENT_METHOD:
          case CHANGE_PAYMENT_METHOD:
                  CellPayment cellPayment = (CellPayment) emptyContainer;
                  PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) viewHolder;
                  paymentMethodViewHolder.setCellValues(viewHolder.itemView.getContext(), cellPayment, paymentChangeListner);
            break;

          default:
            String message = "onBindViewHolder doesn't know how to handle this type: " + type;
            break;
        }
      }
    } catch (Exception exception) {
      // If the holder is the empty placeholder, for instance after an inflation failure, the cast
      // above throws ClassCastException, which lands here and leaves the row blank.
      String message = "onBindViewHolder = " + exception.getMessage();
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    // Inflated up front as the fallback, which is returned when viewType matches no case (such as
    // the -1 given to unknown types) or when inflating the chosen layout throws.
    RecyclerView.ViewHolder viewHolder = getEmptyViewHolder(viewGroup);

    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    switch (viewType) {
      case TYPE_ITEM:
      case TYPE_CART_CONVENIENCE_FEE:
        try {
          View itemCell = inflater.inflate(R.layout.cart_list_item, viewGroup, false);
          return new CartItemViewHolder(itemCell);
        } catch (Exception exception) {
          String message = "onCreateViewHolder = " + exception.getMessage();
        }
        break;

      case TYPE_PAYMENT_METHOD:
      case TYPE_ADD_PAYMENT_METHOD:
      case TYPE_CHANGE_PAYMENT_METHOD:
        try {
          View paymentCell = inflater.inflate(R.layout.payment_method_item, viewGroup, false);
          return new PaymentMethodViewHolder(paymentCell);
        } catch (Exception exception) {
          String message = "onCreateViewHolder = " + exception.getMessage();
        }
        break;

      case TYPE_ADD_PROMO_CODE:
        try {
          View promoCode = inflater.inflate(R.layout.add_promo_code_item, viewGroup, false);
          return new PromoCodeViewHolder(promoCode);
        } catch (Exception exception) {
          String message = "onCreateViewHolder = " + exception.getMessage();
        }
        break;

      case TYPE_DISCOUNT:
        try {
          View discount = inflater.inflate(R.layout.cart_discount_item, viewGroup, false);
          return new CartDiscountViewHolder(discount);
        } catch (Exception exception) {
          String message = "onCreateViewHolder = " + exception.getMessage();
        }
        break;
    }
    return viewHolder;
  }

  @Override
  public int getItemViewType(int position) {
    // nullToEmpty turns a missing type into an empty string, which matches no case and yields -1.
    return getViewType(Strings.nullToEmpty(getItem(position).getType()));
  }

  private RecyclerView.ViewHolder getEmptyViewHolder(ViewGroup viewGroup) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    View emptyCell = inflater.inflate(R.layout.empty_view_holder, viewGroup, false);
    return new EmptyViewHolder(emptyCell);
  }

  /**
   * These are the view-type codes returned by getItemViewType and switched on in
   * onCreateViewHolder; -1 marks an unknown type.
   */
  private static final int TYPE_ITEM = 0;
  private static final int TYPE_PAYMENT_METHOD = 1;
  private static final int TYPE_ADD_PAYMENT_METHOD = 2;
  private static final int TYPE_ADD_PROMO_CODE = 3;
  private static final int TYPE_DISCOUNT = 4;
  private static final int TYPE_CHANGE_PAYMENT_METHOD = 5;
  private static final int TYPE_CART_CONVENIENCE_FEE = 6;

  /**
   * Matches the type string case-sensitively; for example "cartConvenienceFee" returns TYPE_ITEM,
   * so fee rows reuse the line-item layout.
   */
  private int getViewType(@NonNull String type) {
    switch (type) {
      case ITEM:
      case CART_CONVENIENCE_FEE:
        return TYPE_ITEM;
      case PAYMENT_METHOD:
        return TYPE_PAYMENT_METHOD;
      case ADD_PAYMENT_METHOD:
        return TYPE_ADD_PAYMENT_METHOD;
      case ADD_PROMO_CODE:
        return TYPE_ADD_PROMO_CODE;
      case DISCOUNT:
        return TYPE_DISCOUNT;
      case CHANGE_PAYMENT_METHOD:
        return TYPE_CHANGE_PAYMENT_METHOD;
    }
    return -1;
  }

  /**
   * Rebinds every row so each item holder receives the new icon setting.
   */
  public void setCanShowBinIcon(boolean canShowBinIcon) {
    this.canShowBinIcon = canShowBinIcon;
    notifyDataSetChanged();
  }

  private void extractConvenienceFee() {
    // Takes the first row whose type equals the fee type ignoring case, then stops, whereas the
    // switches above match case exactly. For amount text "€2.50", dropping the first character
    // leaves "2.50", which parses to 2.5.
    for (int i = 0; i < snapshots.size(); i++) {
      if (CART_CONVENIENCE_FEE.equalsIgnoreCase(getItem(i).getType())) {
        // Text that does not parse after the first character is removed, such as "Free", leaves
        // the fee at zero.
        try {
          convenienceFee = Double.parseDouble(((CartCell) getItem(i)).getValue().getAmount().getText().substring(1));
        } catch (Exception exception) {
          String message = "extractConvenienceFee = " + exception.getMessage();
        }
        break;
      }
    }
  }

  /**
   * This callback is handed to each payment-method holder on bind.
   */
  public interface PaymentChangeListner {
    void onChangeLister(Boolean isChange);
  }

  /**
   * This callback is handed to each item holder on bind and receives a row's CartCell.
   */
  public interface CartItemListener {
    void onDeleteCartItem(CartCell cell);
  }
}
