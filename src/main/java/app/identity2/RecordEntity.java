/*
 * Declares a requery entity with no properties, stored in table okram.
 */
package app.identity2;

import io.requery.Entity;
import io.requery.Persistable;
import io.requery.Table;

@Table(name = "okram")
@Entity
public interface RecordEntity extends Persistable {
}
