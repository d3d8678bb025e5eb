package binding;

/**
 * Marks the classes that bind the views of one layout (bottom sheets, toolbars, screens).
 */
public interface BottomSheetViewBinding {
}
