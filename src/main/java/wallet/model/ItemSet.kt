/*
 * Empty generic interface bounded to nullable PaymentItem types, declaring no members.
 */
package wallet.model

interface ItemSet<T : PaymentItem?>
