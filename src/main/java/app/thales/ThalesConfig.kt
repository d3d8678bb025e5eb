package app.thales

/** Settings of the Thales (TPC) wallet module: the name that the wallet is initialised with. */
data class ThalesConfig(val name: String)
