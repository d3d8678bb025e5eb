package detection;

/**
 * Told each time a finder search records a new candidate.
 */
public interface DetectionListener {

    void onCandidateFound();

}
