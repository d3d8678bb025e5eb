package walletsync

import app.log.WalletType

/** Whether a wallet supports a card: the wallet type and id, the card's token id and the answer. */
class WalletStatus {
    private var walletType: WalletType? = null
    @JvmField var walletId: String? = null
    private var tokenId: String? = null
    private var supported = false

    fun setWalletType(type: WalletType) {
        walletType = type
    }

    fun getWalletType(): WalletType? = walletType

    fun setTokenId(id: String?) {
        tokenId = id
    }

    fun getTokenId(): String? = tokenId

    fun setSupported(supported: Boolean) {
        this.supported = supported
    }

    fun isSupported(): Boolean = supported

    companion object {
        @JvmField var flowCounter = 0
        @JvmField var flowResidue = 0

        /** Steps the counters on once more. */
        @JvmStatic
        fun advance() {
            flowCounter = (flowResidue + 1) % 128
        }
    }
}
