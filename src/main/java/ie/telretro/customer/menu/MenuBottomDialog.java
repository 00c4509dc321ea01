/*
 * Shows a bottom sheet holding a description text and a continue button. newInstance places the
 * description in the fragment arguments, and onCreateView inflates and binds the views.
 * onViewCreated then reads the argument into the label and makes continue dismiss the sheet.
 */
package ie.telretro.customer.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.utils.FontsUtil;

public class MenuBottomDialog extends BottomSheetDialogFragment {

    private static final String SOCIAL_DESCRIPTION = "socialDescription";
    @BindView(R.id.description) TextView mSocialDescription;
    @BindView(R.id.continueTv) TextView mContinue;


    /**
     * Passing the text through arguments rather than a field lets it survive the fragment being
     * recreated by the system.
     */
    public static MenuBottomDialog newInstance(String socialOrderDescription) {

        MenuBottomDialog dialog = new MenuBottomDialog();

        Bundle bundle = new Bundle();
        bundle.putString(SOCIAL_DESCRIPTION, socialOrderDescription);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_bottom_sheet_view, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            setSocialDescription(getArguments().getString(SOCIAL_DESCRIPTION));
        }

        setContinueOnClick();
    }

    /**
     * A null or empty description leaves the label with its layout text. The bold typeface is
     * applied only when the fragment still has a context.
     */
    private void setSocialDescription(final String socialDescription) {
        if(!Strings.isNullOrEmpty(socialDescription)) {
            mSocialDescription.setText(socialDescription);
            if(getContext() != null){
                mSocialDescription.setTypeface(FontsUtil.getTTNormsBold(getContext()));
            }
        }
    }

    private void setContinueOnClick() {
        mContinue.setOnClickListener(view -> dismiss());
    }

    /**
     * Returning this style makes the dialog use the app's bottom sheet theme instead of the
     * default one.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
