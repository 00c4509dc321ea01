/*
 * Builds a card-style popup notification and shows it over an anchor view. The constructor
 * inflates the card, sizes a non-focusable PopupWindow to the screen width, and works out top and
 * bottom offsets from the action bar and the navigation bar. The chained setters then fill in the
 * title, body, icon, tint and position, and show places the window. The card is dismissed by a
 * delayed Handler post queued in setDuration, by an explicit dismiss call, or by the ON_STOP
 * callback when this instance observes a lifecycle. Context and anchor view are held only weakly,
 * so once they are collected, later setters and show get null from them.
 */
package ie.telretro.customer.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.common.LabelView;
import ie.telretro.customer.utils.FontsUtil;

import java.lang.ref.WeakReference;

public class BambooToast implements LifecycleObserver {

    /**
     * Elevation in pixels, passed to PopupWindow.setElevation so the card casts a shadow.
     */
    private static final int ELEVATION = 10;

    /**
     * These are the only values for which show places the window.
     */
    private static final String TOP = "top";
    private static final String BOTTOM = "bottom";

    /**
     * Created on the constructing thread, so the timed dismiss from setDuration runs on that
     * thread's looper.
     */
    private Handler mHandler;

    /**
     * The anchor whose window token showAtLocation uses. It is held weakly so the popup does not
     * keep the view alive.
     */
    private WeakReference<View> mViewWindowToken;
    private PopupWindow mPopupWindow;
    private View mToastView;
    private WeakReference<Context> mContext;

    private ImageView mUserImage;
    private ImageView mIcon;
    private TextView mTitle;
    private TextView mBody;
    private String mPosition = BOTTOM;

    /**
     * Offset in pixels up from the bottom edge, computed once in the constructor.
     */
    private int NOTIFICATION_BOTTOM_HEIGHT;
    /**
     * Offset in pixels down from the top edge, computed once in the constructor.
     */
    private int NOTIFICATION_TOP_HEIGHT;

    public BambooToast(Context context, View view, WindowManager windowManager) {
        mContext = new WeakReference<>(context);
        mViewWindowToken = new WeakReference<>(view);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Activity.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the root layout's own size attributes are not applied; the
        // PopupWindow sets the width and height instead.
        mToastView = layoutInflater.inflate(R.layout.notification_card_view, null);

        mIcon = this.mToastView.findViewById(R.id.icon);
        mTitle = this.mToastView.findViewById(R.id.title);
        mBody = this.mToastView.findViewById(R.id.body);
        mUserImage = this.mToastView.findViewById(R.id.userImage);

        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // The width is the display width minus 50 px, so 1080 becomes 1030. The height wraps the
        // card's content, and the last argument makes the window non-focusable.
        mPopupWindow = new PopupWindow(this.mToastView, width - 50,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopupWindow.setElevation(ELEVATION);
        mHandler = new Handler();
        // A 126 px navigation bar gives a bottom offset of 186, and no navigation bar gives 60, so
        // the card sits above the system bar.
        int navigationBarHeight = getNavigationBarHeight(context.getResources());
        if (navigationBarHeight > 0) {
            this.NOTIFICATION_BOTTOM_HEIGHT = navigationBarHeight + 60;
        } else {
            this.NOTIFICATION_BOTTOM_HEIGHT = 60;
        }

        // A 168 px action bar gives a top offset of 84. If the theme resolves no size, the offset
        // falls back to 100.
        int actionBarHeight = getActionBarHeight(context);
        if (actionBarHeight > 0) {
            this.NOTIFICATION_TOP_HEIGHT = actionBarHeight / 2;
        } else {
            this.NOTIFICATION_TOP_HEIGHT = 100;
        }
    }

    /**
     * Text, the heavy typeface and the optional colour are applied only when the label has text. A
     * non-null label with empty text leaves the view as inflated, while a null label hides it.
     * Color.parseColor throws IllegalArgumentException for a colour string it cannot parse.
     */
    public BambooToast setTitle(final LabelView title) {
        if (mTitle != null && title != null) {
            if (!Strings.isNullOrEmpty(title.getText())) {
                this.mTitle.setText(title.getText());
                Typeface typeface = FontsUtil.getAvenirHeavy(mContext.get());
                this.mTitle.setTypeface(typeface);
                if (!Strings.isNullOrEmpty(title.getColour())) {
                    this.mTitle.setTextColor(Color.parseColor(title.getColour()));
                }
            }
        } else {
            this.mTitle.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Same rules as setTitle but with the medium typeface: empty text leaves the view unchanged,
     * and a null label hides it.
     */
    public BambooToast setBody(final LabelView body) {
        if (mBody != null && body != null) {
            if (!Strings.isNullOrEmpty(body.getText())) {
                this.mBody.setText(body.getText());
                Typeface typeface = FontsUtil.getAvenirMedium(mContext.get());
                this.mBody.setTypeface(typeface);
                if (!Strings.isNullOrEmpty(body.getColour())) {
                    this.mBody.setTextColor(Color.parseColor(body.getColour()));
                }
            }
        } else {
            this.mBody.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * The countdown starts when this is called, not when show runs. Zero or a negative value
     * queues nothing, so the card stays until dismiss or stop.
     */
    public BambooToast setDuration(final long milliseconds) {
        if (milliseconds > 0) {
            this.mHandler.postDelayed(this::dismiss, milliseconds);
        }
        return this;
    }

    /**
     * Any order state other than UNKNOWN draws the state icon and ignores the URL. Otherwise a
     * non-empty URL is loaded asynchronously, and with neither, both image views are hidden.
     */
    public BambooToast setIcon(final String icon, final String orderState) {
        if (!orderState.equals(NotificationCard.UNKNOWN)) {
            orderStateIcon(orderState);
        } else if (!Strings.isNullOrEmpty(icon)) {
            Glide.with(mContext.get())
                    .asBitmap()
                    .load(icon)
                    .apply(new RequestOptions()
                            .transforms(
                                    new CenterCrop(),
                                    new RoundedCorners(20)
                            )
                    )
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // On success the downloaded picture is shown and the state icon
                            // hidden, so only one image appears.
                            mUserImage.setImageBitmap(resource);
                            mIcon.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // On failure both image views are hidden, leaving no image area.
                            super.onLoadFailed(errorDrawable);
                            mIcon.setVisibility(View.GONE);
                            mUserImage.setVisibility(View.GONE);
                        }
                    });
        } else {
            this.mIcon.setVisibility(View.GONE);
            this.mUserImage.setVisibility(View.GONE);
        }
        return this;
    }

    public BambooToast setBackgroundColour(final String backgroundColour) {
        if (mToastView != null && !Strings.isNullOrEmpty(backgroundColour)) {
            View notificationCard = mToastView.findViewById(R.id.notificationCard);
            // The card background must be a LayerDrawable; any other type makes this cast throw
            // ClassCastException.
            LayerDrawable layerDrawable = (LayerDrawable) notificationCard.getBackground();
            // SRC_IN keeps each layer's alpha shape and replaces its colour with the given one, so
            // the card's outline is preserved while the whole card takes the tint.
            layerDrawable.setColorFilter(Color.parseColor(backgroundColour), PorterDuff.Mode.SRC_IN);
            layerDrawable.invalidateSelf();
        }
        return this;
    }

    /**
     * Null or empty keeps the current value, which starts as BOTTOM; any other string is stored as
     * given.
     */
    public BambooToast setPosition(final String position) {
        if (!Strings.isNullOrEmpty(position)) {
            this.mPosition = position;
        }
        return this;
    }

    public BambooToast show() {
        // Any position other than TOP or BOTTOM falls to the empty default, so nothing is shown,
        // yet the method still returns normally.
        switch (mPosition) {
            case TOP:
                mPopupWindow.setAnimationStyle(R.style.style_popup_anim);
                // With Gravity.TOP, the y offset pushes the card down from the top edge by
                // NOTIFICATION_TOP_HEIGHT pixels.
                mPopupWindow.showAtLocation(mViewWindowToken.get(), Gravity.TOP, 0, NOTIFICATION_TOP_HEIGHT);
                break;
            case BOTTOM:
                mPopupWindow.setAnimationStyle(R.style.style_popup_anim_bottom);
                // With Gravity.BOTTOM, the y offset is measured upward from the bottom edge.
                mPopupWindow.showAtLocation(mViewWindowToken.get(), Gravity.BOTTOM, 0, NOTIFICATION_BOTTOM_HEIGHT);
                break;
            default:
        }

        return this;
    }

    /**
     * Hides the user picture first, then sets the icon background for the state. DECLINED and
     * FAILED share one drawable, and unmatched strings leave the icon unchanged.
     */
    private void orderStateIcon(String orderState) {
        mUserImage.setVisibility(View.GONE);

        switch (orderState) {
            case NotificationCard.UNKNOWN:
                mIcon.setVisibility(View.GONE);
                break;
            case NotificationCard.ACCEPTED:
                mIcon.setBackgroundResource(R.drawable.sent);
                break;
            case NotificationCard.PREPARING:
                mIcon.setBackgroundResource(R.drawable.preparing);
                break;
            case NotificationCard.READY:
                mIcon.setBackgroundResource(R.drawable.ready);
                break;
            case NotificationCard.DECLINED:
            case NotificationCard.FAILED:
                mIcon.setBackgroundResource(R.drawable.declined);
                break;
            default:
        }
    }

    /**
     * Reached both from the delayed post queued by setDuration and from direct callers.
     */
    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        if (mToastView != null) {
            // The listener goes on the view with id notificationCard that is found inside the
            // inflated layout, not on the PopupWindow.
            View notificationCard = mToastView.findViewById(R.id.notificationCard);
            notificationCard.setOnClickListener(listener);
        }
    }

    private int getNavigationBarHeight(Resources resources) {
        // getIdentifier returns 0 when the framework defines no such resource, so the method then
        // returns 0 and the caller uses the 60 px default.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            boolean hasNavigationBar = resources.getBoolean(id);
            if (hasNavigationBar) {
                // The height dimension is read in pixels only when the framework reports that a
                // navigation bar is shown.
                int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    return resources.getDimensionPixelSize(resourceId);
                }
            }
        }
        return 0;
    }

    private int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        // Resolves the theme's actionBarSize attribute. getDimension returns 0 when it is unset,
        // and the cast drops any fraction of a pixel.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize}
        );
        if (styledAttributes != null) {
            actionBarHeight = (int) styledAttributes.getDimension(0, 0);
            // Recycling returns the TypedArray's storage for reuse; it must not be read after
            // this.
            styledAttributes.recycle();
        }
        return actionBarHeight;
    }

    /**
     * Runs when a lifecycle this instance observes reaches ON_STOP, closing a visible card so it
     * does not outlive the stopped screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
