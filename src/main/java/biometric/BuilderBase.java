package biometric;

/** The AutoValue builder type that Builder implements; its state is Builder's fields. */
public abstract class BuilderBase {
}
