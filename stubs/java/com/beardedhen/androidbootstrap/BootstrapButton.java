// Stand-in for Android-Bootstrap's BootstrapButton (com.beardedhen:androidbootstrap; published on
// JCenter only, not on Maven Central): the app only types a layout button with it.
package com.beardedhen.androidbootstrap;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class BootstrapButton extends AppCompatButton {

    public BootstrapButton(Context context) {
        super(context);
    }

    public BootstrapButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BootstrapButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
