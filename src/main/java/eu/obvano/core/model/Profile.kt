package eu.obvano.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.obvano.core.model.moshi.ForceBoolean

/**
 * A viewer profile of the account. Also the Room entity of the `Profile` table (id is the key,
 * whitelistedChannelIds is stored as JSON text). ProfileJsonAdapter reads and writes it.
 */
@Entity
@JsonClass(generateAdapter = true)
data class Profile(
    @PrimaryKey @JvmField @Json(name = "profiles_id") val id: Long,
    @JvmField @ForceBoolean @Json(name = "profiles_protect") val isChannelWhitelistingEnabled: Boolean = false,
    @JvmField val image: String,
    @JvmField @ForceBoolean @Json(name = "profiles_pin_enabled") val isPinEnabled: Boolean = false,
    @JvmField @ForceBoolean @Json(name = "profiles_login_requires_pin") val isPinRequired: Boolean = false,
    @JvmField @Json(name = "profiles_name") val name: String,
    @JvmField @Json(name = "profiles_age") val parentalControlAge: Int? = null,
    @JvmField @Json(name = "profiles_pin") val pin: String? = null,
    @JvmField @Json(name = "channels_whitelisting") val whitelistedChannelIds: List<Long> = emptyList(),
)
