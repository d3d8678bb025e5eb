/*
 * Holds one message row's views together with what MessageListAdapter.onBindViewHolder needs to
 * fill them: the localization resolver, the fallback text and a date formatter. The constructor
 * takes the root layout from cache.logger as the item view. It builds the formatter from that
 * view's context, so each holder has its own formatter.
 */
package decoration2;

import app.markers6.DateAndTimeStyle;
import app.markers6.DateStyle;
import app.markers6.DateTimeLabelFormatter;
import app.markers6.LocalizationResolver;
import app.markers6.TimeFields;
import app.cache3.ResourceCache;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
	public final DateTimeLabelFormatter dateFormatter;
	public final LocalizationResolver localizationParser;
	public final StringConfig fallbackText;
	public final ResourceCache binding;
	
	public MessageViewHolder(LocalizationResolver localizationParser, StringConfig fallbackText, ResourceCache cache) {
		// Java requires super first, so the root is passed before the null checks below run.
		super((ConstraintLayout) cache.logger);
		
		Intrinsics.checkNotNullParameter(localizationParser, "dynamicLocalizationParser");
		Intrinsics.checkNotNullParameter(fallbackText, "dynamicMessageFallbackText");
		View view = (ConstraintLayout) cache.logger;
		Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
		Context context = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
		
		DateStyle labelFormat = DateStyle.SHORT;
		TimeFields timeFields = TimeFields.HOURS_MINUTES;
		DateAndTimeStyle datePosition = DateAndTimeStyle.DATE_BEFORE_MIDNIGHT;
		// Configured for short dates with hours and minutes and the DATE_BEFORE_MIDNIGHT
		// placement; the second argument is null.
		dateFormatter = new DateTimeLabelFormatter(context, null, labelFormat, timeFields, datePosition, 98);
		
		this.fallbackText = fallbackText;
		this.binding = cache;
		this.localizationParser = localizationParser;
	}
}
