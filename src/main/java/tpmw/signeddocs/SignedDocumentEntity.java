/*
 * Requery entity contract mapped to table ombtr; SignedDocumentEntityImpl defines its attributes.
 */
package tpmw.signeddocs;

import io.requery.Entity;
import io.requery.Persistable;
import io.requery.Table;

@Entity
@Table(name = "ombtr")
public interface SignedDocumentEntity extends Persistable {
}
