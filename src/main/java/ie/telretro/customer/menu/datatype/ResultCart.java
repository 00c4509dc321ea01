/*
 * Holds the outcome of a cart action: a title, a message and a success flag.
 */
package ie.telretro.customer.menu.datatype;

public class ResultCart {
    private String resultMessage;
    private String resultTitle;
    /**
     * A primitive boolean, so it reads false unless set to true.
     */
    private boolean success;

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
