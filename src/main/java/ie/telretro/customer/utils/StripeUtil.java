/*
 * Converts card type strings into Stripe CardBrand names and maps those names to drawable icons.
 * getCardType upper-cases its input in the root locale and falls back to Unknown for unrecognised
 * strings, so its result is always a key in the icon map. getCardIcon returns null for any string
 * that is not one of those brand names.
 */
package ie.telretro.customer.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stripe.android.model.CardBrand;

import ie.telretro.customer.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StripeUtil {

    /**
     * Keys are CardBrand.toString() values, matching exactly what getCardType returns.
     */
    private static Map<String, Integer> BRAND_RESOURCE_MAP
            = new HashMap<String, Integer>() {{
                put(CardBrand.AmericanExpress.toString(), R.drawable.ic_amex);
                put(CardBrand.DinersClub.toString(), R.drawable.ic_diners);
                put(CardBrand.Discover.toString(), R.drawable.ic_discover);
                put(CardBrand.JCB.toString(), R.drawable.ic_jcb);
                put(CardBrand.MasterCard.toString(), R.drawable.ic_mastercard);
                put(CardBrand.Visa.toString(), R.drawable.ic_visa);
                put(CardBrand.Unknown.toString(), R.drawable.ic_unknown);
    }};

    public static String getCardType(String cardType){
        String card="";
        switch (cardType.toUpperCase(Locale.ROOT)) {

            case "VISA":
                card = CardBrand.Visa.toString();
                break;

            case "DINERS_CLUB":
                card = CardBrand.DinersClub.toString();
                break;

            case "DISCOVER":
                card = CardBrand.Discover.toString();
                break;

            case "JCB":
                card = CardBrand.JCB.toString();
                break;

            case "AMERICAN_EXPRESS":
                card = CardBrand.AmericanExpress.toString();
                break;

            case "MASTERCARD":
                card = CardBrand.MasterCard.toString();
                break;

            // Any unmatched value, for example "unionpay", maps to CardBrand.Unknown, which still
            // has an icon.
            default:
                card = CardBrand.Unknown.toString();
                break;

        }
        return card;
    }

    public static @Nullable
    Integer getCardIcon(final @NonNull String pBrand) {
        // HashMap.get returns null for a brand string that is not a key, hence the @Nullable
        // return.
        return BRAND_RESOURCE_MAP.get(pBrand);
    }
}
