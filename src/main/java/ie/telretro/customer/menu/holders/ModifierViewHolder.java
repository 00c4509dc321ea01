/*
 * Holds one modifier group in a list: an upper-cased title, an optional description and a nested
 * RecyclerView for its customiser items, which callers reach through the getters. The description
 * can be shaken as a prompt while it is showing.
 */
package ie.telretro.customer.menu.holders;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.utils.FontsUtil;

public class ModifierViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.modifier_title)
    TextView mModifierTitle;

    @BindView(R.id.description)
    TextView mModifierDescription;

    @BindView(R.id.rv_customisers)
    RecyclerView mCustomiserItems;

    public ModifierViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setModifierTitle(final String modifierTitle) {
        if (!Strings.isNullOrEmpty(modifierTitle)) {
            // toUpperCase() uses the device's default locale; an empty or null title leaves the
            // earlier text in place.
            mModifierTitle.setText(modifierTitle.toUpperCase());
            mModifierTitle.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
        }
    }

    public TextView getModifierTitle() {
        return mModifierTitle;
    }

    public TextView getModifierDescription() {
        return mModifierDescription;
    }

    public void setDescription(final String description) {
        if (!Strings.isNullOrEmpty(description)) {
            mModifierDescription.setVisibility(View.VISIBLE);
            mModifierDescription.setText(description);
            mModifierDescription.setTypeface(FontsUtil.getTTNormsRegular(itemView.getContext()));
        } else {
            mModifierDescription.setVisibility(View.GONE);
        }
    }

    public void shakeModifierTitleIfNeeded() {
        // The shake is applied to the description view, not the title, and only while that view is
        // visible, so after setDescription hides it nothing moves.
        Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.shake_modifier);
        if (mModifierDescription.getVisibility() == View.VISIBLE) {
            mModifierDescription.startAnimation(animation);
        }
    }

    public RecyclerView getRecyclerView() {
        return mCustomiserItems;
    }
}
