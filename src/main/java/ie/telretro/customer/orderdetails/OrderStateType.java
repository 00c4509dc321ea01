/*
 * Maps the lowercase state strings of an order to enum constants and back. Each constant stores
 * its string from State, and getState(String) reverses the mapping with a switch over the same
 * constants, so getState(PLACED.getState()) returns PLACED.
 */
package ie.telretro.customer.orderdetails;

/**
 * This enum holds states of an order
 */
public enum OrderStateType {
    PLACING(State.PLACING_STATE),
    PLACED(State.PLACE_STATE),
    ACCEPTED(State.ACCEPTED_STATE),
    PREPARING(State.PREPARING_STATE),
    READY(State.READY_STATE),
    DECLINED(State.DECLINED_STATE),
    FAILED(State.FAILED_STATE);

    private String mState;

    OrderStateType(String state) { this.mState = state; }

    public String getState() { return this.mState; }

    // This method is used to match state strings with state enum

    public static OrderStateType getState(final String state) {
        // Matching is exact and case-sensitive, so "Placed" falls through to null; a null argument
        // throws NullPointerException, because a switch on a String dereferences it.
        switch (state) {

            case State.PLACING_STATE:
                return PLACING;

            case State.PLACE_STATE:
                return PLACED;

            case State.ACCEPTED_STATE:
                return ACCEPTED;

            case State.READY_STATE:
                return READY;

            case State.DECLINED_STATE:
                return DECLINED;

            case State.FAILED_STATE:
                return FAILED;

            case State.PREPARING_STATE:
                return PREPARING;

        }
        // Reached for any string not listed in State, so callers must handle a null result.
        return null;

    }

    public static class State {
        public static final String PLACING_STATE = "placing";
        public static final String PLACE_STATE = "placed";
        public static final String ACCEPTED_STATE = "accepted";
        public static final String READY_STATE = "ready";
        public static final String DECLINED_STATE = "declined";
        public static final String FAILED_STATE = "failed";
        public static final String PREPARING_STATE = "preparing";

    }

}
