/*
 * Renders one connection row that moves through three states: unselected, willSend and sent. A tap
 * on an unselected row stores willSend in LocalConnectionCellStates and asks the adapter to
 * rebind. Binding in willSend fills a progress ring over two seconds while a timer of the same
 * length runs; if it fires with the row still in willSend, it stores sent, rebinds, vibrates and
 * runs the connection's click interactions. A tap during willSend cancels the timer and stores
 * unselected. Rows that need login show a login dialog instead.
 */
package ie.telretro.customer.groupordering.views;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.activities.PreLoginActivity;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.common.LabelView;
import ie.telretro.customer.groupordering.LocalConnectionCellStates;
import ie.telretro.customer.groupordering.adapter.SocialOrderAdapter;
import ie.telretro.customer.groupordering.models.Connection;
import ie.telretro.customer.utils.DeviceUtil;
import ie.telretro.customer.utils.FontsUtil;

import io.intercom.android.sdk.Intercom;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Timer;
import java.util.TimerTask;

public class ConnectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Used both as the ring's animation length and as the timer delay, so the send fires as the
     * ring fills.
     */
    private static final long PROGRESS_ANIMATION_DURATION = 2000;
    private static final String UNSELECTED = "unselected";
    private static final String WILL_SEND = "willSend";
    private static final String SENT = "sent";
    private static final long VIBRATE_DURATION = 20; // millis

    @BindView(R.id.connectionName)
    TextView mConnectionName;

    @BindView(R.id.circularProgressbar)
    ProgressBar mCircularProgressBar;

    @BindView(R.id.connectionImage)
    ImageView mConnectionImage;

    @BindView(R.id.tickSent)
    View mTickSentView;

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({UNSELECTED, WILL_SEND, SENT})
    private @interface CellState {}

    @CellState
    private String mCurrentState = UNSELECTED;

    private int mCellPosition = RecyclerView.NO_POSITION;
    private ObjectAnimator mProgressAnimator;
    private Timer timer;
    private TimerTask myTimerTask;
    /**
     * The Handler takes the Looper of the thread that builds the holder, which for RecyclerView is
     * the main thread, so timer work posted to it can touch views.
     */
    private Handler handler = new Handler();
    private MaterialDialog mMaterialDialog;
    private SocialOrderAdapter mAdapter;

    public ConnectionViewHolder(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * Holders are recycled, so the tick and ring tint left by a sent row are cleared before the
     * new state is applied. A null or empty itemCellState leaves mCurrentState unchanged.
     */
    public void bindData(Connection connection, String itemCellState, SocialOrderAdapter adapter) {
        if (connection != null) {
            mTickSentView.setVisibility(View.INVISIBLE);
            mCircularProgressBar.getProgressDrawable().clearColorFilter();

            if (!Strings.isNullOrEmpty(itemCellState)) {
                mCurrentState = itemCellState;
            }

            mCellPosition = getAdapterPosition();
            mAdapter = adapter;

            // connection.getValue() must be non-null here; only connection itself is checked.
            setName(connection.getValue().getTitle());
            setImage(connection.getValue().getImageUrl());
            setCellLoaderUI(connection);

            onClickCell(mCellPosition, adapter, connection);
        }
    }

    private void onClickCell(int cellPosition, SocialOrderAdapter adapter, Connection connection) {
        // The listener captures this bind's position and connection and is replaced on every bind.
        // There is no sent case, so taps on a sent row do nothing.
        itemView.setOnClickListener(v -> {
            if (!connection.getValue().isNeedsLogin()) {
                switch (mCurrentState) {
                    case UNSELECTED:
                        if (cellPosition != RecyclerView.NO_POSITION) {
                            DeviceUtil.vibrate(itemView.getContext(), VIBRATE_DURATION);
                            LocalConnectionCellStates.shared.setState(cellPosition, WILL_SEND);

                            // mCurrentState is not changed here; the new state arrives only
                            // through the rebind this triggers.
                            adapter.notifyItemChanged(cellPosition);
                        }
                        break;
                    case WILL_SEND:
                        if (cellPosition != RecyclerView.NO_POSITION) {
                            // Stopping the timer first means the pending send never runs; the ring
                            // is reset when the row rebinds as unselected.
                            stopTimer();
                            LocalConnectionCellStates.shared.setState(cellPosition, UNSELECTED);

                            adapter.notifyItemChanged(cellPosition);
                        }
                        break;
                }
            } else {
                showLoginPopupIfNeeded(itemView.getContext().getString(R.string.account_required_title),
                        itemView.getContext().getString(R.string.account_required_description));
            }
        });
    }

    /**
     * The neutral button opens the support message composer and the positive one opens
     * PreLoginActivity; the dialog reference is cleared only on the positive path.
     */
    private void showLoginPopupIfNeeded(final String title, final String description) {
        mMaterialDialog = new MaterialDialog.Builder(itemView.getContext())
                .title(title)
                .content(description)
                .neutralText(itemView.getContext().getString(R.string.bamboo_pop_pup_support_button))
                .onNeutral((dialog, which) -> {
                    Intercom.client().displayMessageComposer();
                })
                .positiveText(itemView.getContext().getString(R.string.login))
                .onPositive((dialog, which) -> {
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), PreLoginActivity.class));
                    mMaterialDialog = null;
                })
                .build();

        mMaterialDialog.show();
    }

    public void setName(LabelView connectionTitle) {
        // A null or empty title text leaves the previous name, colour and typeface in place.
        if (!Strings.isNullOrEmpty(connectionTitle.getText())) {
            mConnectionName.setText(connectionTitle.getText());

            Resources resources = itemView.getResources();
            switch (mCurrentState) {
                case UNSELECTED:
                    // name colour and typeface for the state
                    mConnectionName.setTextColor(resources.getColor(R.color.bambooDarkGrey));
                    mConnectionName.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
                    break;

                case WILL_SEND:
                    // name colour and typeface for the state
                    mConnectionName.setTextColor(resources.getColor(R.color.secondaryNavy));
                    mConnectionName.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
                    break;

                case SENT:
                    mConnectionName.setTextColor(resources.getColor(R.color.primaryPink));
                    mConnectionName.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
                    break;
            }
        }
    }

    /**
     * The placeholder shows while loading and on failure, and the image is cropped to a circle.
     */
    public void setImage(String connectionImageUrl) {
        Glide.with(itemView.getContext())
                .asBitmap()
                .load(connectionImageUrl)
                .apply(
                        new RequestOptions()
                                .error(R.drawable.user_placeholder)
                                .placeholder(R.drawable.user_placeholder)
                                .fitCenter()
                )
                .apply(RequestOptions.fitCenterTransform())
                .apply(RequestOptions.circleCropTransform())
                .into(mConnectionImage);
    }

    private void setCellLoaderUI(Connection connection) {
        // Unselected cancels the ring and zeroes it; willSend restarts timer and ring; sent tints
        // the ring and shows the tick, leaving progress where it was.
        switch (mCurrentState) {
            case UNSELECTED:
                stopProgressAnimation();
                break;

            case WILL_SEND:
                startTimer(connection);
                startProgressAnimation();
                break;

            case SENT:
                mCircularProgressBar.getProgressDrawable().setColorFilter(
                        Color.parseColor("#EC2263"), PorterDuff.Mode.SRC_IN);
                mTickSentView.setVisibility(View.VISIBLE);
                break;
        }
    }

// timer logic

    private void startTimer(Connection connection) {
        // Cancelling first keeps at most one pending send per holder; each rebind in willSend
        // restarts the full delay, so a rebind 1.5 s after the tap pushes the send to 3.5 s.
        stopTimer();
        timer = new Timer();
        initializeTimerTask(connection);
        timer.schedule(myTimerTask, PROGRESS_ANIMATION_DURATION);
    }

    private void initializeTimerTask(Connection connection) {
        myTimerTask = new TimerTask() {
            public void run() {
                // TimerTask runs on the Timer's own thread; posting moves the state change,
                // adapter refresh and interactions onto the handler's thread.
                handler.post(() -> {
                    // A null timer means stopTimer ran after this runnable was posted, so it does
                    // nothing.
                    if (timer == null) {
                        // cancel this task
                        cancel();
                    } else {
                        // If the row was rebound into another state before the delay ended,
                        // nothing is sent, but the timer is still cleared.
                        if (mCurrentState.equals(WILL_SEND)) {
                            LocalConnectionCellStates.shared.setState(mCellPosition, SENT);

                            mAdapter.notifyItemChanged(mCellPosition);

                            DeviceUtil.vibrate(itemView.getContext(), VIBRATE_DURATION);

                            InteractionsUtil interactionsUtil = new InteractionsUtil(itemView.getContext());
                            // The error callback is empty, so the stored sent state stands
                            // whatever the interaction's outcome.
                            interactionsUtil.performAction(InteractionType.ON_CLICK, connection.getInteractions(), error -> {
                            });
                        }

                        timer.cancel();
                        timer = null;
                    }
                });
            }
        };
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

// progress logic

    private void startProgressAnimation() {
        // Because the reset zeroes the bar first, getProgress() is 0 here and every animation runs
        // from 0 to 100 over two seconds.
        resetAnimatorIfNeeded();

        mProgressAnimator = ObjectAnimator
                .ofInt(mCircularProgressBar, "progress", mCircularProgressBar.getProgress(), 100)
                .setDuration(PROGRESS_ANIMATION_DURATION);

        mProgressAnimator.start();
    }

    private void stopProgressAnimation() {
        if (mProgressAnimator != null) {
            resetProgress();

            mProgressAnimator.cancel();
        }
    }

    private void resetAnimatorIfNeeded() {
        if (mProgressAnimator != null) {
            // Listeners are removed before end(), which jumps the bar to its final value, so
            // nothing reacts to that jump; resetProgress then puts it back to 0.
            mProgressAnimator.removeAllListeners();
            mProgressAnimator.end();
            mProgressAnimator.cancel();

            mProgressAnimator = null;
        }

        resetProgress();
    }

    private void resetProgress() {
        mCircularProgressBar.setProgress(0);
    }
}
