/*
 * Concrete image-load observable; the int is passed straight through to the AbstractObservable
 * constructor.
 */
package app.cards;

import app.observer.AbstractObservable;

public final class ImageSourceBase extends AbstractObservable implements ImageLoadObservable, DataSetEvent {

    public ImageSourceBase(int SDK) {
        super(SDK);
    }

}
