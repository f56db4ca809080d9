/*
 * Handles a tap on a home card according to its model. Ad cards do nothing. Image cards either
 * record an OpenImage event and open the image detail screen, or hand their action URL to
 * CardClickRouter together with the web view, deep link and play callbacks. Any other model type
 * throws NoWhenBranchMatchedException.
 */
package app.ui3;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class HomeCardActions {
	public static final void dispatchCardAction(AnalyticsTracker analytics, RecommendationModel model, Function1<? super String, Unit> navigateToImageDetail, Function2<? super String, ? super String, Unit> navigateToWebView, Function1<? super String, Unit> navigateViaDeepLink, Function3<? super Long, ? super app.model.ContentType, ? super Date, Unit> play) {
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		Intrinsics.checkNotNullParameter(model, "model");
		Intrinsics.checkNotNullParameter(navigateToImageDetail, "navigateToImageDetail");
		Intrinsics.checkNotNullParameter(navigateToWebView, "navigateToWebView");
		Intrinsics.checkNotNullParameter(navigateViaDeepLink, "navigateViaDeepLink");
		Intrinsics.checkNotNullParameter(play, "play");
		if (model instanceof RecommendationModel.AdMobModel) {
			return;
		} else if (!(model instanceof RecommendationModel.ImageModel)) {
			throw new kotlin.NoWhenBranchMatchedException();
		} else {
			RecommendationModel.ImageModel imageModel = (RecommendationModel.ImageModel) model;
			app.model.ImageAction actionType = imageModel.actionType;
			// Enlarge tracks only the content type, the id and the event; the four trailing
			// tracking values are left null.
			if (actionType == app.model.ImageAction.Enlarge) {
				app.model.ContentType contentType = app.model.ContentType.Image;
				AnalyticsEvent.OpenImage event = AnalyticsEvent.OpenImage.INSTANCE;
				analytics.track(contentType, imageModel.id, event, null, null, null, null);
				navigateToImageDetail.invoke(imageModel.image);
				return;
			} else if (actionType == app.model.ImageAction.Url) {
				// A Url action whose URL is null falls through and does nothing, as does any
				// action type other than Enlarge or Url.
				String actionUrl = imageModel.action;
				if (actionUrl != null) {
					app.model.ContentType contentType = app.model.ContentType.Image;
					// Only the tracker, the id, the Image type, the URL and the three callbacks
					// are given; every other router argument is null.
					CardClickRouter.routeCardClick(analytics, null, imageModel.id, contentType, null, null, null, actionUrl, navigateToWebView, navigateViaDeepLink, play);
					return;
				}
			}
		}
	}
}
