/*
 * Inflates every generated view binding class found in the compiled databinding package and fails
 * with a list of each binding whose inflate threw or left a bound view field null.
 */
package ie.telretro.customer;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import ie.telretro.customer.faq.FaqActivity;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Each generated binding class inflates its layout and finds every view it binds. */
    @Test
    public void everyBindingInflatesItsLayoutWithAllItsViews() throws Exception {
        // An activity's inflater gives the layouts a themed context to inflate in.
        LayoutInflater inflater = Robolectric.buildActivity(FaqActivity.class).setup().get().getLayoutInflater();
        File dir = new File(getClass().getClassLoader().getResource("ie/telretro/customer/databinding").toURI());
        List<String> missing = new ArrayList<>();
        int bound = 0;
        // Only names ending in "Binding.class" are taken, so an inner class file such as
        // "FooBinding$1.class" is skipped.
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("ie.telretro.customer.databinding." + file.replace(".class", ""));
            try {
                // inflate is static, hence the null receiver.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        missing.add(type.getSimpleName() + "." + field.getName());
                    }
                }
                bound++;
            } catch (InvocationTargetException e) {
                // A failure inside inflate arrives wrapped; recording its cause lets the loop go
                // on to the remaining bindings.
                missing.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(missing.toString(), missing.isEmpty());
        // Keeps the test from passing with few or no classes found, for example when the directory
        // listing comes up nearly empty.
        assertTrue(bound > 60);
    }
}
