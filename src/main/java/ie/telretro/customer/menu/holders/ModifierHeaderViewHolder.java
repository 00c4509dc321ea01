/*
 * Fills the header of a modifier section from a DestinationValue: a title, an optional
 * description, a points-earned badge and a points-to-redeem label. setCellValues decides what to
 * show or hide, and the private setters apply text, font and colour; each setter leaves its view
 * untouched when its text is null or empty. Both points labels pass their text through
 * Utils.INSTANCE.getPoints, and any colour string is read with Color.parseColor.
 */
package ie.telretro.customer.menu.holders;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.datatype.DestinationValue;
import ie.telretro.customer.utils.FontsUtil;
import ie.telretro.customer.utils.Utils;

public class ModifierHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_points_modifier)
    TextView mPointsModifier;

    @BindView(R.id.tv_pointsToRedeem)
    TextView mPointsToRedeem;

    @BindView(R.id.tv_modifierTitle)
    TextView mModifierTitle;

    @BindView(R.id.tv_modifierDescription)
    TextView mModifierDescription;

    @BindView(R.id.ll_points)
    LinearLayout mContainerPoints;

    public ModifierHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setCellValues(DestinationValue modifier) {
        // A null modifier leaves every view as it was.
        if (modifier != null) {
            setModifierTitle(modifier.getTitle().getText());
            if (modifier.getDescription() != null)
                setModifierDescription(modifier.getDescription().getText());
            else

                mModifierDescription.setVisibility(View.GONE);
            // With no points-given entry, the whole points area is hidden and the description gets
            // right and bottom padding of 16 pixels, with left and top set to 0.
            if (modifier.getPointsGiven() != null)
                setContainerPoints(modifier.getPointsGiven().getBackgroundColour(), modifier.getPointsGiven().getColour(), modifier.getPointsGiven().getText());
            else{
                mModifierDescription.setPadding(0,0,16,16);
                mContainerPoints.setVisibility(View.GONE);
                mPointsModifier.setVisibility(View.GONE);
                mPointsToRedeem.setVisibility(View.GONE);
            }
            // This runs after the hiding above, so a non-empty redeem text makes mPointsToRedeem
            // visible again even when no points are given.
            if (modifier.getPointsToRedeem() != null) {
                setPointsToRedeem(modifier.getPointsToRedeem().getText(), modifier.getPointsToRedeem().getColour());
            }
        }
    }

    private void setModifierTitle(final String modifierTitle) {
        // An empty title leaves the view's earlier text and font in place.
        if (!Strings.isNullOrEmpty(modifierTitle)) {
            mModifierTitle.setText(modifierTitle);
            mModifierTitle.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
        }
    }

    private void setModifierDescription(final String modifierDescription) {
        // A description object with empty text neither shows nor hides the view, whereas
        // setCellValues hides it for a null description.
        if (!Strings.isNullOrEmpty(modifierDescription)) {
            mModifierDescription.setVisibility(View.VISIBLE);
            mModifierDescription.setText(modifierDescription);
            mModifierDescription.setTypeface(FontsUtil.getTTNormsRegular(itemView.getContext()));
        }
    }

    private void setPointsToRedeem(String pointsToRedeem, final String textColor) {
        if (!Strings.isNullOrEmpty(pointsToRedeem)) {
            mPointsToRedeem.setVisibility(View.VISIBLE);
            // Takes the first number in the string, e.g. "Use 50 pts" gives "50", which is then
            // replaced by the value from getPoints. Text without a number stays as it is.
            String numberOfPoints = Utils.INSTANCE.getDigitsFromString(pointsToRedeem);
            // replaceFirst treats numberOfPoints as a regular expression and replaces only its
            // first match.
            if (!numberOfPoints.isEmpty())
                pointsToRedeem = pointsToRedeem.replaceFirst(numberOfPoints, String.valueOf(Utils.INSTANCE.getPoints(pointsToRedeem)));
            mPointsToRedeem.setText(pointsToRedeem);
            mPointsToRedeem.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
            if (!Strings.isNullOrEmpty(textColor))
                mPointsToRedeem.setTextColor(Color.parseColor(textColor));
        }
    }

    private void setContainerPoints(final String background, final String textColor, final String pointsToGive) {
        if (!Strings.isNullOrEmpty(pointsToGive)) {
            // The label is rebuilt from the value of getPoints alone: if that value is 25, the
            // label reads "+25 pts" whatever other words pointsToGive held.
            mPointsModifier.setVisibility(View.VISIBLE);
            // As in setPointsToRedeem, the text colour is applied only when there is one; a
            // malformed colour makes parseColor throw.
            mPointsModifier.setText("+" + Utils.INSTANCE.getPoints(pointsToGive) + " pts");
            if (!Strings.isNullOrEmpty(textColor))
                mPointsModifier.setTextColor(Color.parseColor(textColor));
            mPointsModifier.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
        }
    }
}
