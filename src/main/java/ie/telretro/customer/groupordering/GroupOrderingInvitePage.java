/*
 * Shows the group-ordering invite screen and makes its one button either a share action or a login
 * prompt. For a signed-in, non-anonymous user it calls the getSocialOrderInvite function and turns
 * the converted SocialOrderInvite into the button's title and share text. An anonymous user gets a
 * login button instead. A failed call shows a pop-up whose retry repeats the fetch, and the error
 * is logged and sent to Crashlytics.
 */
package ie.telretro.customer.groupordering;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.Task;
import com.google.common.base.Strings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.functions.HttpsCallableResult;

import ie.telretro.customer.R;
import ie.telretro.customer.activities.PreLoginActivity;
import ie.telretro.customer.common.FunctionRequest;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.groupordering.models.SocialOrderInvite;
import ie.telretro.customer.menu.holders.BambooButton;
import ie.telretro.customer.notifications.BambooPopUp;
import ie.telretro.customer.share.ShareHelper;
import ie.telretro.customer.utils.AnalyticsUtil;
import ie.telretro.customer.utils.FireDataUtil;
import ie.telretro.customer.utils.FontsUtil;

public class GroupOrderingInvitePage extends AppCompatActivity {

    @BindView(R.id.inviteButton)
    BambooButton mInviteButton;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.description)
    TextView mDescription;

    @BindView(R.id.closeButton)
    ImageView closeButton;

    @OnClick(R.id.closeButton)
    void onClose() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_ordering_invite_page);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout and setFontStyle and startLoading use them straight away.
        ButterKnife.bind(this);
        setFontStyle();
        // The button stays in its loading state until a fetched result arrives or loginRequired
        // replaces it.
        mInviteButton.startLoading();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        AnalyticsUtil.log(this, "Social_Ordering_Invite_Page_Viewed");

        if (user != null) {
            if (!user.isAnonymous()) {
                getInvite();
            } else {
                loginRequired();
            }
        }

    }

    /**
     * The request payload comes from FunctionRequest for this activity.
     * continueWith(Task::getResult) passes a successful result through unchanged; on failure
     * getResult throws, so the returned task fails with that error as well.
     */
    private Task<HttpsCallableResult> getSocialOrderInvite() {
        return FireDataUtil.getFunctions()
                .getHttpsCallable("getSocialOrderInvite")
                .call(new FunctionRequest(GroupOrderingInvitePage.this)
                        .payload())
                .continueWith(Task::getResult);
    }

    private void getInvite() {
        getSocialOrderInvite()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        if (task.getResult() != null) {
                            mInviteButton.stopLoading();

                            // Loading has already stopped here, so a null conversion leaves a
                            // non-loading button with no invite action.
                            SocialOrderInvite orderInvite = InteractionsUtil.convert(task.getResult().getData(),
                                    SocialOrderInvite.class);

                            if (orderInvite != null) {
                                onInviteFriend(orderInvite);
                            }
                        }
                    } else {
                        if (task.getException() != null) {
                            // The pop-up's action is getInvite itself, so a retry repeats the
                            // whole call; the button keeps loading meanwhile because this path
                            // never stops it.
                            new BambooPopUp(GroupOrderingInvitePage.this, getLifecycle())
                                    .create(
                                        getString(R.string.bamboo_pop_up_something_wrong_title),
                                        getString(R.string.bamboo_pop_up_something_wrong_description),
                                        this::getInvite
                                    ).show();

                            // The exception's text is wrapped in a new Throwable, so the
                            // Crashlytics report carries the message with a stack trace taken from
                            // this listener.
                            String message = "getInvite " + task.getException();
                            Log.e("OnCall", "getInvite: " + task.getException());
                            FirebaseCrashlytics.getInstance().recordException(new Throwable(message));
                        }
                    }
                });
    }

    private void onInviteFriend(SocialOrderInvite orderInvite) {
        String prefill = orderInvite.getPrefill();
        String primaryButtonTitle = orderInvite.getPrimaryButtonTitle();

        mInviteButton.setTitle(Strings.isNullOrEmpty(primaryButtonTitle) ? getString(R.string.send_invite) : primaryButtonTitle);
        // Each tap logs the share event, but sharing only starts when the invite carried non-empty
        // prefill text; an empty button title falls back to send_invite.
        mInviteButton.setOnClickListener(view -> {
            if (!Strings.isNullOrEmpty(prefill)) {
                new ShareHelper(GroupOrderingInvitePage.this, prefill);
            }

            AnalyticsUtil.log(GroupOrderingInvitePage.this, "Social_Ordering_Invite_Page_Clicked_Share");
        });
    }

    private void setFontStyle() {
        mTitle.setTypeface(FontsUtil.getTTNormsBold(GroupOrderingInvitePage.this));
        mDescription.setTypeface(FontsUtil.getTTNormsRegular(GroupOrderingInvitePage.this));
    }

    /**
     * Replaces the loading state with a login button. Its tap opens PreLoginActivity and finishes
     * this page, so leaving login does not return here.
     */
    private void loginRequired() {
        mInviteButton.stopLoading();
        mInviteButton.setTitle(getString(R.string.bottom_login_view_button_title));
        mInviteButton.setOnClickListener(view -> {
            startActivity(new Intent(this, PreLoginActivity.class));
            finish();
        });
    }

}
