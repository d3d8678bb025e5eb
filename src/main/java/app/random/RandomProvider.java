/*
 * Abstract RandomSource subtype whose subclasses must supply a java.util.Random instance.
 */
package app.random;

import java.util.Random;

public abstract class RandomProvider extends RandomSource {
    public abstract Random getRandom();
}
