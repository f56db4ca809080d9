package app.recommendation;

import eu.obvano.core.model.CategoryWithRecommendations;
import eu.obvano.core.model.LikeItem;
import eu.obvano.core.model.MyListItem;
import eu.obvano.core.model.Recommendation;
import eu.obvano.core.model.RecommendationRow;
import eu.obvano.core.model.Stream;
import eu.obvano.core.network.model.MwRequestBody;

import java.util.List;

/**
 * Each method maps to one path under public/recommendationEngine/ and returns Object, while the
 * type argument of the last parameter gives the result type.
 */
public interface RecommendationApi {
    /**
     * addToMyList, dislike, like, removeFromMyList and removeLike all share the Xb.y_2 result type
     * rather than a model type.
     */
    @Jd.o_2("public/recommendationEngine/addToMyList")
    Object addToMyList(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super Xb.y_2> continuation);

    @Jd.o_2("public/recommendationEngine/dislike")
    Object dislike(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super Xb.y_2> continuation);

    @Jd.o_2("public/recommendationEngine/getCategory")
    Object getCategory(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super CategoryWithRecommendations> continuation);

    @Jd.o_2("public/recommendationEngine/getEventRecommendationRows")
    Object getEventRecommendationRows(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super List<RecommendationRow>> continuation);

    /**
     * getHomepageRowV2 yields a single RecommendationRow, while getHomepageV2,
     * getEventRecommendationRows and search yield lists of rows.
     */
    @Jd.o_2("public/recommendationEngine/getHomepageRowV2")
    Object getHomepageRowV2(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super RecommendationRow> continuation);

    @Jd.o_2("public/recommendationEngine/getHomepageV2")
    Object getHomepageV2(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super List<RecommendationRow>> continuation);

    /**
     * getLikes, getMyList and getPopularSearches take no request body; every other call sends a
     * MwRequestBody.
     */
    @Jd.o_2("public/recommendationEngine/getLikes")
    Object getLikes(bc.d_2<? super List<LikeItem>> continuation);

    @Jd.o_2("public/recommendationEngine/getMyList")
    Object getMyList(bc.d_2<? super List<MyListItem>> continuation);

    @Jd.o_2("public/recommendationEngine/getMyListFull")
    Object getMyListFull(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super List<Recommendation>> continuation);

    @Jd.o_2("public/recommendationEngine/getNextPlaybackItems")
    Object getNextPlaybackItems(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super List<Recommendation>> continuation);

    @Jd.o_2("public/recommendationEngine/getPopularSearches")
    Object getPopularSearches(bc.d_2<? super List<Recommendation>> continuation);

    @Jd.o_2("public/recommendationEngine/getPreviewUrl")
    Object getPreviewUrl(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super Stream> continuation);

    @Jd.o_2("public/recommendationEngine/like")
    Object like(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super Xb.y_2> continuation);

    @Jd.o_2("public/recommendationEngine/removeFromMyList")
    Object removeFromMyList(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super Xb.y_2> continuation);

    @Jd.o_2("public/recommendationEngine/removeLike")
    Object removeLike(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super Xb.y_2> continuation);

    @Jd.o_2("public/recommendationEngine/search")
    Object search(@Jd.a_2 MwRequestBody mwRequestBody, bc.d_2<? super List<RecommendationRow>> continuation);
}
