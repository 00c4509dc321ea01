/*
 * Renders the row that invites or adds a connection: the title text from the Connection in a bold
 * face, then the name and progress bar tinted secondaryNavy, which replaces any colour from the
 * data, and a tap that runs the connection's click interactions.
 */
package ie.telretro.customer.groupordering.views;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.groupordering.models.Connection;
import ie.telretro.customer.utils.FontsUtil;

import java.util.Map;

public class InviteButtonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.connectionName)
    TextView mConnectionName;

    @BindView(R.id.addConnectionPb)
    ProgressBar mProgress;


    public InviteButtonViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null invite is ignored; the title styling needs both value and title, but the tap action
     * is set whenever the invite exists.
     */
    public void setValuesCell(Connection invite) {
        if (invite != null) {
            if (invite.getValue() != null && invite.getValue().getTitle() != null) {
                setConnectionName(invite.getValue().getTitle().getText(),
                        invite.getValue().getTitle().getColour());

                Resources resources = itemView.getResources();
                mConnectionName.setTextColor(resources.getColor(R.color.secondaryNavy));
                mProgress.getProgressDrawable().setColorFilter(
                        resources.getColor(R.color.secondaryNavy), PorterDuff.Mode.SRC_IN);
            }

            setConnectionOnClick(invite.getInteractions());
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
     * non-empty colour must be a valid colour string.
     */
    private void setConnectionName(String name, String connectionNameColour) {
        if (!Strings.isNullOrEmpty(name)) {
            mConnectionName.setText(name);
            mConnectionName.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));

            if (!Strings.isNullOrEmpty(connectionNameColour)) {
                mConnectionName.setTextColor(Color.parseColor(connectionNameColour));
            }
        }
    }

    private void setConnectionOnClick(Map<String, Object> interaction) {
        // Each tap builds a new InteractionsUtil and runs the interactions map captured from the
        // latest setValuesCell.
        itemView.setOnClickListener(v -> {
            InteractionsUtil interactionsUtil = new InteractionsUtil(itemView.getContext());
            interactionsUtil.performAction(InteractionType.ON_CLICK, interaction, error -> {
                String message = "Failed to perform interaction" + error;
            });
        });
    }
}
