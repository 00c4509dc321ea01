/*
 * Describes one database write: a target path, a payload of type Z, and a type string that getType
 * maps to a DatabaseWriteType.
 */
package ie.telretro.customer.common;

public class DatabaseWrite<Z> {

    private String path;

    private String type;

    private Z payload;

    public String getPath() {
        return path;
    }

    public Z getPayload() {
        return payload;
    }

    public DatabaseWriteType getType() {
        // Needed because a switch on a null String throws NullPointerException.
        if (type == null) {
            return null;
        }

        // Matching is exact and case-sensitive: "update" gives UPDATE, while "Update" or any
        // unknown word falls to default and gives null.
        switch (type) {
            case "set":
                return DatabaseWriteType.SET;
            case "onCall":
                return DatabaseWriteType.ONCALL;
            case "push":
                return DatabaseWriteType.PUSH;
            case "update":
                return DatabaseWriteType.UPDATE;
            case "remove":
                return DatabaseWriteType.REMOVE;
            default:
                return null;
        }
    }


}
