package walletfilter

/** The wallet types this app shows. */
class WalletFilter(val supportedTypes: Set<String>)
