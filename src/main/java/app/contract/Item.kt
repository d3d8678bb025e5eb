/*
 * Event source whose events have the nested, memberless Element type.
 */
package app.contract

import app.event.EventSource

interface Item : EventSource<Item.Element> {
    interface Element
}
