package results;

/** Hands out a result. */
public interface ResultSource {
    Object getResult();
}
