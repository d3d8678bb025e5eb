package walletsync

/** The counters that the wallet token-status sync's branches step (MultiplexedHandler kind 11). */
object TokenStatusSync {
    @JvmField var flowCounter = 0
    @JvmField var flowResidue = 0
}
