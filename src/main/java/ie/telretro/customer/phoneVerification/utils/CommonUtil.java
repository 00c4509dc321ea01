/*
 * Starts phone number verification by calling the "startVerification" HTTPS callable function with
 * a request built from a context, the number and the selected country code. The returned data is
 * converted into a ResponseCodeVerification.
 */
package ie.telretro.customer.phoneVerification.utils;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import ie.telretro.customer.common.FunctionRequest;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.phoneVerification.models.CodeVerificationRequest;
import ie.telretro.customer.phoneVerification.models.ResponseCodeVerification;
import ie.telretro.customer.utils.FireDataUtil;

import java.lang.ref.WeakReference;

public class CommonUtil {

    /**
     * Held weakly so this helper does not keep the context alive. get() returns null once the
     * context has been collected, and that null goes into the request unchanged.
     */
    private WeakReference<Context> mContext;

    public CommonUtil(Context context) {
        mContext = new WeakReference<>(context);
    }

    public Task<ResponseCodeVerification> requestCodeVerification(String phoneNumber, String
            selectedCountryCode) {
        FunctionRequest request = new CodeVerificationRequest(mContext.get(), phoneNumber, selectedCountryCode);
        return FireDataUtil.getFunctions()
                .getHttpsCallable("startVerification")
                .call(request.payload())
                .continueWith(task -> {
                    // If the call failed, getResult throws here, so the returned task fails with
                    // that error instead of converting anything.
                    return InteractionsUtil.convert(task.getResult().getData(),
                            ResponseCodeVerification.class);
                });
    }

}
