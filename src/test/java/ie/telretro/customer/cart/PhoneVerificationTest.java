/*
 * Robolectric tests for two-step phone verification. A start page takes a number and calls
 * startVerification; a code page calls verifyPhoneValidationCode and reports the result in a
 * dialog. setUp signs in a user with no phone number and installs handlers that record each
 * payload and return a success map parsed by Gson. One test replaces the verify handler with one
 * that reports failure. The code page is opened directly with a PhoneToVerify extra holding the
 * same number and country code that the start test expects to be sent.
 */
package ie.telretro.customer.cart;

import static ie.telretro.customer.TestApp.closeAll;
import static ie.telretro.customer.TestApp.destination;
import static ie.telretro.customer.TestApp.idle;
import static ie.telretro.customer.TestApp.layout;
import static ie.telretro.customer.TestApp.open;
import static ie.telretro.customer.TestApp.pressDialogButton;
import static ie.telretro.customer.TestApp.reset;
import static ie.telretro.customer.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

import ie.telretro.customer.R;
import ie.telretro.customer.phoneVerification.CodeVerificationActivity;
import ie.telretro.customer.phoneVerification.StartVerificationActivity;
import ie.telretro.customer.phoneVerification.models.PhoneToVerify;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationTest {

    /**
     * Payloads sent to startVerification, in call order. The resend test also reads this list.
     */
    private final List<Map<?, ?>> starts = new ArrayList<>();
    private final List<Map<?, ?>> verifications = new ArrayList<>();

    @Before
    public void setUp() {
        reset();
        // The phone argument is null, so the signed-in user has no number yet.
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        FirebaseFunctions.setHandler("startVerification", data -> {
            starts.add((Map<?, ?>) data);
            // Gson reads this unquoted-key JSON leniently into a Map, giving the page both a
            // success flag and a message.
            return new Gson().fromJson("{success:true,message:'We sent a code to your phone'}", Map.class);
        });
        FirebaseFunctions.setHandler("verifyPhoneValidationCode", data -> {
            verifications.add((Map<?, ?>) data);
            return new Gson().fromJson("{success:true,message:'Your phone is verified'}", Map.class);
        });
    }

    @After
    public void tearDown() {
        closeAll();
    }

    static StartVerificationActivity openStart() {
        // The destination's description must appear as text on the start page.
        Intent intent = destination("{onClick:{destination:{type:'verifyPhoneNumber',value:{description:'Verify to get your reward'}}}}");
        return open(intent);
    }

    @Test
    public void startPageRefusesAnInvalidNumber() {
        StartVerificationActivity activity = openStart();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Verify to get your reward"));

        ((EditText) activity.findViewById(R.id.phone_number)).setText("123");
        // A three-digit number is refused on the page itself: no call is made and a validation
        // message is shown.
        activity.findViewById(R.id.getCodeButton).performClick();
        idle();

        assertTrue(starts.isEmpty());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Please enter a valid phone number."));
    }

    @Test
    public void aValidNumberStartsVerificationAndOpensTheCodePage() {
        StartVerificationActivity activity = openStart();

        ((EditText) activity.findViewById(R.id.phone_number)).setText("2015550123");
        // The ten digits entered are accepted and sent as typed.
        activity.findViewById(R.id.getCodeButton).performClick();
        idle();

        assertEquals(1, starts.size());
        assertEquals("2015550123", starts.get(0).get("phoneNumber"));
        // The country code sent is the string "1", which the test never types, so it comes from
        // the page rather than the input.
        assertEquals("1", starts.get(0).get("countryCode"));
        // A valid number opens the code page, and the start page is then finishing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CodeVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    static CodeVerificationActivity openCode() {
        // The extra key comes from StartVerificationActivity's constant. The PhoneToVerify's
        // message is what the code page shows under it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeVerificationActivity.class)
                .putExtra(StartVerificationActivity.PHONE_NUMBER_TO_VERIFIED,
                        new PhoneToVerify("2015550123", "1", "We sent a code to your phone"));
        return open(intent);
    }

    @Test
    public void aFourDigitCodeIsVerifiedAndTheResultShown() {
        CodeVerificationActivity activity = openCode();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("We sent a code to your phone"));

        ((EditText) activity.findViewById(R.id.code)).setText("12");
        // A two-digit code is refused locally, without calling the function.
        activity.findViewById(R.id.verify).performClick();
        idle();
        assertTrue(verifications.isEmpty());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("The code has 4 digits."));

        ((EditText) activity.findViewById(R.id.code)).setText("1234");
        // A four-digit code is sent together with the phone number from the extra.
        activity.findViewById(R.id.verify).performClick();
        idle();

        assertEquals(1, verifications.size());
        assertEquals("1234", verifications.get(0).get("verificationCode"));
        assertEquals("2015550123", verifications.get(0).get("phoneNumber"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's decor is laid out before texts reads from it.
        layout(dialog.getWindow().getDecorView(), 480, 1600);
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Phone verified", "Your phone is verified")));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // After a successful verification, pressing the positive button leaves the activity
        // finishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRejectedCodeShowsTheFailureAndStays() {
        // This handler returns success false and does not add to verifications.
        FirebaseFunctions.setHandler("verifyPhoneValidationCode", data ->
                new Gson().fromJson("{success:false,message:'That code is not right'}", Map.class));
        CodeVerificationActivity activity = openCode();

        ((EditText) activity.findViewById(R.id.code)).setText("9999");
        activity.findViewById(R.id.verify).performClick();
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        layout(dialog.getWindow().getDecorView(), 480, 1600);
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Verification failed", "That code is not right")));
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // After a failure, pressing the positive button must leave the code page open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resendLabelCountsDownThenResends() {
        CodeVerificationActivity activity = openCode();
        TextView resend = activity.findViewById(R.id.resendCode);
        // The label must read 14 or 15 seconds at open. After five more seconds it must read 9 or
        // 10, one being 15 minus 5 and the other 14 minus 5. The regexes accept both, so the check
        // does not depend on when the first tick lands.
        assertTrue(resend.getText().toString(), resend.getText().toString().matches("Resend code in 1[45] s"));
        assertFalse(resend.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(resend.getText().toString(), resend.getText().toString().matches("Resend code in (9|10) s"));
        // Eleven more seconds bring the elapsed time to 16, past the 15-second start, so the plain
        // label and the enabled state must both be back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("Resend code", resend.getText().toString());
        assertTrue(resend.isEnabled());

        // Resending calls startVerification with the number from the extra, and the label becomes
        // disabled again.
        resend.performClick();
        idle();
        assertEquals(1, starts.size());
        assertEquals("2015550123", starts.get(0).get("phoneNumber"));
        assertFalse(resend.isEnabled());
    }
}
