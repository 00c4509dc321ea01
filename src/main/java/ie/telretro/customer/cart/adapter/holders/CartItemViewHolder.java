/*
 * Shows one cart line item in a row that has a background layer under a foreground layer.
 * setItemCellValues stores the cell and its deletable flag, then fills in the title, price,
 * quantity and sub-lines, colours the foreground and attaches the delete click. The stored cell
 * and flag are read later by the delete click and by makeBinIconGoneOrVisible, so both depend on a
 * prior bind. Sub-line views are only ever added during a bind; clearSubLineItems is what empties
 * the container, and without it a rebound row keeps its earlier sub-lines. Prices in points are
 * rewritten through Utils before display.
 */
package ie.telretro.customer.cart.adapter.holders;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.adapter.CartAdapter;
import ie.telretro.customer.cart.adapter.SubLineView;
import ie.telretro.customer.cart.datatype.CartCell;
import ie.telretro.customer.cart.datatype.SubLine;
import ie.telretro.customer.utils.FontsUtil;
import ie.telretro.customer.utils.Utils;

import java.util.List;

public class CartItemViewHolder extends RecyclerView.ViewHolder {

    private final String TAG = "CART_ITEM_VIEW_HOLDER";

    @BindView(R.id.line_item_label)
    TextView label;

    @BindView(R.id.line_item_sub_label)
    TextView subLabel;

    @BindView(R.id.line_item_sub_item_container)
    LinearLayout subItemContainer;

    @BindView(R.id.line_item_delete_button)
    ImageView deleteButton;

    @BindView(R.id.circularTextView)
    TextView quantity;

    @BindView(R.id.view_background)
    RelativeLayout mViewBackground;

    @BindView(R.id.view_foreground)
    RelativeLayout mViewForeground;

    /**
     * Holds the cell from the latest bind. The delete click reads it when tapped, so the listener
     * receives the row's current data.
     */
    private CartCell cartItemCell;

    /**
     * Copied from the cell on each bind, and it gates the bin icon. The same flag, read straight
     * from the cell, also decides whether the quantity shows and whether the foreground keeps the
     * server colour.
     */
    private boolean deletable;

    public CartItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null cell leaves the row untouched; otherwise the value, title and amount must be
     * non-null. For a row titled "Total" in any letter case, convenientFee is added to the amount.
     * For example, "$12.50" with a fee of 1.5 is shown as "$14.00". Other rows show the amount
     * text unchanged.
     */
    public void setItemCellValues(CartCell cartItemCell, CartAdapter.CartItemListener cartItemClickListener, Double convenientFee) {

        if (cartItemCell != null) {
            setCartItemCell(cartItemCell);
            setDeletable(cartItemCell.getValue().isDeletable());
            setItemTitle(cartItemCell.getValue().getTitle().getText(), cartItemCell.getValue().getTitle().getColour());
            if (cartItemCell.getValue().getTitle().getText().equalsIgnoreCase("Total")) {
                double totalCartValue = 0;
                String stringWithDollar = cartItemCell.getValue().getAmount().getText();

                // Only the first character is kept as the symbol, so the amount text must start
                // with exactly one symbol character, and the rest must parse as a double.
                String dollerSymbol = stringWithDollar.substring(0, 1);

                String withPrice = stringWithDollar.substring(1);
                double price = Double.parseDouble(withPrice);

                totalCartValue = price + convenientFee;

                // Restores the original symbol and formats to two decimals. For example, "€9.5"
                // plus 0.5 becomes "€10.00".
                withPrice = String.format("%s%.2f", dollerSymbol, totalCartValue);
                setItemPrice(withPrice, cartItemCell.getValue().getAmount().getColour());
            } else
                setItemPrice(cartItemCell.getValue().getAmount().getText(), cartItemCell.getValue().getAmount().getColour());

            // The quantity is shown only for deletable rows that carry one. Otherwise the text is
            // blanked, and the empty colour leaves the text colour unchanged.
            if (cartItemCell.getValue().getQuantity() != null && cartItemCell.getValue().isDeletable()) {
                setQuantity(cartItemCell.getValue().getQuantity().getText(), cartItemCell.getValue().getQuantity().getColour());
            }else {
                setQuantity("", "");
            }

            // Sub-lines are appended to whatever the container already holds.
            if (cartItemCell.getValue().getSublines() != null && !cartItemCell.getValue().getSublines().isEmpty()) {
                setSubItems(cartItemCell.getValue().getSublines());
            }

            // Deletable rows and rows without a colour get an opaque white foreground, so the
            // background layer stays hidden until the row is swiped. Only non-deletable rows use the
            // server colour.
            if (cartItemCell.getValue().getBackgroundColour() != null && !isDeletable())
                mViewForeground.setBackgroundColor(Color.parseColor(cartItemCell.getValue().getBackgroundColour()));
            else
                mViewForeground.setBackgroundColor(Color.parseColor("#ffffffff"));

            // Runs on every bind, and each time it replaces the previous listener on the same
            // button.
            setClickOnDeleteButton(cartItemClickListener);
        }
    }

    /**
     * The title uses the bold font. The colour is applied last, so an unparseable colour is logged
     * after the text is already set.
     */
    private void setItemTitle(final String itemTitle, final String itemTitleColour) {
        try {
            label.setText(itemTitle);
            label.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
            if (!Strings.isNullOrEmpty(itemTitleColour)) {
                label.setTextColor(Color.parseColor(itemTitleColour));
            }
        } catch (Exception e) {
            Log.e(TAG, "CartItemViewHolder -> setLabelTitle: " + e.getMessage());
        }
    }

    private void setItemPrice(final String itemPrice, final String itemPriceColour) {
        try {
            subLabel.setText(itemPrice);
            subLabel.setTypeface(FontsUtil.getTTNormsMedium(itemView.getContext()));
            if (!Strings.isNullOrEmpty(itemPriceColour)) {
                subLabel.setTextColor(Color.parseColor(itemPriceColour));
            }
            // Any price containing "pts" is reworked. Its digits are pulled out, converted with
            // getStampFromThePoint, and shown as that number followed by " pts". If this step
            // fails, the raw text set above stays, and only a Crashlytics custom key is recorded.
            if(itemPrice.contains("pts")){
                try {
                    String digit = Utils.INSTANCE.getDigitsFromString(itemPrice);
                    String stamp = String.valueOf(Utils.INSTANCE.getStampFromThePoint(Integer.parseInt(digit)));
                    subLabel.setText(stamp + " pts");
                    subLabel.setTypeface(FontsUtil.getTTNormsMedium(itemView.getContext()));
                    if (!Strings.isNullOrEmpty(itemPriceColour)) {
                        subLabel.setTextColor(Color.parseColor(itemPriceColour));
                    }
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().setCustomKey("CartItemViewHolder", "Point not coverts");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "CartItemViewHolder -> setItemPrice: " + e.getMessage());
        }
    }

    private void setQuantity(final String quantityText, final String quantityTextColour) {
        try {
            quantity.setText(quantityText);
            quantity.setTypeface(FontsUtil.getTTNormsMedium(itemView.getContext()));
            if (!Strings.isNullOrEmpty(quantityTextColour)) {
                quantity.setTextColor(Color.parseColor(quantityTextColour));
            }
        } catch (Exception e) {
            Log.e(TAG, "CartItemViewHolder -> setQuantity: " + e.getMessage());
        }
    }

    private void setSubItems(final List<SubLine> subLineList) {
        try {
            for (SubLine subLine : subLineList) {
                SubLineView subLineView = new SubLineView(itemView.getContext());
                subLineView.setCellValues(subLine);
                subItemContainer.addView(subLineView);
            }
        } catch (Exception e) {
            Log.e(TAG, "CartItemViewHolder -> setSubItems: " + e.getMessage());
        }
    }

    /**
     * Shows the bin only when the caller asks for it and the last bound cell was deletable; a
     * non-deletable row always hides it.
     */
    public void makeBinIconGoneOrVisible(boolean shoudShow) {
        if (shoudShow && isDeletable()) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
    }

    private void setClickOnDeleteButton(CartAdapter.CartItemListener cartItemClickListener) {
        deleteButton.setOnClickListener(view -> {
            if (cartItemClickListener != null) {
                cartItemClickListener.onDeleteCartItem(getCartItemCell());
            }
        });
    }

    /**
     * Removes every sub-line view from the container; setItemCellValues never does this itself.
     */
    public void clearSubLineItems() {
        subItemContainer.removeAllViews();
    }

    /**
     * Returns the foreground layer, whose colour setItemCellValues sets on each bind.
     */
    public RelativeLayout getViewForeground() {
        return mViewForeground;
    }

    public CartCell getCartItemCell() {
        return cartItemCell;
    }

    public void setCartItemCell(CartCell cartItemCell) {
        this.cartItemCell = cartItemCell;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

}
