/*
 * Fills a row with up to four parts, each shown only when its inputs are set: a 32 image loaded
 * from title, a caption that joins start time, duration, note and end date with bullets, a
 * DetailActionButton for the rating, and a 20 image loaded from imageUrl. Every image request uses
 * Coil with crossfade and fit scaling. The first three parts each sit in a replace group that
 * opens and closes whether or not the part shows, which keeps the later slots aligned.
 */
package app.detail;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import coil.request.ImageRequest;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DetailAdditionalInfoRowContent implements Function3 {
	public final String title;
	public final Context context;
	public final Date startDate;
	public final Long durationMillis;
	public final Date endDate;
	public final String note;
	public final Float rating;
	public final String ratingIcon;
	public final Function0<Unit> onRatingClick;
	public final String imageUrl;
	public final SimpleDateFormat dateFormat;
	public final DateFormat timeFormat;

	public DetailAdditionalInfoRowContent(String title, Context context, Date startDate, Long durationMillis, Date endDate, String note, Float rating, String ratingIcon, Function0 onRatingClick, String imageUrl, SimpleDateFormat dateFormat, DateFormat timeFormat) {
		this.title = title;
		this.context = context;
		this.startDate = startDate;
		this.durationMillis = durationMillis;
		this.endDate = endDate;
		this.note = note;
		this.rating = rating;
		this.ratingIcon = ratingIcon;
		this.onRatingClick = onRatingClick;
		this.imageUrl = imageUrl;
		this.dateFormat = dateFormat;
		this.timeFormat = timeFormat;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		RowScope DetailAdditionalInfoRow = (RowScope) obj;
		Composer composer = (Composer) obj2;
		int changed = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(DetailAdditionalInfoRow, "$this$DetailAdditionalInfoRow");
		// Skipped only when the flags under mask 17 equal 16 and the composer allows skipping.
		if ((changed & 17) != 16 || !composer.getSkipping()) {
			composer.startReplaceGroup(754840340);
			Modifier.Companion companion = Modifier.Companion;
			// The title string itself is the image request data, so a null title shows neither the
			// image nor the 5 spacer.
			if (this.title != null) {
				float size = 32;
				Modifier inner = ComposeBridge.size(companion, size);
				ImageRequest.Builder builder = new ImageRequest.Builder(this.context);
				builder.data(this.title);
				builder.crossfade(true);
				ImageRequest data = builder.build();
				ComposeBridge.AsyncImage(data, null, inner, ContentScale.Companion.getFit(), composer, 0);
				SpacerKt.Spacer(ComposeBridge.width(companion, 5), composer, 0);
			}
			composer.endReplaceGroup();
			composer.startReplaceGroup(754855226);
			// The meta line appears when any one of its four parts is present. Absent parts are
			// left out.
			if (this.startDate != null || this.durationMillis != null || this.endDate != null || this.note != null) {
				TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getCaption();
				ArrayList arrayList = new ArrayList<>();
				composer.startReplaceGroup(754865114);
				// Produces "<day>, <time>".
				String metaFormattedDate = this.startDate == null ? null : String.format("%s, %s", Arrays.copyOf(new Object[]{this.dateFormat.format(this.startDate), this.timeFormat.format(this.startDate)}, 2));
				composer.endReplaceGroup();
				// Parts are added in a fixed order: start, duration, note, end date.
				if (metaFormattedDate != null) arrayList.add(metaFormattedDate);
				composer.startReplaceGroup(754880689);
				String durationMins = null;
				if (this.durationMillis != null) {
					// toMinutes truncates, so 90,000 ms gives 1 and 59,999 ms gives 0.
					long duration = TimeUnit.MILLISECONDS.toMinutes(this.durationMillis.longValue());
					Object obj4 = Long.valueOf(duration);
					String minutes = StringResources_androidKt.stringResource(2131821433, composer, 0);
					durationMins = "%d%s";
					// The count and the resource string are joined with no space between them; for
					// example, 2,700,000 ms gives 45 followed directly by the string.
					durationMins = String.format(durationMins, Arrays.copyOf(new Object[]{obj4, minutes}, 2));
				}
				composer.endReplaceGroup();
				if (durationMins != null) arrayList.add(durationMins);
				if (this.note != null) arrayList.add(this.note);
				// The end date uses the default locale's short date format, not the dateFormat and
				// timeFormat passed in.
				String str = this.endDate != null ? DateFormat.getDateInstance(DateFormat.SHORT).format(this.endDate) : null;
				if (str != null) arrayList.add(str);
				// Joins the parts with a bullet between spaces and adds no prefix or suffix. A
				// limit of -1 means no truncation, so parts A, B and C give "A • B • C".
				String joinToString = CollectionsKt.joinToString(arrayList, " \u2022 ", "", "", -1, "...", null);
				TextKt.Text(joinToString, Modifier.Companion, style, composer, 0);
			}
			composer.endReplaceGroup();
			composer.startReplaceGroup(754899903);
			if (this.rating != null) {
				SpacerKt.Spacer(ComposeBridge.width(companion, 10), composer, 0);
				// The button is enabled only when ratingIcon is set, and the rating value is
				// passed as its elevation argument, which its content is built from.
				DetailActionButton.DetailActionButton(this.ratingIcon != null, this.rating, null, this.onRatingClick, composer, 0);
			}
			composer.endReplaceGroup();
			if (this.imageUrl != null) {
				SpacerKt.Spacer(ComposeBridge.width(companion, 10), composer, 0);
				ImageRequest.Builder imageBuilder = new ImageRequest.Builder(this.context);
				imageBuilder.data(this.imageUrl);
				imageBuilder.crossfade(true);
				ImageRequest request = imageBuilder.build();
				Modifier inner2 = ComposeBridge.size(companion, 20);
				ComposeBridge.AsyncImage(request, null, inner2, ContentScale.Companion.getFit(), composer, 0);
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
