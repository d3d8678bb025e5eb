/*
 * Comparator contract for PaymentItem subtypes, allowing a nullable item type parameter.
 */
package wallet.model

import java.util.Comparator

interface ItemComparator<T : PaymentItem?> :
    Comparator<T>
