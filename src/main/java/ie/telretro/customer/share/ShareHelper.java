package ie.telretro.customer.share;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the system share sheet with the given text as soon as it is created.
 */
public class ShareHelper {

    public ShareHelper(Context context, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(sendIntent, null));
    }
}
