package cardimage;

import app.cards.TpmwImage;
import app.error.ApiException;

/** What a card image load reports to the view that shows it. */
public interface CardImageContract {
    interface ResultEmitter {
        /** Nothing to show: the placeholder. */
        void onReset();

        void onLoaded(TpmwImage image);

        void onError(ApiException error);
    }
}
