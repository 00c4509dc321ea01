/*
 * A LinearLayout that inflates its own bottom-sheet layout and binds a title and a button.
 * createLoginView makes the view visible and fills both with login text in a bold font. Click
 * handling is supplied separately through setContinueBottonOnClick, which must run after
 * construction because the button is bound only then.
 */
package ie.telretro.customer.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ie.telretro.customer.R;
import ie.telretro.customer.utils.FontsUtil;

public class CustomBottomSheetView extends LinearLayout {

    @BindView(R.id.bottomSheetTitle)
    TextView mBottomSheetTitle;
    @BindView(R.id.bottomSheetButton)
    Button mBottomSheetButton;
    public static final int LOGIN_FROM_CART_CODE = 11111;

    public CustomBottomSheetView(Context context) {
        super(context);
        initialisedUI(context);
    }

    public CustomBottomSheetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialisedUI(context);
    }

    public CustomBottomSheetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialisedUI(context);
    }


    /**
     * Attaches the inflated layout to this view (attachToRoot true) before binding, so ButterKnife
     * finds bottomSheetTitle and bottomSheetButton among its children; all three constructors run
     * this.
     */
    private void initialisedUI(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.custom_bottom_sheet_view, this, true);

        ButterKnife.bind(this);
    }

    /**
     * Makes the sheet visible and fills the title and button with login strings in the TT Norms
     * bold font; it sets no click listener.
     */
    public void createLoginView() {
        setVisibility(VISIBLE);

        mBottomSheetTitle.setText(getResources().getString(R.string.bottom_login_view_title));
        mBottomSheetTitle.setTypeface(FontsUtil.getTTNormsBold(getContext()));

        mBottomSheetButton.setText(getResources().getString(R.string.bottom_login_view_button_title));
        mBottomSheetButton.setTypeface(FontsUtil.getTTNormsBold(getContext()));
    }

    public void setContinueBottonOnClick(View.OnClickListener onClick) {
        mBottomSheetButton.setOnClickListener(onClick);
    }
}
