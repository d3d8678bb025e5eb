package com.fensatia.sdk.internal;

public final class ProtobufRegistryLookup {
   /**
    * Null when the protobuf ExtensionRegistry class cannot be loaded, so readers must check for
    * null.
    */
   public static final Class<?> EXTENSION_REGISTRY_CLASS;

   static {
      Class<?> registryClass = null;
      try {
         registryClass = Class.forName("com.google.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         // The full protobuf runtime is not on the classpath.
      }

      EXTENSION_REGISTRY_CLASS = registryClass;
   }
}
