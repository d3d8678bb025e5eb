package export

/**
 * A write target that records whether writing to it failed: SwitchLambda's IOException handler
 * (case 1) sets [failed] when a write throws.
 */
interface Exported {
    var failed: Boolean
}
