package app.challenge;

/** The observers of an auth session's challenge: each gets its title and text (MultiActionHandler 19, 20). */
public final class ChallengeMessageSource {
    private ChallengeMessageSource() {
    }

    public interface Observer {
        void onMessage(String title, String text);
    }
}
