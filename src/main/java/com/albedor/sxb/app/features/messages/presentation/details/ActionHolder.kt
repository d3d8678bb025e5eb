/*
 * Groups two empty nested marker interfaces, neither of which declares members.
 */
package com.albedor.sxb.app.features.messages.presentation.details

interface ActionHolder {
    interface FirstAction
    interface SecondAction
}
