package com.fensatia.sdk.internal;

/**
 * Parser base with no state. Both constructors do nothing.
 */
public abstract class AbstractInitializer implements MessageParser {
   // Touches the extension registry when the class is loaded.
   static {
      ExtensionRegistry.getRegistry();
   }

   public AbstractInitializer() {
   }

   public AbstractInitializer(int flags) {
   }
}
