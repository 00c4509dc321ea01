/*
 * Maps each cell type string from the database to a model class, a view type int, a view holder
 * and a bind routine, so one RecyclerView adapter can show cart, payment, menu, home feed, order
 * history and feedback cells. getSnapshotParser reads a snapshot's type and deserializes it into
 * the matching model. getCellViewType turns the type string into an int that onCreateViewHolder
 * uses to inflate a layout. onBindViewHolder casts holder and model by the same type string and
 * fills the views. Type strings, view type constants and CellType values must agree across these
 * steps, or a row gets an empty holder or stays unbound. Binding a merchant cell also stores the
 * merchant and the current user in static fields shared by every caller.
 */
package ie.telretro.customer.common;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.GenericTypeIndicator;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.CellType;
import ie.telretro.customer.cart.adapter.holders.CartDiscountViewHolder;
import ie.telretro.customer.cart.adapter.holders.CartItemViewHolder;
import ie.telretro.customer.cart.adapter.holders.EmptyViewHolder;
import ie.telretro.customer.cart.adapter.holders.PaymentMethodViewHolder;
import ie.telretro.customer.cart.adapter.holders.PromoCodeViewHolder;
import ie.telretro.customer.cart.adapter.holders.TotalPriceViewHolder;
import ie.telretro.customer.cart.datatype.CartCell;
import ie.telretro.customer.common.referral.ReferralViewHolder;
import ie.telretro.customer.common.referral.models.ImageTextCell;
import ie.telretro.customer.feedback.models.FeedbackCell;
import ie.telretro.customer.feedback.view.FeedbackViewHolder;
import ie.telretro.customer.groupordering.LocalConnectionCellStates;
import ie.telretro.customer.groupordering.models.Connection;
import ie.telretro.customer.homefeed.models.InteractiveContainer;
import ie.telretro.customer.homefeed.models.MerchantCellValue;
import ie.telretro.customer.homefeed.models.MerchantContainer;
import ie.telretro.customer.homefeed.views.InteractiveCellHolder;
import ie.telretro.customer.homefeed.views.MerchantCellHolder;
import ie.telretro.customer.menu.datatype.MenuCell;
import ie.telretro.customer.menu.holders.CategoryHeader;
import ie.telretro.customer.menu.holders.ItemCellHolder;
import ie.telretro.customer.orderhistory.datatype.OrderHistoryCell;
import ie.telretro.customer.orderhistory.holders.OrderHistoryCellViewHolder;
import ie.telretro.customer.payment.datatype.CellPayment;
import ie.telretro.customer.utils.FireDataUtil;
import ie.telretro.customer.utils.FireStorageUtil;

import java.util.List;
import java.util.Map;

// FirebaseUI Database utility class for Bamboo database structure
public class FirebaseCellsUtil {
  /**
   * View type ints that onCreateViewHolder compares against. getCellViewType returns
   * CellType.getType(), so those values must equal these constants for a holder to be built.
   * UNKNOWN_TYPE (-1) selects the empty placeholder holder. The values are not in declaration
   * order: CART_CONVENIENCE_FEE is 14, while INTERACTIVE is 12 and FEEDBACK is 13.
   */
  private static final int UNKNOWN_TYPE = -1;
  private static final int CART_ITEM = 1;
  private static final int TOTAL_PRICE = 2;
  private static final int PAYMENT_METHOD = 3;
  private static final int PROMO_CODE = 4;
  private static final int DISCOUNT = 5;
  private static final int CHANGE_PAYMENT = 6;
  private static final int REFERRAL = 7;
  private static final int CATEGORY_HEADER = 8;
  private static final int MENU_ITEM = 9;
  private static final int ORDER_HISTORY = 10;
  private static final int MERCHANT_ORDINARY = 11;
  private static final int CART_CONVENIENCE_FEE = 14;
  private static final int INTERACTIVE = 12;
  private static final int FEEDBACK = 13;
  private static final String TAG = FirebaseCellsUtil.class.getSimpleName();

  /**
   * Overwritten on every merchant cell bind and read when a heart is tapped, so the sign-in state
   * checked is the one from the latest bind of any merchant row, not the state at the moment of
   * the tap.
   */
  private static FirebaseUser mUser;
  /**
   * Holds the value of whichever merchant cell was bound most recently. It is null until the first
   * merchant bind, or when that bind's value was null.
   */
  private static MerchantCellValue merchantInfo;

  /**
   * Picks the model class Firebase should deserialize a cell into, based on its type string. Each
   * indicator is an anonymous subclass, so the generic argument survives erasure and the database
   * client can read it. A null or unrecognised type logs under the PARSER tag and falls back to
   * EmptyContainer, so parsing still yields an object. For example, "cartDiscount" gives CartCell
   * and "inviteButton" gives Connection.
   */
  private static GenericTypeIndicator getGenericTypeIndicator(String type) {
    GenericTypeIndicator genericTypeIndicator;
    if (type == null) {
      Log.e("PARSER", "No type found for cell with type = null");
      genericTypeIndicator = new GenericTypeIndicator<EmptyContainer>() {
      };
    } else {
      switch (type) {
        case "cartItem":
        case "cartDiscount":
        case "cartConvenienceFee":
        case "cartTotalPrice":
        case "addPromoCode":
          genericTypeIndicator = new GenericTypeIndicator<CartCell>() {
          };
          break;
        case "addPaymentMethod":
        case "paymentMethod":
        case "changePaymentMethod":
          genericTypeIndicator = new GenericTypeIndicator<CellPayment>() {
          };
          break;
        case "menuItem":
        case "categoryHeader":
          genericTypeIndicator = new GenericTypeIndicator<MenuCell>() {
          };
          break;
        case "imageText":
          genericTypeIndicator = new GenericTypeIndicator<ImageTextCell>() {
          };
          break;
        case "interactive":
          genericTypeIndicator = new GenericTypeIndicator<InteractiveContainer>() {
          };
          break;
        case "merchantOrdinary":
          genericTypeIndicator = new GenericTypeIndicator<MerchantContainer>() {
          };
          break;
        case "orderHistoryCell":
          genericTypeIndicator = new GenericTypeIndicator<OrderHistoryCell>() {
          };
          break;
        case "feedback":
          genericTypeIndicator = new GenericTypeIndicator<FeedbackCell>() {
          };
          break;
        case "singleConnectionCell":
        case "inviteButton":
          genericTypeIndicator = new GenericTypeIndicator<Connection>() {
          };
          break;
        default:
          Log.e("PARSER", "No " + type + " cell type found");
          Log.e("PARSER", "No type found for cell");
          genericTypeIndicator = new GenericTypeIndicator<EmptyContainer>() {
          };
          break;
      }
    }
    return genericTypeIndicator;
  }

  /**
   * Turns a cell type string into the view type int that RecyclerView uses to pick a holder. Each
   * enum constant listed returns its own getType(). A null lookup, or any CellType not listed,
   * keeps UNKNOWN_TYPE (-1), which onCreateViewHolder turns into the empty placeholder. A new cell
   * kind needs a case here as well as in onCreateViewHolder and onBindViewHolder.
   */
  public static int getCellViewType(final String pType) {
    CellType currentType = CellType.getType(pType);
    int type = UNKNOWN_TYPE;

    if (currentType == null) {
      return type;
    }
    switch (currentType) {
      case CART_ITEM:
        type = currentType.getType();
        break;
      case CART_CONVENIENCE_FEE:
        type = currentType.getType();
        break;
      case CART_TOTAL_PRICE:
        type = currentType.getType();
        break;
      case CART_PAYMENT_METHOD:
        type = currentType.getType();
        break;
      case ADD_PAYMENT_METHOD:
        type = currentType.getType();
        break;
      case ADD_PROMO_CODE:
        type = currentType.getType();
        break;
      case CART_DISCOUNT:
        type = currentType.getType();
        break;
      case CHANGE_PAYMENT:
        type = currentType.getType();
        break;
      case REFERRAL_CELL:
        type = currentType.getType();
        break;
      case CATEGORY_HEADER:
        type = currentType.getType();
        break;
      case MENU_ITEM:
        type = currentType.getType();
        break;
      case ORDER_HISTORY:
        type = currentType.getType();
        break;
      case MERCHANT_ORDINARY:
        type = currentType.getType();
        break;
      case INTERACTIVE:
        type = currentType.getType();
        break;
      case FEEDBACK:
        type = currentType.getType();
        break;
      default:
        String message = "getCellViewType: Couldn't find this type: " + pType;
    }

    return type;
  }

  // Get viewHolder for type; unknown view types give null
  public static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Views are inflated with attachToRoot false because RecyclerView attaches item views itself.
    // The parent is still passed so the layout params resolve against it.
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    RecyclerView.ViewHolder viewHolder = null;
    try {
      switch (viewType) {
        // Convenience fee rows reuse the cart item layout and holder, and they also bind through
        // setCartItemView.
        case CART_ITEM:
        case CART_CONVENIENCE_FEE:
          View cartItemView = inflater.inflate(R.layout.cart_list_item, parent, false);
          viewHolder = new CartItemViewHolder(cartItemView);
          break;
        case TOTAL_PRICE:
          View totalPriceView = inflater.inflate(R.layout.total_price_item, parent, false);
          viewHolder = new TotalPriceViewHolder(totalPriceView);
          break;
        case PAYMENT_METHOD:
          View paymentView = inflater.inflate(R.layout.payment_method_item, parent, false);
          viewHolder = new PaymentMethodViewHolder(paymentView);
          break;
        // Change-payment rows share the payment method layout and holder, and onBindViewHolder
        // binds them with the same setPaymentMethodView.
        case CHANGE_PAYMENT:
          View changePaymentView = inflater.inflate(R.layout.payment_method_item, parent, false);
          viewHolder = new PaymentMethodViewHolder(changePaymentView);
          break;
        case PROMO_CODE:
          View promoView = inflater.inflate(R.layout.add_promo_code_item, parent, false);
          viewHolder = new PromoCodeViewHolder(promoView);
          break;
        case DISCOUNT:
          View discountView = inflater.inflate(R.layout.cart_discount_item, parent, false);
          viewHolder = new CartDiscountViewHolder(discountView);
          break;
        case REFERRAL:
          View referralContainer = inflater.inflate(R.layout.home_view_referral_cell, parent, false);
          viewHolder = new ReferralViewHolder(referralContainer);
          break;
        case MERCHANT_ORDINARY:
          View merchantOrdinaryContainer = inflater.inflate(R.layout.home_view_merchant_cell, parent, false);
          viewHolder = new MerchantCellHolder(merchantOrdinaryContainer);
          break;
        case CATEGORY_HEADER:
          View categoryHeaderView = inflater.inflate(R.layout.category_header_layout, parent, false);
          viewHolder = new CategoryHeader(categoryHeaderView);
          break;
        case MENU_ITEM:
          View menuItemView = inflater.inflate(R.layout.menu_item_cell, parent, false);
          viewHolder = new ItemCellHolder(menuItemView);
          break;
        case ORDER_HISTORY:
          View orderHistoryCellView = inflater.inflate(R.layout.order_history_item, parent, false);
          viewHolder = new OrderHistoryCellViewHolder(orderHistoryCellView);
          break;
        case INTERACTIVE:
          View interactiveCellView = inflater.inflate(R.layout.home_view_interactive_cell, parent, false);
          viewHolder = new InteractiveCellHolder(interactiveCellView);
          break;
        case FEEDBACK:
          View feedbackView = inflater.inflate(R.layout.feedback_view_cell, parent, false);
          viewHolder = new FeedbackViewHolder(feedbackView);
          break;
        case UNKNOWN_TYPE:
          View view = inflater.inflate(R.layout.empty_view_holder, parent, false);

          viewHolder = new EmptyViewHolder(view);
          break;
        // A view type with no case here leaves viewHolder null, for example an int from CellType
        // that matches none of the constants. Any exception caught below also leaves it null.
        default:
          break;
      }
    } catch (Exception e) {
      String message = "onCreateViewHolder: " + e.getMessage();
    }

    return viewHolder;
  }

  // Get SnapshotParser for CellGeneric and delegate to the concrete child classes
  public static SnapshotParser<EmptyContainer> getSnapshotParser() {

    // Reads the snapshot's cell type first, then deserializes the whole snapshot with the
    // indicator for that type, so each row becomes its concrete model class. The cast to
    // EmptyContainer lets FirebaseUI keep one list type for mixed cells. An unknown type yields a
    // plain EmptyContainer.
    return snapshot -> {
      return (EmptyContainer) snapshot
              .getValue(getGenericTypeIndicator(EmptyContainer.getViewCellType(snapshot)));
    };
  }

  /*
    Update the appropriate view holder with the given cell model.
    @param holder The view holder that will be updated
    @param type The type is used to figure out the appropriate view holder
    @param model The data associated with the cell
    Errors from an unknown type or a mismatching class are swallowed.
 */
  @SuppressWarnings("unchecked")
  public static void onBindViewHolder(final RecyclerView.ViewHolder holder, String type, EmptyContainer model) {
    // If CellType.getType returns null, switching on it throws NullPointerException, which lands
    // in the catch. The casts below assume onCreateViewHolder and the snapshot parser chose their
    // classes from the same type string as this call.
    try {
      String message;
      CellType cellType = CellType.getType(type);
      message = "onBindViewHolder: celltype " + cellType;
      switch (cellType) {
        case CART_ITEM:
        case CART_CONVENIENCE_FEE:
          CartCell itemCell = (CartCell) model;
          setCartItemView(holder, itemCell);
          break;
        case CART_TOTAL_PRICE:
          CartCell totalPriceCell = (CartCell) model;
          setTotalPriceView(holder, totalPriceCell);
          break;
        case CART_PAYMENT_METHOD:
          CellPayment paymentMethodCell = (CellPayment) model;
          setPaymentMethodView(holder, paymentMethodCell);
          break;
        case ADD_PAYMENT_METHOD:
          CellPayment addPaymentMethodCell = (CellPayment) model;
          setPaymentMethodView(holder, addPaymentMethodCell);
          break;
        case ADD_PROMO_CODE:
          CartCell cell = (CartCell) model;
          setPromoCodeView(holder, cell);
          break;
        case CART_DISCOUNT:
          CartCell cartDiscountCell = (CartCell) model;
          setCartDiscount(holder, cartDiscountCell);
          break;
        case CHANGE_PAYMENT:
          CellPayment changePaymentCell = (CellPayment) model;
          setPaymentMethodView(holder, changePaymentCell);
          break;
        // The model is cast to ImageTextCell, which getGenericTypeIndicator builds only for the
        // type "imageText".
        case REFERRAL_CELL:
          ImageTextCell imageTextCell = (ImageTextCell) model;
          setReferralCell(holder, imageTextCell);
          break;
        case CATEGORY_HEADER:
          MenuCell categoryHeaderCell = (MenuCell) model;
          ((CategoryHeader) holder).setCategoryCellValues(categoryHeaderCell);
          break;
        case MENU_ITEM:
          MenuCell menuCell = (MenuCell) model;
          ((ItemCellHolder) holder).setCellValues(menuCell);
          break;
        case ORDER_HISTORY:
          OrderHistoryCell historyCell = (OrderHistoryCell) model;
          ((OrderHistoryCellViewHolder) holder).setCellValues(historyCell);
          break;
        case MERCHANT_ORDINARY:
          MerchantContainer merchantContainer = (MerchantContainer) model;
          // Only the merchant value and its interactions map are passed on. The interactions map
          // drives the image, title and favourite handlers.
          setupMerchantOrdinaryCell((MerchantCellHolder) holder, merchantContainer.getValue(), merchantContainer.getInteractions());
          break;
        case INTERACTIVE:
          InteractiveContainer interactiveContainer = (InteractiveContainer) model;
          setupInteractiveCell((InteractiveCellHolder) holder, interactiveContainer);
          break;
        case FEEDBACK:
          FeedbackCell feedbackCell = (FeedbackCell) model;
          ((FeedbackViewHolder) holder).setItemCellValues(feedbackCell);
          break;
        default:
          String messageDefault = "onBindViewHolder doesn't know how to handle this type: " + cellType;
          break;
      }
    } catch (Exception e) {
      String message = "onBindViewHolder: " + e.getMessage();
    }
  }

  // Return state from cache if there is, otherwise return plain state
  private static String getState(int position, String state) {

    // A cached state for this position wins, and with no cache entry the passed state is returned.
    // Example: no cache entry for position 3 with state "a" gives "a"; a cached "b" gives "b".
    String cacheState = LocalConnectionCellStates.shared.getState(position);
    String newState = cacheState != null ? LocalConnectionCellStates.shared.getState(position) : state;
    return newState;
  }

  /**
   * Sub line items are cleared before values are set. The second and third arguments are fixed as
   * null and 0.0 for every cart item and convenience fee row, and false is passed to the bin icon
   * toggle.
   */
  private static void setCartItemView(RecyclerView.ViewHolder holder, CartCell cell) {
    CartItemViewHolder cartHolder = (CartItemViewHolder) holder;
    cartHolder.clearSubLineItems();
    cartHolder.setItemCellValues(cell, null, 0.0);
    cartHolder.makeBinIconGoneOrVisible(false);
  }

  private static void setTotalPriceView(RecyclerView.ViewHolder holder, CartCell cell) {
    TotalPriceViewHolder totalPriceHolder = (TotalPriceViewHolder) holder;
    totalPriceHolder.setTotalPriceCellValues(cell);
  }

  /**
   * Shared by the cart, add and change payment method cells. The Context comes from the holder's
   * own item view, and the third argument here is always null.
   */
  private static void setPaymentMethodView(RecyclerView.ViewHolder holder, CellPayment cell) {
    PaymentMethodViewHolder paymentHolder = (PaymentMethodViewHolder) holder;
    paymentHolder.setCellValues(holder.itemView.getContext(), cell, null);
  }

  private static void setPromoCodeView(RecyclerView.ViewHolder holder, CartCell cell) {
    PromoCodeViewHolder promoCodeHolder = (PromoCodeViewHolder) holder;
    promoCodeHolder.setPromoCodeCellValues(cell);
  }

  private static void setCartDiscount(RecyclerView.ViewHolder holder, CartCell cell) {
    CartDiscountViewHolder discountHolder = (CartDiscountViewHolder) holder;
    discountHolder.setDiscountCellValues(cell);
  }

  private static void setReferralCell(RecyclerView.ViewHolder holder, ImageTextCell cell) {
    ReferralViewHolder referralHolder = (ReferralViewHolder) holder;
    referralHolder.setCellValues(cell);
  }

  /**
   * The title is read unconditionally, while the subtitle and first button are optional. For an
   * absent subtitle or button, null is passed instead of skipping the call, so the holder is told
   * to clear it.
   */
  private static void setupInteractiveCell(InteractiveCellHolder holder, InteractiveContainer container) {
    holder.setTitle(container.getValue().getTitle().getText());
    if (container.getValue().getSubtitle() != null)
      holder.setSubtitle(container.getValue().getSubtitle().getText());
    else
      holder.setSubtitle(null);

    if (container.getValue().getButton1() != null)
      holder.setButton1(container.getValue().getButton1().getValue().getTitle().getText(), v -> {
        // Each tap builds a new InteractionsUtil from the holder's current Context and runs the
        // button's ON_CLICK interactions. The error callback only builds a message string.
        new InteractionsUtil(holder.itemView.getContext())
                .performAction(InteractionType.ON_CLICK, container.getValue().getButton1().getInteractions(), (error) -> {
                  String message = "setupMerchantOrdinaryCell: " + error;
                });
      });
    else
      holder.setButton1(null, null);
  }

  // Setup merchant ordinary cell
  private static void setupMerchantOrdinaryCell(MerchantCellHolder holder, MerchantCellValue value, Map<String, Object> merchantCellInteractions) {
    // Both statics are overwritten before the null check, so binding a null value also resets
    // merchantInfo to null.
    merchantInfo = value;
    mUser = FirebaseAuth.getInstance().getCurrentUser();
    if (value != null) {
      // Title
      holder.setTitle(value.getName().getText());
      // Distance
      boolean distanceIsNull = (value.getDistance() == null) || value.getDistance().getText().isEmpty();
      // A null distance or empty distance text shows "". A type of "walking", in any letter case,
      // adds the walking icon: text "5 min" with type "Walking" gets the icon, while type
      // "driving" shows the text only.
      if (!distanceIsNull)
        if (value.getDistance().getType().equalsIgnoreCase("walking"))
          holder.setDistance(value.getDistance().getText(), R.drawable.ic_walking_home_feed);
        else holder.setDistance(value.getDistance().getText());
      else
        holder.setDistance("");
      // Address
      if (value.getShortAddress() != null)
        holder.setShortAddress(value.getShortAddress().getText());
      // Availability
      if (!value.getAvailability().getType().toLowerCase().equals("open"))
        holder.setAvailability(value.getAvailability());
      else
        holder.setAvailability(null);
      // Image
      String imageUrl = value.getImageUrl();
      // A stored image path is turned into a storage reference by FireStorageUtil; a null path
      // clears the image view. The availability step above passes null when the type is "open" in
      // any case, and the availability object otherwise.
      if (imageUrl != null)
        holder.setImageView(FireStorageUtil.getMerchantImageRef(imageUrl));
      else
        holder.clearImageView();
      // Chips
      List<LabelView> labelViews = value.getChips();
      // Only the first three chips are shown, and empty slots get null. Five chips show chips 0 to
      // 2, one chip shows chip 0 and two nulls, and an empty or null list passes three nulls.
      if (labelViews != null) {
        if (labelViews.size() >= 3)
          holder.setChips(labelViews.get(0), labelViews.get(1), labelViews.get(2));
        else if (labelViews.size() == 2)
          holder.setChips(labelViews.get(0), labelViews.get(1), null);
        else if (labelViews.size() == 1)
          holder.setChips(labelViews.get(0), null, null);
        else
          holder.setChips(null, null, null);
      } else
        holder.setChips(null, null, null);

      // Click listeners are attached only when interactions exist; without them a recycled holder
      // drops the listeners of its earlier binding.
      if (merchantCellInteractions != null) {
        String message = "setupMerchantOrdinaryCell: " + merchantCellInteractions.toString();
        // The image and title get identical handlers. Each runs the cell's ON_CLICK interactions
        // through a fresh InteractionsUtil, and the error callback only builds a message.
        holder.imageView.setOnClickListener(v -> {
          new InteractionsUtil(holder.itemView.getContext())
                  .performAction(InteractionType.ON_CLICK, merchantCellInteractions, (error) -> {
                    String message2 = "setupMerchantOrdinaryCell: " + error;
                  });
        });

        holder.title.setOnClickListener(v -> {
          new InteractionsUtil(holder.itemView.getContext())
                  .performAction(InteractionType.ON_CLICK, merchantCellInteractions, (error) -> {
                    String message2 = "setupMerchantOrdinaryCell: " + error;
                  });
        });


        // The heart shows the favourite state kept on this cell. Toggling needs a signed-in,
        // non-anonymous user; otherwise a tap shows a toast.
        holder.makeFavIv.setImageDrawable(holder.itemView.getContext().getDrawable(value.isFavourite() ? R.drawable.ic_pink_filled_heart_icon : R.drawable.ic_pink_heart_icon));
        holder.makeFavIv.setOnClickListener(v -> {
          // mUser is the user read at the latest merchant bind, so signing in after this row was
          // bound is not seen until a rebind.
          if (mUser != null && !mUser.isAnonymous()) {
            // The store id is the menuId that the cell's own onClick destination opens.
            Action onClick = InteractionsUtil.convert(merchantCellInteractions.get(InteractionType.ON_CLICK.getType()), Action.class);
            // The flag is flipped before the write, so makeStoreFav receives the new state: false
            // becomes true and true is written. The heart is then redrawn from the same flag.
            value.setFavourite(!value.isFavourite());
            FireDataUtil.makeStoreFav(onClick.getDestination().getValue().get("menuId").toString(), value.isFavourite());
            holder.makeFavIv.setImageDrawable(holder.itemView.getContext().getDrawable(value.isFavourite() ? R.drawable.ic_pink_filled_heart_icon : R.drawable.ic_pink_heart_icon));
          } else {
            Toast.makeText(holder.itemView.getContext(), "Please login....", Toast.LENGTH_SHORT).show();
          }
        });
      } else {
        holder.imageView.setOnClickListener(null);
        holder.title.setOnClickListener(null);
        holder.makeFavIv.setOnClickListener(null);
      }
    }
  }

  /**
   * Returns the merchant from the most recent bind of any merchant cell, not necessarily the row
   * on screen or the one tapped.
   */
  public static MerchantCellValue getMerchantInfo() {
    return merchantInfo;
  }
}
