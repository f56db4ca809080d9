package eu.obvano.core.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A channel category as the API sends it. id and name are required; description, image and
 * order may be left out (ChannelCategoryDtoJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class ChannelCategoryDto(
    @JvmField @Json(name = "channels_categories_description") val description: String? = null,
    @JvmField @Json(name = "channels_categories_id") val id: Long,
    @JvmField @Json(name = "channels_categories_image") val image: String? = null,
    @JvmField @Json(name = "channels_categories_name") val name: String,
    @JvmField val order: Int = 0,
)
