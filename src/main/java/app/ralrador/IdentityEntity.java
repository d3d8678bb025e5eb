/*
 * Marker requery entity interface mapped to table "prhpe", with no members.
 */
package app.ralrador;

import io.requery.Entity;
import io.requery.Persistable;
import io.requery.Table;

@Entity
@Table(name = "prhpe")
public interface IdentityEntity extends Persistable {
}
