/*
 * Holds three static integer identifiers, all assigned once in a static initializer.
 */
package androidx.fragment;

public final class R$id {
   public static int fragment_container_view_tag;
   public static int special_effects_controller_view_tag;
   public static int visible_removing_fragment_view_tag;

   static {
      fragment_container_view_tag = 2131362278;
      special_effects_controller_view_tag = 2131362755;
      visible_removing_fragment_view_tag = 2131362954;
   }
}
