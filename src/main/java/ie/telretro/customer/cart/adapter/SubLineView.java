/*
 * Inflates a sub-line layout into itself and shows one SubLine's title and amount, each with an
 * optional colour string. Every constructor runs the same inflate-then-bind step, so both
 * TextViews are set before any setter runs. Each setter applies text and font first and colour
 * last inside its own try, so a bad colour string is logged and the text and font already applied
 * are kept.
 */
package ie.telretro.customer.cart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.datatype.SubLine;
import ie.telretro.customer.utils.FontsUtil;

public class SubLineView extends LinearLayout {

    private final String TAG = "SUB_LINE_VIEW";

    @BindView(R.id.sub_line_item_label)
    TextView mSubLineLabel;
    @BindView(R.id.sub_line_item_price)
    TextView mSubLinePrice;

    public SubLineView(Context context) {
        super(context);
        initialisedUI(context);
    }

    public SubLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialisedUI(context);
    }

    public SubLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialisedUI(context);
    }

    private void initialisedUI(final Context context) {
        // Attaching the layout to this view makes the inflated children findable by id from this
        // view, which the bind step on the next line relies on.
        LayoutInflater.from(context).inflate(R.layout.line_item_sub_line, this, true);
        ButterKnife.bind(this);
    }

    public void setCellValues(final SubLine subItemCell) {
        // A null cell changes nothing.
        if (subItemCell != null) {
            setSubItemTitle(subItemCell.getTitle().getText(), subItemCell.getTitle().getColour());
            setSubItemPrice(subItemCell.getAmount().getText(), subItemCell.getAmount().getColour());
        }
    }

   private void setSubItemTitle(final String subItemTitle, final String subItemTitleColour) {
       try {
           mSubLineLabel.setText(subItemTitle);
           mSubLineLabel.setTypeface(FontsUtil.getTTNormsMedium(getContext()));
           // A null or empty colour keeps whatever text colour the view already has.
           // Color.parseColor throws IllegalArgumentException on text it cannot read, for example
           // "red-ish", and the catch below logs it.
           if(!Strings.isNullOrEmpty(subItemTitleColour)) {
               mSubLineLabel.setTextColor(Color.parseColor(subItemTitleColour));
           }
       }
       catch (Exception exception) {
           Log.e(TAG, "SubLineView -> setSubItemTitle: " + exception.getMessage());
       }
   }

    private void setSubItemPrice(final String subItemPriceText, final String subItemPriceTextColour) {
        try {
            mSubLinePrice.setText(subItemPriceText);
            mSubLinePrice.setTypeface(FontsUtil.getTTNormsRegular(getContext()));
            if(!Strings.isNullOrEmpty(subItemPriceTextColour)) {
                mSubLinePrice.setTextColor(Color.parseColor(subItemPriceTextColour));
            }
        }
        catch (Exception exception) {
            Log.e(TAG, "SubLineView -> setSubItemPrice: " + exception.getMessage());
        }
    }
}
