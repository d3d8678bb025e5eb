/*
 * Empty interface implemented by PresenterSelectionListener; it declares no methods.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

interface SelectionListener {
}
