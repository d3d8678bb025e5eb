/*
 * Marks an empty requery entity interface mapped to the table xpvll.
 */
package app.rating.events

import io.requery.Entity
import io.requery.Persistable
import io.requery.Table

@Entity
@Table(name = "xpvll")
interface PersistedRecord : Persistable
