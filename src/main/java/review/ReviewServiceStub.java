/*
 * Abstract receiving side of ReviewService built on BaseStub; subclasses implement requestReview.
 */
package review;

import binder.BaseStub;

public abstract class ReviewServiceStub extends BaseStub implements ReviewService {
    public static final int STUB_FLAGS;

    protected ReviewServiceStub() {
        super(0);
    }

    static {
        STUB_FLAGS = 0;
    }
}
