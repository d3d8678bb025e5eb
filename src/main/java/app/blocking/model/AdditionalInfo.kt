/*
 * Nested holders, one per section of a card's additional info, each built from nullable lists of
 * single-purpose enums plus, for two sections, a nullable status. Every field is nullable, so a
 * section or key absent from the payload stays null rather than an empty list. The enums mirror
 * the standalone model enums (BlockUnblockType, CardStatus, MelleNixProvision, InfoPermission)
 * value for value.
 */
package app.blocking.model

/** The typed fields of a card's additional info, as Gson reads them from their JSON values. */
class AdditionalInfo {
    /**
     * status, when set, names which of block or unblock is still pending; actions and status are
     * read independently.
     */
    class BlockUnblockInfo(val actions: List<BlockUnblockAction>?, val status: BlockUnblockStatus?) {
        enum class BlockUnblockAction { BLOCK, UNBLOCK }

        enum class BlockUnblockStatus { BLOCK_PENDING, UNBLOCK_PENDING }
    }

    class BrandingInfoDto(val logoUrl: String?, val backgroundColor: String?)

    class MelleNixInfo(val products: List<MelleNixProduct>?, val status: MelleNixStatus?) {
        enum class MelleNixProduct { PROVISION_CLICK_TO_PAY }

        /**
         * Unlike MelleNixEligibility this enum has no NOT_ELIGIBLE value.
         */
        enum class MelleNixStatus { ELIGIBLE, ACTIVE, SUSPENDED }
    }

    class GeneralInfoDto(
        val cardholderName: String?,
        val productName: String?,
        val issuerName: String?,
        val lastDigits: String?,
        val expiryDate: String?,
    )

    class HelpAndSupportInfoDto(val phoneNumber: String?, val email: String?, val websiteUrl: String?)

    /**
     * Each of these holders keeps a list of a one-value enum, so the list can only repeat that
     * value.
     */
    class GooglePay(val actions: List<Action>?) {
        enum class Action { PROVISION_GOOGLE_PAY }
    }

    class SamsungPay(val actions: List<Action>?) {
        enum class Action { PROVISION_SAMSUNG_PAY }
    }

    class MessageCenter(val actions: List<Action>?) {
        enum class Action { SHOW_MESSAGE_CENTER }
    }

    class GeoLocationInfo(val options: List<GeoLocationOption>?) {
        enum class GeoLocationOption { RESTRICT_CARD_USAGE_REGIONS }
    }

    class PinInfo(val options: List<PinOption>?) {
        enum class PinOption { GET_PIN }
    }

    class SetPinInfo(val options: List<SetPinOption>?) {
        enum class SetPinOption { SET_PIN }
    }

    class SensitiveDataInfo(val permissions: List<SensitiveDataType>?) {
        enum class SensitiveDataType { DISPLAY_SENSITIVE_DATA }
    }
}
