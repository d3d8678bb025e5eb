package app.topmessage;

import android.app.Activity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The top message of an activity, under the name the e-mail validation screens use. */
public class TopMessageManager extends topmessage.TopMessage {
    public static final Logger LOGGER = LoggerFactory.getLogger(TopMessageManager.class);

    public TopMessageManager(Activity activity) {
        super(activity);
    }
}
