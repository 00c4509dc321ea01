/*
 * Holds a custom cell's title, subtitle and single button, looked up once and restyled on every
 * bind. The subtitle hides when its text is null, and the button hides when its text is null.
 */
package ie.telretro.customer.homefeed.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ie.telretro.customer.R;
import ie.telretro.customer.utils.FontsUtil;

/**
 * ViewHolder of the custom cells. Consist of a title, a subtitle and one button.
 * Subtitle is hidden if its text is null.
 * Button is visible only if buttonText is not null.
 */

public class InteractiveCellHolder extends RecyclerView.ViewHolder {

    private TextView title;
    private TextView subtitle;
    private Button button1;

    public InteractiveCellHolder(View itemView) {
        super(itemView);

        // Views are found once per holder, so each rebind reuses them.
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        button1 = itemView.findViewById(R.id.button_1);
    }

    public void setTitle(String titleStr){
        title.setText(titleStr);
        title.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
    }

    /**
     * A null subtitle becomes INVISIBLE, keeping its space so the title does not shift, whereas a
     * missing button goes GONE.
     */
    public void setSubtitle(String subtitleStr){
        if(subtitleStr != null) {
            subtitle.setText(subtitleStr);
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setTypeface(FontsUtil.getTTNormsRegular(itemView.getContext()));
        }
        else subtitle.setVisibility(View.INVISIBLE);
    }

    public void setButton1(String buttonText1, View.OnClickListener listener1){
        setButton(button1,buttonText1,listener1);
    }

    /**
     * A null text hides the button and drops its listener, so a recycled holder cannot fire the
     * previous cell's click.
     */
    private void setButton(Button button, String text, View.OnClickListener listener){
        if(text != null){
            button.setText(text);
            button.setVisibility(View.VISIBLE);
            button.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
            button.setOnClickListener(listener);
        }else {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
        }
    }

}
