/*
 * Shows an update prompt filled from an AppUpdateValue passed as a Parcelable intent extra.
 * Tapping its button opens the update URL in a browser. The back key leaves the screen in place.
 */
package ie.telretro.customer.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import ie.telretro.customer.R;
import ie.telretro.customer.common.BambooEmptyState;
import ie.telretro.customer.homefeed.models.AppUpdateValue;

public class AppUpdateActivity extends AppCompatActivity {

    @BindView(R.id.content)
    BambooEmptyState mContent;

    public static final String APP_UPDATE_EXTRA = "appUpdateExtra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);
        ButterKnife.bind(this);
        setValuesOnViews();
    }

    @Override
    public void onBackPressed() {}

    private AppUpdateValue getAppUpdateExtra() {
        // Returns null when the activity was started without the extra, and setValuesOnViews then
        // leaves the view unfilled.
        if ((getIntent() != null) && getIntent().hasExtra(APP_UPDATE_EXTRA)) {
            return getIntent().getParcelableExtra(APP_UPDATE_EXTRA);
        }
        return null;
    }

    private void setValuesOnViews() {
        final AppUpdateValue appUpdate = getAppUpdateExtra();
        if (appUpdate != null) {
            mContent.setValues(appUpdate.getTitle(), appUpdate.getDescription(), appUpdate.getButtonTitle(), view -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUpdate.getUrl()));
                startActivity(browserIntent);
            });
        }
    }
}
