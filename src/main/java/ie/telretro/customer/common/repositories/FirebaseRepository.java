/*
 * Declares a single clear() operation that each implementing repository must supply.
 */
package ie.telretro.customer.common.repositories;

public interface FirebaseRepository {

    void clear();
}
