package app.injection.merchant

/** What the merchant details screen is handed (SxbMerchantDetailsActivity.dependencies); it calls none of it yet. */
interface MerchantDetailsDependencies
