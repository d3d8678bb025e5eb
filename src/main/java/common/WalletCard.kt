package common

/** A card as the dashboard and the wallet token sync see it: its id, reference, wallet token id and whether a wallet holds it. */
class WalletCard(
    @JvmField val id: String,
    @JvmField val reference: String?,
    private val tokenId: String,
) {
    private var provisioned = false

    fun tokenId(): String = tokenId

    fun setProvisioned(provisioned: Boolean) {
        this.provisioned = provisioned
    }

    fun isProvisioned(): Boolean = provisioned
}
