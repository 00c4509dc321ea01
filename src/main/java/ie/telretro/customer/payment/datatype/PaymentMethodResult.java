package ie.telretro.customer.payment.datatype;

/**
 * Answer of the setDefaultPaymentMethod, deletePaymentMethod and addPaymentMethod callables. The
 * screens act on the task's success only and read no field of it; the list itself follows the
 * database.
 */
public class PaymentMethodResult {
}
