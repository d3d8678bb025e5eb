package app.review;

import androidx.lifecycle.ViewModel;

import app.filter2.RatingEvaluator;

/**
 * The in-app review offered on the logout screen: the rating evaluator decides whether the user is
 * asked, and the holder carries the review's logger and review manager.
 */
public final class ReviewViewModel extends ViewModel {
    public final RatingEvaluator ratingEvaluator;
    public final HeaderHolder review;

    public ReviewViewModel(RatingEvaluator ratingEvaluator, HeaderHolder review) {
        this.ratingEvaluator = ratingEvaluator;
        this.review = review;
    }
}
