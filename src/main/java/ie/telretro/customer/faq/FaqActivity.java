/*
 * Shows the FAQ screen: the content string resource is parsed as HTML into a TextView whose links
 * respond to taps, and the Up button finishes the activity.
 */
package ie.telretro.customer.faq;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ie.telretro.customer.R;

/**
 * Frequently asked questions: a title and the questions with their answers from an HTML string,
 * links clickable. Up closes the screen.
 */
public class FaqActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the Up arrow is
        // only enabled when there is one.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView content = findViewById(R.id.faqContent);
        // Html.fromHtml turns the markup in the string resource into styled text, so tags render
        // instead of showing as text.
        content.setText(Html.fromHtml(getString(R.string.faq_content)));
        // Without LinkMovementMethod the link spans are drawn but taps on them do nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled above, and finishing returns to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
