package app.ui3;

import analytics.AnalyticsEvent;
import analytics.AnalyticsTracker;
import java.util.Date;

public final class HomeCardActions {
	/**
	 * Ad models do nothing. Image models either open the image detail or route the action URL.
	 */
	public static final void dispatchCardAction(AnalyticsTracker analytics, RecommendationModel model, kc.l_2<? super String, Xb.y_2> navigateToImageDetail, kc.p_2<? super String, ? super String, Xb.y_2> navigateToWebView, kc.l_2<? super String, Xb.y_2> navigateViaDeepLink, kc.q_2<? super Long, ? super app.model.ContentType, ? super Date, Xb.y_2> play) {
		lc.l_2.g(analytics, "analytics");
		lc.l_2.g(model, "model");
		lc.l_2.g(navigateToImageDetail, "navigateToImageDetail");
		lc.l_2.g(navigateToWebView, "navigateToWebView");
		lc.l_2.g(navigateViaDeepLink, "navigateViaDeepLink");
		lc.l_2.g(play, "play");
		if (model instanceof RecommendationModel.AdMobModel) {
			return;
		} else if (!(model instanceof RecommendationModel.ImageModel)) {
			// Any other subtype fails loudly, so a new model type must get its own branch here.
			throw new kotlin.NoWhenBranchMatchedException();
		} else {
			RecommendationModel.ImageModel imageModel = (RecommendationModel.ImageModel) model;
			app.model.ImageAction actionType = imageModel.actionType;
			if (actionType == app.model.ImageAction.Enlarge) {
				app.model.ContentType contentType = app.model.ContentType.Image;
				AnalyticsEvent.Click event = AnalyticsEvent.Click.INSTANCE;
				// The click is tracked before navigation, so it is recorded even if navigating
				// fails.
				AnalyticsTracker.DefaultImpls.trackItemEvent(analytics, contentType, imageModel.id, event, null, null, null, 120);
				navigateToImageDetail.a(imageModel.image);
				return;
			} else if (actionType == app.model.ImageAction.Url) {
				String actionUrl = imageModel.action;
				if (actionUrl != null) {
					app.model.ContentType contentType = app.model.ContentType.Image;
					CardClickRouter.routeCardClick(analytics, null, imageModel.id, contentType, null, null, null, actionUrl, navigateToWebView, navigateViaDeepLink, play);
					return;
				}
			}
		}
	}
}
