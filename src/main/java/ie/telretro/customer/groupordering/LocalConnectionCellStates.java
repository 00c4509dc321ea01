/*
 * Keeps, in one static shared instance, a state string per connection row keyed by adapter
 * position, plus a nullable can-collect flag. ConnectionViewHolder writes a row's state on tap and
 * when its send timer fires. getState reads it back by index, and resetStates clears both.
 */
package ie.telretro.customer.groupordering;

import java.util.ArrayList;
import java.util.List;

public class LocalConnectionCellStates {

    public static LocalConnectionCellStates shared = new LocalConnectionCellStates();
    private List<ConnectionCellState> states = new ArrayList<>();

    private Boolean switchState;

    /**
     * Linear scan that returns null when the index has no entry.
     */
    public String getState(int index) {
        String result = null;

        if (states.size() > 0) {
            for (ConnectionCellState connectionCellState : states) {
                if (connectionCellState.index == index) {
                    result = connectionCellState.getState();
                }
            }
        }

        return result;
    }

    /**
     * Overwrites the entry for this index or appends one, so an index appears at most once:
     * setState(3, "willSend") then setState(3, "sent") leaves a single entry holding "sent".
     */
    public void setState(int index, String state) {
        boolean isExist = false;
        for (ConnectionCellState connectionCellState : states) {
            if (connectionCellState.getIndex() == index) {
                connectionCellState.setState(state);
                isExist = true;
            }
        }

        if (!isExist) {
            states.add(new ConnectionCellState(index, state));
        }
    }

    public void resetStates() {
        if (states.size() > 0) {
            states.clear();
        }
        // Clearing the flag makes canCollect return null, meaning not yet set, rather than false.
        switchState = null;
    }

    public Boolean canCollect() {
        return switchState;
    }

    public void setCanCollect(boolean canCollect) {
        switchState = canCollect;
    }

    public class ConnectionCellState {
        private int index;
        String state;

        private ConnectionCellState(int index, String state) {
            this.index = index;
            this.state = state;
        }

        public int getIndex() {
            return index;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
