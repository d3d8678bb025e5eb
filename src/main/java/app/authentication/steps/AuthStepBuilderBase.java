package app.authentication.steps;

/** The AutoValue builder type that AuthStepBuilder implements; its state is AuthStepBuilder's fields. */
public abstract class AuthStepBuilderBase {
}
