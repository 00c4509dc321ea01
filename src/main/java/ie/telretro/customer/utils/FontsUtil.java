/*
 * Loads typefaces from font files in the app's assets folder, building a new Typeface from the
 * file on every call because nothing is cached here.
 */
package ie.telretro.customer.utils;

import android.content.Context;
import android.graphics.Typeface;

import static com.google.common.base.Preconditions.checkNotNull;

public class FontsUtil {

    /**
     * checkNotNull throws a NullPointerException carrying the given message when the context is
     * null, before the assets are touched.
     */
    public static Typeface getRobotoMedium(Context pContext) {
        checkNotNull(pContext, "Context cannot be null");
        return Typeface.createFromAsset(pContext.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    public static Typeface getCaviarDreams(Context pContext) {
        checkNotNull(pContext, "Context cannot be null");
        return Typeface.createFromAsset(pContext.getAssets(), "fonts/CaviarDreams.ttf");
    }

    public static Typeface getAvenirMedium(Context pContext) {
        checkNotNull(pContext, "Context cannot be null");
        return Typeface.createFromAsset(pContext.getAssets(), "fonts/Avenir-Medium.ttf");
    }

    public static Typeface getAvenirBlack(Context pContext) {
        checkNotNull(pContext, "Context cannot be null");
        return Typeface.createFromAsset(pContext.getAssets(), "fonts/Avenir-Black.ttf");
    }

    public static Typeface getAvenirBook(Context pContext) {
        checkNotNull(pContext, "Context cannot be null");
        return Typeface.createFromAsset(pContext.getAssets(), "fonts/Avenir-Book.ttf");
    }

    public static Typeface getAvenirHeavy(Context pContext) {
        checkNotNull(pContext, "Context cannot be null");
        return Typeface.createFromAsset(pContext.getAssets(), "fonts/Avenir-Heavy.ttf");
    }

    /**
     * The TT Norms getters skip the null check, so a null context fails at getAssets() with no
     * message.
     */
    public static Typeface getTTNormsBold(Context pContext) {
        return Typeface.createFromAsset(pContext.getAssets(), "fonts/TTNorms-Bold.otf");
    }
    public static Typeface getTTNormsMedium(Context pContext){
        return Typeface.createFromAsset(pContext.getAssets(),"fonts/TTNorms-Medium.otf");
    }
    public static Typeface getTTNormsRegular(Context pContext){
        return Typeface.createFromAsset(pContext.getAssets(),"fonts/TTNorms-Regular.otf");
    }
}
