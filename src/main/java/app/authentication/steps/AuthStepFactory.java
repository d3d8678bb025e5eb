/*
 * Factory type whose builder takes a title and a subtitle and then builds the factory.
 */
package app.authentication.steps;

public interface AuthStepFactory {

    public interface Builder<BUILDER> {
        AuthStepFactory build();

        BUILDER withSubtitle(String str);

        BUILDER withTitle(String str);
    }
}
