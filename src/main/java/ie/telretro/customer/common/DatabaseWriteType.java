/*
 * Write kinds that DatabaseWrite.getType maps its type strings onto.
 */
package ie.telretro.customer.common;

public enum DatabaseWriteType {
    PUSH,
    SET,
    UPDATE,
    REMOVE,
    ONCALL,
}
