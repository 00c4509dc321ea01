/*
 * Blank holding screen that opens TermsAndPrivacyActivity for a result, then either moves on to
 * LoginActivity or closes. It can also show a toast passed in through its intent.
 */
package ie.telretro.customer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ie.telretro.customer.R;
import ie.telretro.customer.page.TermsAndPrivacyActivity;

public class PreLoginActivity extends AppCompatActivity {

  /**
   * Differs from LoginActivity's key, so the toast extras of the two newInstance methods are not
   * interchangeable.
   */
  private static final String ARG_TOAST_MESSAGE = "argToastMessage";
  private static final String TAG = "EMPTYACTIVITY";

  public static Intent newInstance(Context context) {
    return new Intent(context, PreLoginActivity.class);
  }

  public static Intent newInstance(Context context, String toastMessage) {
    Intent intent = newInstance(context);

    if (toastMessage != null) {
      intent.putExtra(ARG_TOAST_MESSAGE, toastMessage);
    }

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_empty);
    // Request code 1000 must match the check in onActivityResult. A recreated activity already has
    // the terms screen open.
    if (savedInstanceState == null) {
      startActivityForResult(new Intent(this, TermsAndPrivacyActivity.class), SplashActivity.FULL_PAGE_CODE_REQUEST);
    }
    String arg = getIntent().getStringExtra(ARG_TOAST_MESSAGE);
    if (arg != null)
      Toast.makeText(this, arg, Toast.LENGTH_LONG).show();

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == SplashActivity.FULL_PAGE_CODE_REQUEST) {
      // On acceptance, LoginActivity opens and this screen finishes with RESULT_OK for its own
      // caller.
      if (resultCode == RESULT_OK) {
        startActivity(LoginActivity.newInstance(this));
        setResult(RESULT_OK);
        finish();
      } else if (resultCode == RESULT_CANCELED) {
        Log.w(TAG, "Full page cancelled by user");
        finish();
      }
    }
  }
}
