package app.securesession;

/**
 * The type under which the secure session module registers its FieldAccessor singleton
 * (ModuleDefinitions 5); nothing calls through it.
 */
public interface SessionDescriptor {
}
