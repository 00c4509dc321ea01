/*
 * Holds the details of a failed backend function call (message, cause text, error code name and
 * function name) and renders them as one labelled, multi-line string for error reporting.
 */
package ie.telretro.customer.errorsutil;

public class BambooFunctionsError {

    private String message;
    private String reason;
    private String codeName;


    /**
     * Package-private, so instances come from this package; functionName is not a constructor
     * argument and stays null until setFunctionName is called.
     */
    BambooFunctionsError(String message, String reason, String codeName ){
        this.message = message;
        this.reason = reason;
        this.codeName = codeName;
    }

    private String functionName;

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    @Override
    public String toString() {
        // Each value is quoted on its own line, and a null value prints as 'null'.
        return "\nFunction Name: '" + functionName + '\'' +
                "\nMessage: '" + message + '\'' +
                "\nReason: '" + reason + '\'' +
                "\nType of error: '" + codeName + '\'';
    }
}
