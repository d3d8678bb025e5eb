/*
 * Declares the requery entity stored in the table named vralf.
 */
package app.persistence;

import io.requery.Entity;
import io.requery.Persistable;
import io.requery.Table;

@Table(name = "vralf")
@Entity
public interface TransactionRecord extends Persistable {
}
