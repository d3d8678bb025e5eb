/*
 * Read states mapped to integer codes, with -1 for unknown.
 */
package app.readstatus;

public enum ReadStatus {
   UNREAD(0),
   READ(1),
   UNKNOWN(-1);

   public final Integer value;

   private ReadStatus(Integer value) {
      this.value = value;
   }

}
