/*
 * Requery entity interface for stored settings; SettingEntity implements its model.
 */
package app.settings3;

import io.requery.Entity;
import io.requery.Persistable;
import io.requery.Table;

@Entity
@Table(name = "lsywr")
public interface Setting extends Persistable {
}
