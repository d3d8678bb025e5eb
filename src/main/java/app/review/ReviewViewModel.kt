package app.review

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.filter2.CacheStatus
import app.filter2.RatingEligibilityCheck
import app.filter2.RatingEvaluator
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.slf4j.Logger

/**
 * The in-app review offered on the logout screen: the rating evaluator decides whether the user is
 * asked, and the holder carries the review's logger and review manager.
 */
class ReviewViewModel(@JvmField val ratingEvaluator: RatingEvaluator, @JvmField val review: HeaderHolder) : ViewModel() {

    /** Runs the rating check on the evaluator's dispatcher; when it allows a prompt, Play's review flow is requested and launched over [activity]. */
    fun requestReview(activity: Activity) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val check = RatingEligibilityCheck(ratingEvaluator, null) as suspend CoroutineScope.() -> CacheStatus
            if (withContext(ratingEvaluator.dispatcher, check) != CacheStatus.DESIRED) return@launch
            val manager = review.reviewManager as ReviewManager
            manager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    manager.launchReviewFlow(activity, request.result)
                } else {
                    (review.logger as Logger).warn("Requesting the in-app review failed", request.exception)
                }
            }
        }
    }
}
