/*
 * Sends a customised menu item to the cart and drives the add-to-cart button around that write.
 * addItemToCart marks the button clicked, creates a new child key and writes the item under the
 * modifier's task path. When the write completes, it stops the button's loading state and either
 * pops the fragment back stack or shows an error dialog. The context is held weakly, so the helper
 * does not keep the activity alive.
 */
package ie.telretro.customer.menu;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.common.base.Strings;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import ie.telretro.customer.BambooApplication;
import ie.telretro.customer.R;
import ie.telretro.customer.menu.activities.ItemDialogFragment;
import ie.telretro.customer.menu.datatype.CustomisedItem;
import ie.telretro.customer.menu.datatype.DestinationValue;
import ie.telretro.customer.menu.holders.BambooButton;
import ie.telretro.customer.utils.FireDataUtil;

import io.intercom.android.sdk.Intercom;

import java.lang.ref.WeakReference;

public class MenuHelper {
    private WeakReference<Context> mContext;

    private BambooButton mBambooButton;

    private ItemDialogFragment dialog;

    public MenuHelper(ItemDialogFragment dialog, Context pContext, BambooButton pBambooButton) {
        this.mContext = new WeakReference<>(pContext);
        this.mBambooButton = pBambooButton;
        this.dialog = dialog;
    }

    /**
     * Push the new menu item to cart
     * Use this method when a user add item to the cart
     *
     * @param modifier
     */
    public void addItemToCart(final DestinationValue modifier, final CustomisedItem customisedItem) {

        // The clicked flag blocks repeat taps while a write is pending. Every path below that ends
        // the attempt clears it through stopBambooButtonLoading.
        if (!mBambooButton.isClicked()) {
            mBambooButton.setIsClicked(true);

            String key = FireDataUtil.getBase().push().getKey();

            if (Strings.isNullOrEmpty(key) == false) {

                // The trace measures from here until the write's completion callback, whether it
                // succeeds or fails.
                final Trace trace = FirebasePerformance.getInstance().newTrace("addToCart");
                trace.start();

                FireDataUtil.getBase().child(modifier.getTaskPath()).child(key).setValue(customisedItem)
                        .addOnCompleteListener(task -> {

                            if (task.isSuccessful()) {
                                stopBambooButtonLoading();
                                closeDialogFragment();
                            } else {
                                stopBambooButtonLoading();
                                // A failed task without an exception only resets the button, with
                                // no dialog.
                                if (task.getException() != null) {
                                    showErrorMessage();
                                }
                            }

                            trace.stop();
                        });
            } else {
                showErrorMessage();
            }
        }
    }

    public Context getContext() {
        return mContext.get();
    }

    private void closeDialogFragment() {
        // Popping is skipped when BambooApplication reports the activity hidden or the fragment
        // manager is destroyed, so a late callback leaves the screen unchanged.
        if(BambooApplication.isActivityVisible()) {

            FragmentManager fragmentManager = ((Activity) this.mContext.get()).getFragmentManager();

            if(!fragmentManager.isDestroyed()) {
                fragmentManager.popBackStack();
            }

        }
    }

    private void showErrorMessage() {
        // The dialog appears only when the activity window has focus, and its neutral button opens
        // the Intercom message composer. The button is reset either way.
        if(((Activity) mContext.get()).hasWindowFocus()) {

            new MaterialDialog.Builder(getContext())
                    .title(getContext().getString(R.string.add_to_cart_error_title))
                    .content(getContext().getString(R.string.add_to_cart_error_description))
                    .onNeutral((dialog, which) -> Intercom.client().displayMessageComposer())
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .neutralText(getContext().getString(R.string.add_to_cart_neutral_text_button_dialog))
                    .positiveText(getContext().getString(R.string.add_to_cart_positive_text_button_dialog))
                    .show();
        }

        stopBambooButtonLoading();
    }

    private void stopBambooButtonLoading() {
        mBambooButton.stopLoading();
        mBambooButton.setIsClicked(false);
    }
}
