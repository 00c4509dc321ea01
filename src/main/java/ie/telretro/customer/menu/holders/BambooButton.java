/*
 * A clickable, focusable compound view that inflates its own layout into itself and binds a
 * progress bar and a title inside it. startLoading shows only the spinner and stopLoading shows
 * only the title, so one button slot shows either text or a busy state. The clicked flag is only
 * stored and returned; the loading methods do not touch it.
 */
package ie.telretro.customer.menu.holders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ie.telretro.customer.R;
import ie.telretro.customer.utils.FontsUtil;

public class BambooButton extends RelativeLayout {
    @BindView(R.id.bambooButtonProgressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.bambooButtonTitle)
    TextView mTitleButton;
    /**
     * Starts false and changes only through setIsClicked.
     */
    private boolean clicked;

    public BambooButton(Context context) {
        super(context);
        initialisedUI(context);
    }

    public BambooButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialisedUI(context);
    }

    public BambooButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialisedUI(context);
    }

    /**
     * All three constructors run this. Inflating with attachToRoot true adds the layout's views as
     * children of this view, so ButterKnife.bind(this) has to come after it, or the required
     * lookups of the title and progress bar throw. The typeface can only be set once the title is
     * bound.
     */
    private void initialisedUI(final Context context) {
        this.setClickable(true);
        this.setFocusable(true);
        this.setElevation(2);
        LayoutInflater.from(context).inflate(R.layout.bamboo_button, this, true);
        ButterKnife.bind(this);

        mTitleButton.setTypeface(FontsUtil.getTTNormsBold(this.getContext()));
    }
    public void startLoading() {
        mProgressBar.setVisibility(VISIBLE);
        mTitleButton.setVisibility(GONE);
    }

    public void stopLoading() {
        mProgressBar.setVisibility(GONE);
        mTitleButton.setVisibility(VISIBLE);
    }

    public void setTitle(String buttonTitle) {
        mTitleButton.setText(buttonTitle);
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setIsClicked(boolean isClicked) {
        clicked = isClicked;
    }
}
