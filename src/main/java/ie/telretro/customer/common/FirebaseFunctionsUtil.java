/*
 * Shows a pop-up for errors returned by Firebase callable functions, using a Context and a
 * Lifecycle that may each be null. handleError picks the title and description, and
 * showFunctionError builds the BambooPopUp. Nothing is shown unless both the Context and the
 * Lifecycle are present.
 */
package ie.telretro.customer.common;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.firebase.functions.FirebaseFunctionsException;

import ie.telretro.customer.R;
import ie.telretro.customer.notifications.BambooPopUp;
import ie.telretro.customer.phoneVerification.models.ResponseError;

public class FirebaseFunctionsUtil {

  private Optional<Context> mContext;
  private Optional<Lifecycle> mLifeCycle;

  public FirebaseFunctionsUtil(Context context, Lifecycle lifeCycle){
    mContext = Optional.fromNullable(context);
    mLifeCycle = Optional.fromNullable(lifeCycle);
  }

  /**
   * Only FirebaseFunctionsException is handled; other exceptions are ignored. When details exist,
   * they are converted to ResponseError and its message is shown, or the generic description if
   * that message is empty; a failed conversion shows nothing. Without details, the internal error
   * text is shown.
   */
  public void handleError(Exception ex){
     if(ex instanceof FirebaseFunctionsException){
       FirebaseFunctionsException e = (FirebaseFunctionsException) ex;
       FirebaseFunctionsException.Code code = e.getCode();
       Object details = e.getDetails();

       if(details != null) {
         ResponseError errorResponse = InteractionsUtil.convert(details, ResponseError.class);
         if (errorResponse != null && mContext.isPresent()) {
           showFunctionError(mContext.get().getString(R.string.bamboo_pop_up_something_wrong_title),
                   Strings.isNullOrEmpty(errorResponse.getMessage()) ? mContext.get().getString(R.string.bamboo_pop_up_something_wrong_description) : errorResponse.getMessage());
         }
       } else {
         if (mContext.isPresent()) {
           showFunctionError(mContext.get().getString(R.string.bamboo_pop_up_something_wrong_title),
                   mContext.get().getString(R.string.firebase_functions_internal_error_description));
         }
       }
     }
  }

  public void showFunctionError(String title, String description){
    if(mLifeCycle.isPresent() && mContext.isPresent()){
      new BambooPopUp(mContext.get(), mLifeCycle.get()).create(title, description).show();
    }
  }
}
