package randomimpl;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.random.RandomProvider;

/**
 * The provider RandomSource uses from API level 34: the JDK's per-thread ThreadLocalRandom.
 */
public final class ConcurrentRandomProvider extends RandomProvider {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
