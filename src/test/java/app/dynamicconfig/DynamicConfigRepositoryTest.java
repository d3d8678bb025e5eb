/*
 * Robolectric test that puts an app-rating configuration with userScoreThreshold 40 and
 * activeDayTimeStart 8 on the loopback backend, takes RatingEvaluator from Koin and checks that
 * its precondition matchers return those values through their functions.
 */
package app.dynamicconfig;

import static org.junit.Assert.assertEquals;

import app.filter2.RatingEvaluator;

import backend.LoopbackServer;

import com.google.gson.JsonObject;

import java.time.LocalTime;

import matchers.FieldMatcher;
import matchers.TimeWindowMatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app rating's rules read their settings from the dynamic configuration, which the
 * app loads from MWS listconfigurations on first use.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicConfigRepositoryTest {
    @Test
    public void ratingRulesReadTheBanksDynamicConfiguration() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            JsonObject rating = new JsonObject();
            rating.addProperty("userScoreThreshold", 40);
            rating.addProperty("activeDayTimeStart", 8);
            backend.state.configurations.add("app-rating", rating);

            RatingEvaluator evaluator = KoinJavaComponent.get(RatingEvaluator.class);

            // The indexes follow the evaluator's precondition order; reordering them breaks these
            // casts.
            assertEquals(40, ((FieldMatcher) evaluator.preconditions.get(1)).value.invoke());
            // The configured hour 8 comes back as LocalTime 08:00.
            assertEquals(LocalTime.of(8, 0), ((TimeWindowMatcher) evaluator.preconditions.get(4)).start.invoke());
            // Not configured: the rule's default.
            assertEquals(LocalTime.of(22, 0), ((TimeWindowMatcher) evaluator.preconditions.get(4)).end.invoke());
        } finally {
            backend.stop();
        }
    }
}
