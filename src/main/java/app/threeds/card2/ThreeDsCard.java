package app.threeds.card2;

import io.requery.Entity;
import io.requery.Persistable;
import io.requery.Table;

/** Entity definition used by requery to create the 3DS card table. */
@Entity
@Table(name = "baerb")
public interface ThreeDsCard extends Persistable {
}
