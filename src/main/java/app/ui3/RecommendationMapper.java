/*
 * Turns backend recommendation records into HomeCardModel values and derives two values from a
 * finished card. toHomeCardModel picks the image, its size, the title, the preferred start and the
 * optional video from one Recommendation. toMediaItemList applies it to every recommendation in a
 * row, using the row's layout. cacheKey and aspectRatio read only from the finished card.
 */
package app.ui3;

import app.model.ContentType;
import app.model.RecommendationLayout;
import app.model.SectionType;
import eu.obvano.core.model.Recommendation;
import eu.obvano.core.model.RecommendationRow;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendationMapper {

	/**
	 * Copies most fields straight across. layout and sectionType only decide which image and size
	 * are chosen, and a null for either counts as a non-wide layout.
	 */
	public static final HomeCardModel toHomeCardModel(Recommendation recommendation, RecommendationLayout layout, SectionType sectionType) {
		Intrinsics.checkNotNullParameter(recommendation, "recommendation");

		ContentType type = recommendation.itemType;
		String channelLogo = recommendation.channelLogo;
		String recommendationImage = recommendation.wideImage;
		String coverImage = recommendation.image;

		String image;
		// Channels always show their logo whatever the layout, although the size fields below
		// still follow the layout.
		if (type == app.model.ContentType.Channel) {
			image = channelLogo;
		} else if (layout == app.model.RecommendationLayout.SmallWide ||
				layout == app.model.RecommendationLayout.NormalWide ||
				layout == app.model.RecommendationLayout.LargeWide ||
				layout == app.model.RecommendationLayout.FullWidth ||
				(layout == app.model.RecommendationLayout.FullWidthMiddle && sectionType == app.model.SectionType.Carousel)) {
			// Wide layouts prefer the wide image and fall back to the cover image when it is
			// absent.
			if (recommendationImage != null) {
				image = recommendationImage;
			} else {
				image = coverImage;
			}
		} else {
			image = coverImage;
		}

		// Repeats the wide-layout test used for the image, so the size comes from the wide image
		// whenever a wide layout has one.
		Integer imageHeight = (layout == app.model.RecommendationLayout.SmallWide ||
				layout == app.model.RecommendationLayout.NormalWide ||
				layout == app.model.RecommendationLayout.LargeWide ||
				layout == app.model.RecommendationLayout.FullWidth ||
				(layout == app.model.RecommendationLayout.FullWidthMiddle && sectionType == app.model.SectionType.Carousel))
				? (recommendationImage != null ? recommendation.wideImageHeight : recommendation.imageHeight)
				: recommendation.imageHeight;

		Integer imageWidth = (layout == app.model.RecommendationLayout.SmallWide ||
				layout == app.model.RecommendationLayout.NormalWide ||
				layout == app.model.RecommendationLayout.LargeWide ||
				layout == app.model.RecommendationLayout.FullWidth ||
				(layout == app.model.RecommendationLayout.FullWidthMiddle && sectionType == app.model.SectionType.Carousel))
				? (recommendationImage != null ? recommendation.wideImageWidth : recommendation.imageWidth)
				: recommendation.imageWidth;

		Date startDate = recommendation.start;
		Date preferredStart = null;
		if (startDate != null) {
			// the offset is given in seconds after the start
			long startOffsetMs = TimeUnit.SECONDS.toMillis(recommendation.startOffset != null ? recommendation.startOffset : 0);
			// A start of 1000000 ms with startOffset 90 gives an offset of 90000 ms and a
			// preferredStart of 1090000 ms. A null startOffset makes preferredStart equal to
			// start.
			preferredStart = new Date(startDate.getTime() + startOffsetMs);
		}

		String genres = recommendation.genres;
		boolean isChannel = type == app.model.ContentType.Channel;
		String channelTitle = recommendation.channelName;
		String contentTitle = recommendation.title;
		// Channels are titled by their channel name and every other item by its content title.
		String title = isChannel ? channelTitle : contentTitle;
		String videoUrl = recommendation.videoUrl;

		HomeCardVideo video = null;
		if (videoUrl != null) {
			// A missing repeat flag defaults to false.
			boolean repeat = recommendation.videoRepeat != null ? recommendation.videoRepeat : false;
			video = new HomeCardVideo(videoUrl, repeat);
		}

		return new HomeCardModel(
				recommendation.channelId,
				channelLogo,
				recommendation.description,
				recommendation.duration,
				recommendation.expiration,
				recommendation.externalId,
				genres,
				image,
				recommendation.imageActionType,
				recommendation.imageActionUrl,
				imageHeight,
				imageWidth,
				recommendation.isLocked,
				recommendation.itemId,
				recommendation.itemType,
				preferredStart,
				recommendation.start,
				recommendation.subtitle,
				title,
				recommendation.titleImage,
				video
		);
	}

	/** A row with its cards, each laid out as the row says; a row without recommendations has no cards. */
	public static final MediaItemList toMediaItemList(RecommendationRow row) {
		List<HomeCardModel> cards = new ArrayList<>();
		if (row.recommendations != null) {
			for (Recommendation recommendation : row.recommendations) {
				// No section type is passed, so FullWidthMiddle rows never count as wide here and
				// use the cover image.
				cards.add(toHomeCardModel(recommendation, row.layout, null));
			}
		}
		return new MediaItemList(row.id, row.title, cards);
	}

	public static final String cacheKey(HomeCardModel homeCardModel) {
		Intrinsics.checkNotNullParameter(homeCardModel, "<this>");
		// Joins the enum constant's name and the id, for example Channel and 42 give Channel|42,
		// so equal ids of different types get different keys.
		return homeCardModel.itemType.name() + "|" + homeCardModel.itemId;
	}

	public static final Float aspectRatio(HomeCardModel homeCardModel) {
		Intrinsics.checkNotNullParameter(homeCardModel, "<this>");

		Integer imgWidth = homeCardModel.imageWidth;
		// A missing or non-positive size gives null rather than a zero, infinite or negative
		// ratio.
		if (imgWidth == null || imgWidth <= 0) {
			return null;
		}
		Integer imgHeight = homeCardModel.imageHeight;
		if (imgHeight == null || imgHeight <= 0) {
			return null;
		}

		// The float cast avoids integer division: 1920 by 1080 gives about 1.778, not 1.
		return Float.valueOf(imgWidth / (float) imgHeight);
	}
}
