// Stand-in for CountryCodePicker (com.rilixtech, published on JCenter/JitPack only, not on Maven
// Central): shows the calling code of the selected country (the device locale's country, Ireland
// when the locale has none) and reads the registered number field through the served
// libphonenumber.
package com.rilixtech;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

public class CountryCodePicker extends LinearLayout {

    private final PhoneNumberUtil mPhoneUtil = PhoneNumberUtil.getInstance();
    private final String mRegion;
    private EditText mPhoneNumberView;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String country = Locale.getDefault().getCountry();
        mRegion = country.isEmpty() ? "IE" : country;
        TextView code = new TextView(context);
        code.setText("+" + mPhoneUtil.getCountryCodeForRegion(mRegion));
        addView(code);
    }

    public void registerPhoneNumberTextView(EditText phoneNumberView) {
        mPhoneNumberView = phoneNumberView;
    }

    /** The registered field's number in the selected country, or null when it does not parse. */
    public Phonenumber.PhoneNumber getPhoneNumber() {
        if (mPhoneNumberView == null) {
            return null;
        }
        try {
            return mPhoneUtil.parse(mPhoneNumberView.getText().toString(), mRegion);
        } catch (NumberParseException e) {
            return null;
        }
    }

    public boolean isValid() {
        Phonenumber.PhoneNumber number = getPhoneNumber();
        return number != null && mPhoneUtil.isValidNumber(number);
    }
}
