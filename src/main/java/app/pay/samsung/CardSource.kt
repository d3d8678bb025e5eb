/*
 * Sealed interface: its implementors, Default included, must share this module and package.
 */
package app.pay.samsung

sealed interface CardSource {
    interface Default : CardSource
}
