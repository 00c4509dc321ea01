/*
 * Turns a failed Firebase callable-function exception into a BambooFunctionsError and records its
 * text in Crashlytics as a non-fatal exception.
 */
package ie.telretro.customer.errorsutil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.functions.FirebaseFunctionsException;

public class ErrorUtil {

    public static void reportFirebaseFunctionsErrors(Exception e, String functionName){
        // Callers must pass a FirebaseFunctionsException, because any other type throws
        // ClassCastException at this cast.
        String codeName =  ((FirebaseFunctionsException) e).getCode().name();
        // With no cause, a fixed placeholder text is used.
        String reason = e.getCause() != null ? e.getCause().getMessage() : "No description provided." ;
        String message =    e.getMessage();

        BambooFunctionsError functionsError  = new BambooFunctionsError(message,reason,codeName);
        functionsError.setFunctionName(functionName);
        String error = "\n" + functionsError.toString();
        FirebaseCrashlytics.getInstance().recordException(new Throwable(functionsError.toString()));
    }


}
