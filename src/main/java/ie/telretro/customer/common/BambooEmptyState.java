/*
 * A reusable empty-state panel. Whichever constructor runs, it inflates its layout into itself and
 * binds the title, description and button views. setValues then shows the panel and fills in the
 * texts, fonts and click handler.
 */
package ie.telretro.customer.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.utils.FontsUtil;

public class BambooEmptyState extends RelativeLayout {
    @BindView(R.id.content)
    RelativeLayout mViewContent;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.button)
    Button mButton;

    public BambooEmptyState(Context context) {
        super(context);
        onInitializedUI();
    }

    public BambooEmptyState(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitializedUI();
    }

    public BambooEmptyState(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitializedUI();
    }

    private void onInitializedUI() {
        // Inflation must come before ButterKnife.bind, because the bound views exist only once the
        // layout is attached to this view.
        LayoutInflater.from(getContext()).inflate(R.layout.empty_state_view, this, true);
        ButterKnife.bind(this);
    }

    public void setValues(final String title,
                          final String description,
                          final String buttonName,
                          final OnClickListener onClickListener) {

        // Makes the panel visible on every call, even when all three strings are empty.
        setVisibility(VISIBLE);

        // A null or empty string leaves that view's current text and font untouched, so only the
        // supplied parts change.
        if (!Strings.isNullOrEmpty(title)) {
            mTitle.setText(title);
            mTitle.setTypeface(FontsUtil.getAvenirHeavy(getContext()));
        }

        if (!Strings.isNullOrEmpty(description)) {
            mDescription.setText(description);
            mDescription.setTypeface(FontsUtil.getAvenirBook(getContext()));
        }

        if (!Strings.isNullOrEmpty(buttonName)) {
            mButton.setText(buttonName);
            mButton.setTypeface(FontsUtil.getAvenirHeavy(getContext()));
        }

        // Set unconditionally, so passing null replaces any earlier click handler.
        mButton.setOnClickListener(onClickListener);

    }

}
