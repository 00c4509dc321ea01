// Stand-in for stripe-android's CardInputWidget (com.stripe:stripe-android; the served 16.x needs
// newer AndroidX than this app pins): a row of card number, expiry (MM/YY) and CVC fields.
// getPaymentMethodCard gives the card once all three are complete and valid (number passing the
// Luhn check, expiry not past, 3-4 digit CVC), else null.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;

public class CardInputWidget extends LinearLayout {

    private final EditText mNumber;
    private final EditText mExpiry;
    private final EditText mCvc;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardInputWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mNumber = addField("Card number", InputType.TYPE_CLASS_NUMBER, 2f);
        mExpiry = addField("MM/YY", InputType.TYPE_CLASS_DATETIME, 1f);
        mCvc = addField("CVC", InputType.TYPE_CLASS_NUMBER, 1f);
    }

    private EditText addField(String hint, int inputType, float weight) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setInputType(inputType);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public void setCardNumber(String number) {
        mNumber.setText(number);
    }

    public void setExpiryDate(int month, int year) {
        mExpiry.setText(String.format("%02d/%02d", month, year % 100));
    }

    public void setCvcCode(String cvc) {
        mCvc.setText(cvc);
    }

    public PaymentMethodCreateParams.Card getPaymentMethodCard() {
        String number = mNumber.getText().toString().replaceAll("[\\s-]", "");
        String cvc = mCvc.getText().toString().trim();
        String[] expiry = mExpiry.getText().toString().trim().split("/");
        // Any 12 to 19 digit number that passes the Luhn check is accepted here, with any 3 or 4
        // digit CVC. stripe-android's widget also checks the number length and the CVC length
        // against the card brand it detects from the number.
        if (!number.matches("\\d{12,19}") || !luhn(number) || !cvc.matches("\\d{3,4}")
                || expiry.length != 2 || !expiry[0].matches("\\d{1,2}") || !expiry[1].matches("\\d{2}")) {
            return null;
        }
        int month = Integer.parseInt(expiry[0]);
        int year = 2000 + Integer.parseInt(expiry[1]);
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            return null;
        }
        return new PaymentMethodCreateParams.Card(number, month, year, cvc);
    }

    private static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
