package wallets

import app.time2.Timestamp2

/** State of the user's wallets. */
sealed class WalletsState

/** The wallets by id, in source order; [error] is the identifier of a failed refresh, if any. */
class WalletsLoaded(val wallets: Map<String, Wallet>, val updatedAt: Timestamp2, val error: String?) : WalletsState()

class Wallet(val type: String)
