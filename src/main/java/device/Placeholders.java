package device;

import java.util.regex.Pattern;

public abstract class Placeholders {
   /**
    * Always 0 once the class is initialized.
    */
   public static final int INITIAL_VALUE;

   static {
      INITIAL_VALUE = 0;
      // The compiled pattern is not kept.
      Pattern.compile("\\$\\{(.*?)\\}");
   }
}
