/*
 * Joins MessageDetailsEvent and StateReader into one type without adding members.
 */
package contracts

import app.location.MessageDetailsEvent
import state.StateReader

interface ViewBinder : MessageDetailsEvent, StateReader
