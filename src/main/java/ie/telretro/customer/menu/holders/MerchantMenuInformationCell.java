/*
 * A compound view that inflates merchant_details_cell into itself and, in setMerchantInfo, fills
 * the opening hours, short address, name, a points label and a row of loyalty stamps from a
 * MenuInformation. The int overload of setPoints rebuilds the stamp row from scratch on every
 * call, creating one round Button per stamp and filling the ones already earned. The name and
 * points-label setters catch any exception, so a bad colour string leaves that view partly filled
 * instead of crashing.
 */
package ie.telretro.customer.menu.holders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.google.firebase.auth.FirebaseUser;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.datatype.MenuInformation;
import ie.telretro.customer.utils.FontsUtil;
import ie.telretro.customer.utils.Utils;

public class MerchantMenuInformationCell extends RelativeLayout {
    @BindView(R.id.merchant_name)
    TextView mMerchantName;
    @BindView(R.id.merchant_description)
    TextView mMerchantDescription;
    @BindView(R.id.points)
    TextView mPoints;
    @BindView(R.id.multipleLocationsDes)
    TextView mMultipleLocationDescription;
    @BindView(R.id.loyalty_point_seemore)
    TextView mLoyaltyPointSeeMore;
    @BindView(R.id.loyalty_point_layout)
    LinearLayout mLoyaltyPointLinear;
    @BindView(R.id.loyalty_point_title)
    TextView mLoyaltyPointTitle;
    @BindView(R.id.linearLayout_wrapper)
    LinearLayout background;
    @BindView(R.id.open_time)
    TextView openTime;

    /**
     * Only this constructor underlines the "see more" text; the two constructors that take
     * attributes leave it plain.
     */
    public MerchantMenuInformationCell(Context context) {
        super(context);
        onInitializedUI();
        mLoyaltyPointSeeMore.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    public MerchantMenuInformationCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitializedUI();
    }

    public MerchantMenuInformationCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        onInitializedUI();
    }

    private void onInitializedUI() {
        LayoutInflater.from(getContext()).inflate(R.layout.merchant_details_cell, this, true);
        ButterKnife.bind(this);
    }

    /**
     * user must be non-null, since isAnonymous is called on it. Only when both times are given is
     * each passed through Utils.setTime and joined into the label; otherwise the label gets fixed
     * text. A null shortAddress leaves the description text unchanged.
     */
    public void setMerchantInfo(final MenuInformation merchantInfo,
                                FirebaseUser user,
                                String openingTime,
                                String closingTime,
                                String shortAddress
    ) {
        user.isAnonymous();

        if (openingTime!= null && closingTime!=null)
        openTime.setText("Open from "+Utils.INSTANCE.setTime(openingTime)+" to "+Utils.INSTANCE.setTime(closingTime) );
        else openTime.setText("Open from 12pm to 8pm" );

        if (shortAddress!=null)
            mMerchantDescription.setText(shortAddress);

        // With a non-null merchantInfo, the menu name, description and points objects are read
        // without checks, so all three must be present. Multiple locations is optional, and only a
        // non-empty header description is shown.
        if (merchantInfo != null) {
            setMerchantName(merchantInfo.getMenuName().getText(), merchantInfo.getMenuName().getColour());

            setMerchantDescription(merchantInfo.getMenuDescription().getText(), merchantInfo.getMenuDescription().getColour());

            setPoints(merchantInfo.getPoints().getText(), merchantInfo.getPoints().getBackgroundColour(),
                    merchantInfo.getPoints().getColour());
            if (merchantInfo.getMultipleLocations() != null) {
                final String headerMultipleLocationDes =
                        merchantInfo.getMultipleLocations().getHeaderDescription();

                if (!Strings.isNullOrEmpty(headerMultipleLocationDes)) {
                    setMultipleLocationDescriptionIfNeeded(headerMultipleLocationDes);
                }
            }
        }
        // The stamp row is built only when merchantInfo, its points widget and the widget's point
        // indices are all non-null; any other case hides it. The title reads get(0), so the
        // indices list must also be non-empty.
        if (merchantInfo != null && merchantInfo.getPointsWidget() != null) {
            if (merchantInfo.getPointsWidget().getPointIndices() != null) {
                setPoints(merchantInfo.getPointsWidget().getCurrentPoints(),
                        merchantInfo);
                if (merchantInfo.getPointsWidget().getPointIndices() != null) {
                    mLoyaltyPointTitle.setText("Collect " + String.valueOf(Utils.INSTANCE.getStampFromThePoint(merchantInfo.getPointsWidget().getPointIndices().get(0)))
                            + " points & get a free selected item");
                } else {
                    mLoyaltyPointTitle.setText("Collect points & get a free selected item");
                }


            } else {
                mLoyaltyPointLinear.setVisibility(GONE);
            }


        } else {
            mLoyaltyPointTitle.setText("Collect points & get a free selected item");
            mLoyaltyPointLinear.setVisibility(GONE);

        }


    }

    public void setMultipleLocationDescriptionIfNeeded(@NonNull final String description) {
        if (!Strings.isNullOrEmpty(description)) {
            mMultipleLocationDescription.setText(description);
            mMultipleLocationDescription.setTypeface(FontsUtil.getAvenirHeavy(getContext()));
        }
    }

    /**
     * setText accepts null and shows empty text. Any exception, such as IllegalArgumentException
     * from Color.parseColor, is caught and keeps what was set before it.
     */
    private void setMerchantName(@Nullable final String merchantNameText,
                                 @Nullable final String merchantNameTextColour) {
        try {
            mMerchantName.setText(merchantNameText);
            mMerchantName.setTypeface(FontsUtil.getTTNormsBold(getContext()));
            if (!Strings.isNullOrEmpty(merchantNameTextColour))
                mMerchantName.setTextColor(Color.parseColor(merchantNameTextColour));
        } catch (Exception e) {

        }
    }

    private void setMerchantDescription(@Nullable final String merchantDescriptionText,
                                        @Nullable final String merchantDescriptionTextColour) {
    }

    /**
     * Non-empty text is shown in bold, and null or empty text shows "0 pts". The colour comes from
     * the secondaryNavy resource in both cases; a non-empty pointsTextColour only decides whether
     * the first branch applies it, and its value is never parsed.
     */
    private void setPoints(@Nullable final String pointsText,
                           @Nullable final String backgroundColour,
                           @Nullable final String pointsTextColour) {
        try {


            if (!Strings.isNullOrEmpty(pointsText)) {
                mPoints.setText(pointsText);
                mPoints.setTypeface(FontsUtil.getTTNormsBold(getContext()));
                if (!Strings.isNullOrEmpty(pointsTextColour))
                    mPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryNavy));
            } else {
                mPoints.setText("0 pts");
                mPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.secondaryNavy));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the stamp row with one Button per stamp. The count is the larger of the stamps for
     * the last point index and the stamps for currentPoints, so the row grows when a customer has
     * passed the final target. get(numberOfPoints - 1) needs a non-empty indices list, and
     * merchantInfo must be non-null despite its annotation.
     */
    private void setPoints(final int currentPoints,
                           @Nullable final MenuInformation merchantInfo
    ) {

        mLoyaltyPointLinear.invalidate();
        mLoyaltyPointLinear.forceLayout();
        mLoyaltyPointLinear.requestLayout();
        // Clearing the old children before adding any means no stamp from an earlier call stays in
        // the row.
        mLoyaltyPointLinear.removeAllViews();
        mLoyaltyPointLinear.removeAllViewsInLayout();

        int buttonPadding = 5;
        int buttonMargin = 5;
        // Resources.getSystem gives the whole device display in pixels, not this view's width. On
        // a 1080 by 1920 screen each button is 1080/15 = 72 by 1920/30 = 64 pixels.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int numberOfPoints = merchantInfo.getPointsWidget().getPointIndices().size();
        int finalPoints = merchantInfo.getPointsWidget().getPointIndices().get(numberOfPoints - 1);
        int stampFromThePoint = Utils.INSTANCE.getStampFromThePoint(currentPoints);
        // Example: if the last index gives 10 stamps and currentPoints gives 4, ten buttons are
        // drawn and the first four are filled; if currentPoints gives 12, twelve are drawn and all
        // are filled.
        int totalNumberOfPoints = Utils.INSTANCE.getStampFromThePoint(finalPoints) >= stampFromThePoint ? Utils.INSTANCE.getStampFromThePoint(finalPoints) : stampFromThePoint;

        for (int i = 1; i <= totalNumberOfPoints; i++) {
            Button button = new Button(getContext());
            button.setGravity(Gravity.CENTER);
            button.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
            RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(screenWidth / 15, screenHeight / 30);
            buttonParams.setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin);

            // i is counted from 1, so when stampFromThePoint is 0 no button is filled.
            if (i <= stampFromThePoint) {
                button.setBackground(getResources().getDrawable(R.drawable.oval_shape_darkpink));
                button.setLayoutParams(buttonParams);
                button.setTextColor(getResources().getColor(R.color.white));
            } else {
                button.setBackground(getResources().getDrawable(R.drawable.oval_shape_white));
                button.setLayoutParams(buttonParams);
                button.setTextColor(getResources().getColor(R.color.primaryPink));
            }
            button.setText(String.valueOf(i));
            // reward positions are shown as a star instead of their number
            if (merchantInfo.getPointsWidget().getPointIndices() != null) {
                // Each index is turned into a string with toString and passed to getPoints, and
                // the result is compared as text with the button's number; a match swaps the
                // number for a star. Once the star is set, the button's text is no longer a
                // number, so later indices cannot match it.
                for (int j = 0; j < merchantInfo.getPointsWidget().getPointIndices().toArray().length; j++) {
                    if (String.valueOf(Utils.INSTANCE.getPoints(merchantInfo.getPointsWidget().getPointIndices().toArray()[j].toString())).equals(button.getText().toString())) {
                        button.setText("\u2605");
                    }
                }
            }

            // Resources.getFont(int) needs API level 26 or higher.
            button.setTypeface(getResources().getFont(R.font.ttnorms_bold));
            mLoyaltyPointLinear.addView(button);

        }
    }
}
