/*
 * Builds and manages a single MaterialDialog tied to an Android Lifecycle. The constructor
 * registers the popup as a lifecycle observer. One of the create variants then builds a dialog
 * with the chosen texts and buttons into mMaterialDialog, replacing any earlier one. show displays
 * it only while the lifecycle is at least STARTED. On ON_STOP or ON_DESTROY the dialog is
 * dismissed and dropped, and the observer is removed; each button handler also removes the
 * observer. Calls must run constructor, create, then show, and a popup that has stopped needs a
 * fresh create before it can show again.
 */
package ie.telretro.customer.notifications;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.utils.FontsUtil;

import io.intercom.android.sdk.Intercom;

@SuppressWarnings("unused")
public class BambooPopUp implements LifecycleObserver {
    /**
     * Absent until a create method succeeds, so show, hide, isShown and the stop and destroy
     * handlers do nothing before that.
     */
    public Optional<MaterialDialog> mMaterialDialog = Optional.absent();
    /**
     * A null context becomes absent, and then every create and show call returns without doing
     * anything.
     */
    private Optional<Context> mContext;
    /**
     * When absent, show never displays anything and no lifecycle events are observed.
     */
    private Optional<Lifecycle> mLifeCycle;

    /**
     * Registration happens only here, so once a button or lifecycle handler removes the observer,
     * this instance is never registered again.
     */
    public BambooPopUp(final Context context, Lifecycle lifecycle) {
        mContext = Optional.fromNullable(context);
        mLifeCycle = Optional.fromNullable(lifecycle);
        addObserver();

    }

    /**
     * Only non-empty fields are used: a missing title, description or button label leaves that
     * part out, so with both labels empty the dialog has no buttons. Null parameters or an absent
     * context leave the current dialog as it was. buttonCallback must be non-null when a right
     * button title is given, since a click calls it.
     */
    public BambooPopUp create(final PopUpParameters parameters, final ButtonCallback buttonCallback) {
        if (mContext.isPresent() && parameters != null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext.get());
            if (!Strings.isNullOrEmpty(parameters.getTitle())) {
                builder.title(parameters.getTitle());
            }
            if (!Strings.isNullOrEmpty(parameters.getDescription())) {
                builder.content(parameters.getDescription());
            }
            if (!Strings.isNullOrEmpty(parameters.getButtonRightTitle())) {
                builder.positiveText(parameters.getButtonRightTitle())
                        .onPositive((dialog, which) -> {
                            buttonCallback.onClick();
                            removeObserver();
                        });
            }
            if (!Strings.isNullOrEmpty(parameters.getButtonLeftTitle())) {
                builder.neutralText(parameters.getButtonLeftTitle())
                        .onNeutral((dialog, which) -> {
                            // The left button opens the Intercom message composer instead of a
                            // caller callback.
                            Intercom.client().displayMessageComposer();
                            removeObserver();
                        });
            }
            mMaterialDialog = Optional.of(builder.build());
        }
        return this;
    }

    /**
     * Builds an OK button that only dismisses and a support button that opens the Intercom
     * composer, with labels from string resources.
     */
    public BambooPopUp create(final String title, final String description) {
        if (mContext.isPresent()) {
            mMaterialDialog = Optional.of(new MaterialDialog.Builder(mContext.get())
                    .title(title)
                    .content(description)
                    .neutralText(mContext.get().getString(R.string.bamboo_pop_pup_support_button))
                    .onNeutral((dialog, which) -> {
                        Intercom.client().displayMessageComposer();
                        removeObserver();
                    })
                    .positiveText(mContext.get().getString(R.string.bamboo_pop_pup_ok_button))
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        removeObserver();
                    }).build());
        }
        return this;
    }


    /**
     * Like the two-string overload, but the positive button is labelled retry and runs
     * buttonCallback, which must not be null.
     */
    public BambooPopUp create(final String title, final String description,
                              final ButtonCallback buttonCallback) {
        if (mContext.isPresent()) {

            mMaterialDialog = Optional.of(new MaterialDialog.Builder(mContext.get())
                    .title(title)
                    .content(description)
                    .neutralText(mContext.get().getString(R.string.bamboo_pop_pup_support_button))
                    .onNeutral((dialog, which) -> {
                        Intercom.client().displayMessageComposer();
                        removeObserver();
                    })
                    .positiveText(mContext.get().getString(R.string.bamboo_pop_pup_retry_button))
                    .onPositive((dialog, which) -> {
                        buttonCallback.onClick();
                        removeObserver();
                    }).build());
        }
        return this;
    }

    /**
     * Has no support button: cancel runs negative and retry runs positive, and both callbacks must
     * be non-null.
     */
    public BambooPopUp create(final String title, final String description,
                              final ButtonCallback positive, final ButtonCallback negative) {
        if (mContext.isPresent()) {

            mMaterialDialog = Optional.of(new MaterialDialog.Builder(mContext.get())
                    .title(title)
                    .content(description)
                    .negativeText(mContext.get().getString(R.string.bamboo_pop_pup_cancel_button))
                    .onNegative((dialog, which) -> {
                        negative.onClick();
                        removeObserver();
                    })
                    .positiveText(mContext.get().getString(R.string.bamboo_pop_pup_retry_button))
                    .onPositive((dialog, which) -> {
                        positive.onClick();
                        removeObserver();
                    }).build());
        }
        return this;
    }

    /**
     * Takes negative before positive, the reverse of the four-argument create. cancelable(false)
     * blocks back press and outside taps, so the user must pick cancel or the red yes button.
     */
    public BambooPopUp createPopUpDeleteCard(final String title, final String description,
                                             final ButtonCallback negative, final ButtonCallback positive) {
        if (mContext.isPresent()) {
            mMaterialDialog = Optional.of(new MaterialDialog.Builder(mContext.get())
                    .title(title)
                    .content(description)
                    .cancelable(false)
                    .negativeText(mContext.get().getString(R.string.bamboo_pop_pup_cancel_button))
                    .onNegative((dialog, which) -> {
                        negative.onClick();
                        removeObserver();
                    })
                    .positiveText(mContext.get().getString(R.string.bamboo_pop_up_yes_button))
                    .positiveColor(Color.RED)
                    .onPositive((dialog, which) -> {
                        positive.onClick();
                        removeObserver();
                    }).build());
        }
        return this;
    }

    /**
     * With isSuccessfulAdded true the dialog has only a got-it button; otherwise it shows OK plus
     * a support button. gotIt runs from the positive button in both cases.
     */
    public BambooPopUp createPromoCodePopUp(final String title, final String body, final ButtonCallback gotIt, final boolean isSuccessfulAdded) {
        if (mContext.isPresent()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext.get())
                    .title(title)
                    .content(body);
            if (isSuccessfulAdded) {
                builder.positiveText(mContext.get().getString(R.string.bamboo_pop_pup_got_it_button))
                        .onPositive((dialog, which) -> {
                            gotIt.onClick();
                            removeObserver();
                        });
            } else {
                builder.positiveText(mContext.get().getString(R.string.bamboo_pop_pup_ok_button))
                        .onPositive((dialog, which) -> {
                            gotIt.onClick();
                            removeObserver();
                        })
                        .neutralText(mContext.get().getString(R.string.bamboo_pop_pup_support_button))
                        .onNeutral((dialog, which) -> {
                            Intercom.client().displayMessageComposer();
                            removeObserver();
                        });
            }
            mMaterialDialog = Optional.of(builder.build());
        }
        return this;
    }

    /**
     * Each condition must hold or the call quietly does nothing: a context, a lifecycle at least
     * STARTED, an Activity that is not finishing, and a built dialog. The context is cast to
     * Activity, so a non-Activity context throws ClassCastException here. For example, after
     * ON_STOP the state falls to CREATED and the dialog has already been dropped.
     */
    public BambooPopUp show() {
        if (mContext.isPresent()) {
            if (mLifeCycle.isPresent()) {
                if (mLifeCycle.get().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (!((Activity) mContext.get()).isFinishing()) {
                        if (mMaterialDialog.isPresent()) {
                            mMaterialDialog.get().show();
                        }
                    }
                }
            }
        }
        return this;
    }

    /**
     * Drops the dialog whether or not it is on screen, unlike hide, so nothing can show after a
     * stop or destroy until a new create.
     */
    private void makeItDismissOrAbsent() {
        if (mMaterialDialog.isPresent()) {
            if (mMaterialDialog.get().isShowing()) {
                mMaterialDialog.get().dismiss();
            }
            mMaterialDialog = Optional.absent();
        }
    }

    /**
     * Dismisses and drops the dialog only when it is showing; a built but unshown dialog is kept,
     * so show can still display it later.
     */
    public void hide() {
        if (mMaterialDialog.isPresent()) {
            if (mMaterialDialog.get().isShowing()) {
                mMaterialDialog.get().dismiss();
                mMaterialDialog = Optional.absent();
            }
        }
    }

    public boolean isShown() {
        if (mMaterialDialog.isPresent()) {
            return mMaterialDialog.get().isShowing();
        }
        return false;
    }

    private void addObserver() {
        if (mLifeCycle.isPresent()) {
            mLifeCycle.get().addObserver(this);
        }
    }

    /**
     * Every button handler calls this, so after any click the popup no longer reacts to ON_STOP or
     * ON_DESTROY.
     */
    private void removeObserver() {
        if (mLifeCycle.isPresent()) {
            mLifeCycle.get().removeObserver(this);
        }
    }

    /**
     * Dismissing on stop keeps the dialog from staying up past the visible screen; removing the
     * observer means ON_DESTROY is not delivered to this instance afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        makeItDismissOrAbsent();
        removeObserver();
    }

    /**
     * Reached only if ON_STOP did not already remove the observer, such as when the popup was
     * built after the lifecycle had stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        makeItDismissOrAbsent();
        removeObserver();
    }


    /**
     * Shows the ic_bamboo drawable as its icon, a maybe-later button that only dismisses, and a
     * rate-it-now button that runs rateItNow. Context.getDrawable(int) needs API level 21 or
     * higher.
     */
    public BambooPopUp createRatingPopUp(final String title, final String body, final ButtonCallback rateItNow) {
        if (mContext.isPresent()) {
            mMaterialDialog = Optional.of(new MaterialDialog.Builder(mContext.get())
                    .icon(mContext.get().getDrawable(R.drawable.ic_bamboo))
                    .maxIconSize(120)
                    .title(title)
                    .content(body)
                    .negativeText(R.string.maybe_later)
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                        removeObserver();
                    })
                    .positiveText(R.string.rate_it_now)
                    .onPositive((dialog, which) -> {
                        rateItNow.onClick();
                        removeObserver();
                    })
                    .build());
        }
        return this;
    }

    /**
     * Builds twice: the first build exposes the inflated custom view so its title and description
     * can be filled, then the button is added and the second build becomes the held dialog. Null
     * or empty texts leave the layout's own text and font in place.
     */
    public BambooPopUp createMultipleStoreLocationPopUp(final String pTitle, final String pDescription, final ButtonCallback gotIt) {
        if (mContext.isPresent()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext.get())
                    .customView(R.layout.multiple_store_location_view, false);
            MaterialDialog materialDialog = builder.build();
            View customView = materialDialog.getCustomView();
            // The custom view and either text view may be null, so each is checked before use.
            if (customView != null) {
                TextView tvTitle = customView.findViewById(R.id.title);
                TextView tvDescription = customView.findViewById(R.id.description);

                if (tvTitle != null && !Strings.isNullOrEmpty(pTitle)) {
                    tvTitle.setText(pTitle);
                    tvTitle.setTypeface(FontsUtil.getAvenirHeavy(mContext.get()));
                }

                if (tvDescription != null && !Strings.isNullOrEmpty(pDescription)) {
                    tvDescription.setText(pDescription);
                    tvDescription.setTypeface(FontsUtil.getAvenirMedium(mContext.get()));
                }
            }
            builder.positiveText(R.string.got_it)
                    .positiveColor(mContext.get().getResources().getColor(R.color.primaryPink))
                    .onPositive((dialog, which) -> {
                        gotIt.onClick();
                        dialog.dismiss();
                        removeObserver();
                    });
            mMaterialDialog = Optional.of(builder.build());
        }
        return this;
    }

    /**
     * Run by a dialog button; each create method that takes one calls it before removing the
     * observer.
     */
    public interface ButtonCallback {
        void onClick();
    }
}
