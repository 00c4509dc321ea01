/*
 * Reads a JSON array from an app asset file or a raw resource. Both public methods open the stream
 * in try-with-resources, which closes it, and pass it to readFromInputStream. Any failure, such as
 * a missing file or bad JSON, returns an empty JSONArray, so callers cannot tell a failure from an
 * empty array.
 */
package ie.telretro.customer.gpay;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;

public class Json {
    public static JSONArray readFromFile(Context context, String fileName) {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            return readFromInputStream(inputStream);
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    public static JSONArray readFromResources(Context context, int resource) {
        try (InputStream inputStream = context.getResources().openRawResource(resource)) {
            return readFromInputStream(inputStream);
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    private static JSONArray readFromInputStream(InputStream inputStream) throws JSONException {
        // Lines are joined with no separator, so line breaks disappear; between JSON tokens that
        // changes nothing, since JSON reads them as whitespace. The reader uses the platform
        // default charset.
        String json = new BufferedReader(
                new InputStreamReader(inputStream)).lines()
                .collect(Collectors.joining());

        // Text that is valid JSON but not an array throws JSONException, which the callers turn
        // into an empty array.
        return new JSONArray(json);
    }


}
