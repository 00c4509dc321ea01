/*
 * A row holder for one customiser option: a name, a check box and a radio button that share one
 * slot, a divider, and a container of buttons. setUpCheckOrRadioButton picks the visible control
 * from the customiser's type. Callers reach the controls through the getters to read or change
 * their state. Both controls are unchecked once, when the holder is created, and not again on each
 * rebind.
 */
package ie.telretro.customer.menu.holders;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.datatype.Customiser;

public class CustomiserViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.customiser_name)
    TextView mCustomiserName;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.check)
    CheckBox mCheckBox;
    @BindView(R.id.radio)
    RadioButton mRadioButton;
    @BindView(R.id.buttons)
    LinearLayout container;

    public CustomiserViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mRadioButton.setChecked(false);
        mCheckBox.setChecked(false);
    }

    /**
     * A null or empty name keeps the old text.
     */
    public void setCustomiserName(@Nullable final String customiserName) {
        if (!Strings.isNullOrEmpty(customiserName))
            mCustomiserName.setText(customiserName);
    }

    /**
     * The type is compared without regard to case, so "Radio" and "RADIO" both match. Any other
     * type leaves both visibilities untouched, and a null type throws NullPointerException. The
     * radio button is made non-clickable, so its checked state changes only through code that
     * holds getRadioButton.
     */
    public void setUpCheckOrRadioButton(Customiser customiser){
        if (customiser.getType().equalsIgnoreCase("radio")) {
            mCheckBox.setVisibility(View.GONE);
            mRadioButton.setVisibility(View.VISIBLE);
            mRadioButton.setClickable(false);
        } else if (customiser.getType()
                .equalsIgnoreCase("checkbox")) {
            mRadioButton.setVisibility(View.GONE);
            mCheckBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the animation on each call and starts the same instance on the name and on the button
     * container, so the two move together.
     */
    public void shakeCustomiserIfNeeded(){
        final Animation shake =
                AnimationUtils.loadAnimation(itemView.getContext(),
                        R.anim.shake_item);
        mCustomiserName.startAnimation(shake);
        container.startAnimation(shake);
    }

    public RadioButton getRadioButton() {
        return mRadioButton;
    }

    public CheckBox getCheckBox() {
        return mCheckBox;
    }

    public View getDivider() {
        return mDivider;
    }
}
