package app.detail;

import G.T0_2;

import T.W3_2;
import T.f4_2;
import T.g4_2;

import Sb.Utils;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Each piece is drawn only when its field is non-null: title image, joined meta line, rating
 * button, trailing image.
 */
public final class DetailAdditionalInfoRowContent implements kc.q_2 {
	public final String title;
	public final Context context;
	public final Date startDate;
	public final Long durationMillis;
	public final Date endDate;
	public final String note;
	public final Float rating;
	public final String ratingIcon;
	public final kc.a_2<Xb.y_2> onRatingClick;
	public final String imageUrl;
	public final SimpleDateFormat dateFormat;
	public final DateFormat timeFormat;

	public DetailAdditionalInfoRowContent(String title, Context context, Date startDate, Long durationMillis, Date endDate, String note, Float rating, String ratingIcon, kc.a_2 onRatingClick, String imageUrl, SimpleDateFormat dateFormat, DateFormat timeFormat) {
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
	public final Object h(Object obj, Object obj2, Object obj3) {
		G.z0_2 DetailAdditionalInfoRow = (G.z0_2) obj;
		Z.i_2 composer = (Z.i_2) obj2;
		int changed = ((Number) obj3).intValue();
		lc.l_2.g(DetailAdditionalInfoRow, "$this$DetailAdditionalInfoRow");
		if ((changed & 17) != 16 || !composer.t()) {
			composer.M(754840340);
			androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.w;
			// A 32x32 image is loaded from title, followed by a spacer of 5.
			if (this.title != null) {
				float size = 32;
				androidx.compose.ui.e_2 inner = androidx.compose.foundation.layout.i_2.m(companion, size, size);
				K4.g_2.a_2 builder = new K4.g_2.a_2(this.context);
				builder.c = I3.G_2.l(this.title);
				builder.b();
				K4.g_2 data = builder.a();
				A4.z_2.b(data, null, inner, null, null, composer, 432, 4088);
				B.C0_2.a(composer, androidx.compose.foundation.layout.i_2.p(companion, 5));
			}
			composer.D();
			composer.M(754855226);
			// The meta line appears when any one of its four parts is present. Absent parts are
			// handed to I3.G_2.e as null.
			if (this.startDate != null || this.durationMillis != null || this.endDate != null || this.note != null) {
				T0.F_2 style = ((f4_2) composer.e(g4_2.b)).l;
				ArrayList arrayList = new ArrayList<>();
				composer.M(754865114);
				// Produces "<day>, <time>". The day uses the composition's context, while the end
				// date below uses the stored context.
				String metaFormattedDate = this.startDate == null ? null : String.format("%s, %s", Arrays.copyOf(new Object[]{Utils.formatDay((Context) composer.e(AndroidCompositionLocals_androidKt.b_4), this.dateFormat, this.startDate), this.timeFormat.format(this.startDate)}, 2));
				composer.D();
				I3.G_2.e(arrayList, metaFormattedDate);
				composer.M(754880689);
				String durationMins = null;
				if (this.durationMillis != null) {
					// toMinutes truncates: 90,500 ms gives 1, shown as "1" followed by the
					// resource text.
					long duration = TimeUnit.MILLISECONDS.toMinutes(this.durationMillis.longValue());
					Object obj4 = Long.valueOf(duration);
					String minutes = T0_2.l(2131821433, composer);
					durationMins = "%d%s";
					durationMins = String.format(durationMins, Arrays.copyOf(new Object[]{obj4, minutes}, 2));
				}
				composer.D();
				I3.G_2.e(arrayList, durationMins);
				I3.G_2.e(arrayList, this.note);
				String str = this.endDate != null ? Utils.formatDate(this.context, this.endDate) : null;
				I3.G_2.e(arrayList, str);
				// Parts join with " • " in fixed order: start, duration, note, end.
				String joinToString = Yb.u_2.H(arrayList, " \u2022 ", null, null, null, 62);
				W3_2.b(joinToString, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
			}
			composer.D();
			composer.M(754899903);
			if (this.rating != null) {
				B.C0_2.a(composer, androidx.compose.foundation.layout.i_2.p(companion, 10));
				// The button is enabled only when a rating icon exists. The rating value is passed
				// as the button's elevation.
				DetailActionButton.DetailActionButton(this.ratingIcon != null, this.rating, null, this.onRatingClick, composer, 0);
			}
			composer.D();
			// A 20x20 image after a spacer of 10.
			if (this.imageUrl != null) {
				B.C0_2.a(composer, androidx.compose.foundation.layout.i_2.p(companion, 10));
				K4.g_2.a_2 imageBuilder = new K4.g_2.a_2(this.context);
				imageBuilder.c = I3.G_2.l(this.imageUrl);
				imageBuilder.b();
				K4.g_2 request = imageBuilder.a();
				androidx.compose.ui.e_2 inner2 = androidx.compose.foundation.layout.i_2.m(companion, 20, 20);
				A4.z_2.b(request, null, inner2, null, null, composer, 48, 4088);
			}
		} else {
			composer.y();
		}
		return Xb.y_2.a;
	}
}
