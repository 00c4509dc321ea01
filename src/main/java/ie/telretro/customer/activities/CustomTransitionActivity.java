/*
 * Adds slide animations to activity changes: a started screen slides in from the right, and a
 * finishing screen slides out to the right.
 */
package ie.telretro.customer.activities;

import android.content.Intent;
import android.os.Bundle;

import ie.telretro.customer.R;

public class CustomTransitionActivity extends CommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void startActivity(final Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * Activity's two-argument startActivityForResult passes through this overload, so both forms
     * get the forward slide.
     */
    @Override
    public void startActivityForResult(final Intent intent, final int requestCode, final Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
}
