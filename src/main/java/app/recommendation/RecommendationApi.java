/*
 * Declares the Retrofit calls to the recommendation engine, each a POST to a path under
 * public/recommendationEngine/. Every method takes a Kotlin Continuation as its last parameter, so
 * from Kotlin each is a suspend function. The Object return is either the result or the
 * coroutine-suspended marker, and the typed result arrives through the continuation. Calls with a
 * @Body send an MwRequestBody, written by whatever converter the Retrofit instance was built with;
 * getLikes, getMyList and getPopularSearches send no body. Read calls yield model types such as
 * rows, lists of recommendations, a category or a Stream.
 */
package app.recommendation;

import eu.obvano.core.model.CategoryWithRecommendations;
import eu.obvano.core.model.LikeItem;
import eu.obvano.core.model.MyListItem;
import eu.obvano.core.model.Recommendation;
import eu.obvano.core.model.RecommendationRow;
import eu.obvano.core.model.Stream;
import eu.obvano.core.network.model.MwRequestBody;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RecommendationApi {
    /**
     * addToMyList, dislike, like, removeFromMyList and removeLike all share the Unit result type
     * rather than a model type.
     */
    @POST("public/recommendationEngine/addToMyList")
    Object addToMyList(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    /**
     * This call has no matching removal call in this interface, whereas like has removeLike and
     * addToMyList has removeFromMyList.
     */
    @POST("public/recommendationEngine/dislike")
    Object dislike(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    /**
     * The banners placed in a slot ("slot": a BannerSlot name), best first. No caller of the first
     * commit names this call's path: it is guessed, beside the other recommendation calls.
     */
    @POST("public/recommendationEngine/getBanners")
    Object getBanners(@Body MwRequestBody mwRequestBody, Continuation<? super List<Recommendation>> continuation);

    @POST("public/recommendationEngine/getCategory")
    Object getCategory(@Body MwRequestBody mwRequestBody, Continuation<? super CategoryWithRecommendations> continuation);

    /**
     * Yields several rows at once, the same shape getHomepageV2 and search yield, while
     * getHomepageRowV2 yields a single RecommendationRow.
     */
    @POST("public/recommendationEngine/getEventRecommendationRows")
    Object getEventRecommendationRows(@Body MwRequestBody mwRequestBody, Continuation<? super List<RecommendationRow>> continuation);

    @POST("public/recommendationEngine/getHomepageRowV2")
    Object getHomepageRowV2(@Body MwRequestBody mwRequestBody, Continuation<? super RecommendationRow> continuation);

    @POST("public/recommendationEngine/getHomepageV2")
    Object getHomepageV2(@Body MwRequestBody mwRequestBody, Continuation<? super List<RecommendationRow>> continuation);

    /**
     * A POST without a body; it yields LikeItem entries rather than full Recommendation objects.
     */
    @POST("public/recommendationEngine/getLikes")
    Object getLikes(Continuation<? super List<LikeItem>> continuation);

    @POST("public/recommendationEngine/getMyList")
    Object getMyList(Continuation<? super List<MyListItem>> continuation);

    /**
     * Unlike getMyList, this call takes a request body and yields full Recommendation objects
     * instead of MyListItem entries.
     */
    @POST("public/recommendationEngine/getMyListFull")
    Object getMyListFull(@Body MwRequestBody mwRequestBody, Continuation<? super List<Recommendation>> continuation);

    @POST("public/recommendationEngine/getNextPlaybackItems")
    Object getNextPlaybackItems(@Body MwRequestBody mwRequestBody, Continuation<? super List<Recommendation>> continuation);

    @POST("public/recommendationEngine/getPopularSearches")
    Object getPopularSearches(Continuation<? super List<Recommendation>> continuation);

    /**
     * Yields a single Stream rather than a list of recommendations.
     */
    @POST("public/recommendationEngine/getPreviewUrl")
    Object getPreviewUrl(@Body MwRequestBody mwRequestBody, Continuation<? super Stream> continuation);

    @POST("public/recommendationEngine/like")
    Object like(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    @POST("public/recommendationEngine/removeFromMyList")
    Object removeFromMyList(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    @POST("public/recommendationEngine/removeLike")
    Object removeLike(@Body MwRequestBody mwRequestBody, Continuation<? super Unit> continuation);

    @POST("public/recommendationEngine/search")
    Object search(@Body MwRequestBody mwRequestBody, Continuation<? super List<RecommendationRow>> continuation);
}
