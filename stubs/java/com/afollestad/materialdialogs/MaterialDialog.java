// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:core; the served 0.9.6.0 needs
// android.support classes that are not served): MaterialDialog and its Builder as the app calls
// them, on AndroidX AlertDialog. Buttons run their callback, then the dialog closes.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter;

/**
 * Unlike the library's MaterialDialog, which is itself a Dialog, this one wraps an AndroidX
 * AlertDialog and passes on only show, dismiss and isShowing.
 */
public class MaterialDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final AlertDialog mDialog;
    private final View mCustomView;

    private MaterialDialog(Builder builder) {
        mCustomView = builder.mCustomView;
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.mContext)
                .setTitle(builder.mTitle)
                .setMessage(builder.mContent)
                .setIcon(builder.mIcon)
                .setCancelable(builder.mCancelable);
        if (builder.mPositiveText != null) {
            alert.setPositiveButton(builder.mPositiveText,
                    (d, w) -> call(builder.mOnPositive, DialogAction.POSITIVE));
        }
        if (builder.mNegativeText != null) {
            alert.setNegativeButton(builder.mNegativeText,
                    (d, w) -> call(builder.mOnNegative, DialogAction.NEGATIVE));
        }
        if (builder.mNeutralText != null) {
            alert.setNeutralButton(builder.mNeutralText,
                    (d, w) -> call(builder.mOnNeutral, DialogAction.NEUTRAL));
        }
        View body = null;
        if (mCustomView != null) {
            if (mCustomView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
            }
            body = mCustomView;
        } else if (builder.mAdapter != null) {
            RecyclerView list = new RecyclerView(builder.mContext);
            list.setLayoutManager(builder.mLayoutManager != null
                    ? builder.mLayoutManager : new LinearLayoutManager(builder.mContext));
            list.setAdapter(builder.mAdapter);
            if (builder.mAdapter instanceof MaterialSimpleListAdapter) {
                ((MaterialSimpleListAdapter) builder.mAdapter).setDialog(this);
            }
            body = list;
        } else if (builder.mProgress) {
            // The default ProgressBar style is a spinner that only draws indeterminate progress,
            // so the max has no visible effect here; the library shows a horizontal bar for
            // determinate progress.
            ProgressBar progress = new ProgressBar(builder.mContext);
            progress.setIndeterminate(builder.mIndeterminate);
            if (!builder.mIndeterminate) {
                progress.setMax(builder.mProgressMax);
            }
            LinearLayout frame = new LinearLayout(builder.mContext);
            frame.addView(progress);
            body = frame;
        }
        if (body != null) {
            alert.setView(body);
        }
        mDialog = alert.create();
        mDialog.setOnShowListener(d -> applyStyle(builder));
    }

    private void call(SingleButtonCallback callback, DialogAction which) {
        if (callback != null) {
            callback.onClick(this, which);
        }
    }

    private void applyStyle(Builder builder) {
        if (builder.mPositiveColor != null) {
            color(mDialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.mPositiveColor);
        }
        if (builder.mNegativeColor != null) {
            color(mDialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.mNegativeColor);
        }
        if (builder.mContentColor != null) {
            color(mDialog.findViewById(android.R.id.message), builder.mContentColor);
        }
        if (builder.mMaxIconSize > 0) {
            ImageView icon = mDialog.findViewById(android.R.id.icon);
            if (icon != null) {
                icon.setAdjustViewBounds(true);
                icon.setMaxWidth(builder.mMaxIconSize);
                icon.setMaxHeight(builder.mMaxIconSize);
            }
        }
    }

    private static void color(View view, int color) {
        if (view instanceof Button || view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public View getCustomView() {
        return mCustomView;
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mContent;
        private Integer mContentColor;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private CharSequence mNeutralText;
        private Integer mPositiveColor;
        private Integer mNegativeColor;
        private SingleButtonCallback mOnPositive;
        private SingleButtonCallback mOnNegative;
        private SingleButtonCallback mOnNeutral;
        private boolean mCancelable = true;
        private Drawable mIcon;
        private int mMaxIconSize;
        private View mCustomView;
        private boolean mProgress;
        private boolean mIndeterminate;
        private int mProgressMax;
        private RecyclerView.Adapter<?> mAdapter;
        private RecyclerView.LayoutManager mLayoutManager;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder title(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder content(CharSequence content) {
            mContent = content;
            return this;
        }

        public Builder contentColor(int color) {
            mContentColor = color;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            mPositiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(mContext.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            mNegativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(mContext.getText(textRes));
        }

        public Builder neutralText(CharSequence text) {
            mNeutralText = text;
            return this;
        }

        public Builder positiveColor(int color) {
            mPositiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            mNegativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            mOnNegative = callback;
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            mOnNeutral = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder icon(Drawable icon) {
            mIcon = icon;
            return this;
        }

        public Builder maxIconSize(int maxIconSize) {
            mMaxIconSize = maxIconSize;
            return this;
        }

        /** Inflates the layout now, so getCustomView of every dialog built here returns the same view. */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            // wrapInScrollView is ignored, so the view is never put in a ScrollView as the library
            // does when it is true; this stub also skips the library's throw when content was
            // already set.
            mCustomView = LayoutInflater.from(mContext).inflate(layoutRes, null);
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            mProgress = true;
            mIndeterminate = indeterminate;
            mProgressMax = max;
            return this;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            mAdapter = adapter;
            mLayoutManager = layoutManager;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
