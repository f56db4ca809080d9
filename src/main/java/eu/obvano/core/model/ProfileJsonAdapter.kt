/*
 * Reads and writes a Profile as a JSON object whose keys differ from the property names, for
 * example profiles_protect for isChannelWhitelistingEnabled. fromJson matches each key against
 * options, decodes its value with the adapter for that property type, and clears a bit in mask0
 * for each property that has a constructor default. After the object closes it checks the three
 * required values, then calls the normal constructor when every defaulted key was present, or else
 * the cached reflective defaults constructor with the mask. toJson writes all nine keys in a fixed
 * order.
 */
package eu.obvano.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import eu.obvano.core.model.moshi.ForceBoolean
import java.lang.reflect.Constructor

class ProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Profile>() {
  /**
   * selectName returns the position of a key in this list, which is the branch number in fromJson,
   * so reordering keys means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profiles_id",
      "profiles_protect", "image", "profiles_pin_enabled", "profiles_login_requires_pin",
      "profiles_name", "profiles_age", "profiles_pin", "channels_whitelisting")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  /**
   * One adapter with the ForceBoolean qualifier reads and writes all three boolean keys, so
   * whatever that qualifier changes applies to each of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(ForceBoolean()), "isChannelWhitelistingEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * A boxed Int adapter, so a JSON null for profiles_age can be read and stored.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "parentalControlAge")

  private val pinAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pin")

  private val whitelistedChannelIdsAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "whitelistedChannelIds")

  @Volatile
  private var cachedConstructor: Constructor<Profile>? = null

  override fun fromJson(reader: JsonReader): Profile {
      val result: Profile
      reader.beginObject()
      var id: Long? = null
      // The false values fill primitive boolean slots of the defaults constructor, which
      // reflection cannot fill with null; while a slot's mask bit stays set, the constructor uses
      // its default instead.
      var isChannelWhitelistingEnabled: Boolean? = false
      var image: String? = null
      var isPinEnabled: Boolean? = false
      var isPinRequired: Boolean? = false
      var name: String? = null
      var parentalControlAge: Int? = null
      var pin: String? = null
      var whitelistedChannelIds: List<Long>? = null
      // All 32 bits start set; bit n stands for constructor parameter n, e.g. profiles_protect is
      // parameter 1 and clears the bit worth 2.
      var mask0 = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // An unknown key is dropped together with its whole value, so the reader stays
                  // aligned on the next name.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  id = idAdapter.fromJson(reader)
                  // An explicit JSON null for a required key fails here; an absent key fails after
                  // the loop with missingProperty.
                  if (id == null) {
                      throw Util.unexpectedNull("id", "profiles_id", reader)
                  }
              }
              1 -> {
                  isChannelWhitelistingEnabled =
                      booleanAdapter.fromJson(reader)
                  if (isChannelWhitelistingEnabled == null) {
                      throw Util.unexpectedNull("isChannelWhitelistingEnabled",
                          "profiles_protect", reader)
                  }
                  mask0 = mask0 and 2.inv()
              }
              2 -> {
                  image = stringAdapter.fromJson(reader)
                  if (image == null) {
                      throw Util.unexpectedNull("image", "image", reader)
                  }
              }
              3 -> {
                  isPinEnabled = booleanAdapter.fromJson(reader)
                  if (isPinEnabled == null) {
                      throw Util.unexpectedNull("isPinEnabled",
                          "profiles_pin_enabled", reader)
                  }
                  mask0 = mask0 and 8.inv()
              }
              4 -> {
                  isPinRequired = booleanAdapter.fromJson(reader)
                  if (isPinRequired == null) {
                      throw Util.unexpectedNull("isPinRequired",
                          "profiles_login_requires_pin", reader)
                  }
                  mask0 = mask0 and 16.inv()
              }
              5 -> {
                  name = stringAdapter.fromJson(reader)
                  if (name == null) {
                      throw Util.unexpectedNull("name", "profiles_name", reader)
                  }
              }
              6 -> {
                  // No null check: a JSON null for profiles_age, and likewise for profiles_pin, is
                  // kept and still clears the bit, so it overrides the constructor default.
                  parentalControlAge = integerAdapter.fromJson(reader)
                  mask0 = mask0 and 64.inv()
              }
              7 -> {
                  pin = pinAdapter.fromJson(reader)
                  mask0 = mask0 and 128.inv()
              }
              8 -> {
                  whitelistedChannelIds = whitelistedChannelIdsAdapter.fromJson(reader)
                  if (whitelistedChannelIds == null) {
                      throw Util.unexpectedNull("whitelistedChannelIds",
                          "channels_whitelisting", reader)
                  }
                  mask0 = mask0 and 256.inv()
              }
          }
      }
      reader.endObject()
      // 0xFFFFFE25 is -1 with bits 1, 3, 4, 6, 7 and 8 cleared (2+8+16+64+128+256 = 474), so this
      // branch runs only when all six defaulted keys appeared. If only profiles_pin is absent, bit
      // 7 stays set, mask0 is 0xFFFFFEA5, and the reflective branch fills pin from its default.
      if (mask0 == 0xFFFFFE25.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          if (id == null) {
              throw Util.missingProperty("id", "profiles_id", reader)
          }
          if (image == null) {
              throw Util.missingProperty("image", "image", reader)
          }
          if (name == null) {
              throw Util.missingProperty("name", "profiles_name", reader)
          }
          // The casts only narrow nullable locals; each of these was null-checked before its bit
          // was cleared.
          result = Profile(
              id = id,
              isChannelWhitelistingEnabled = isChannelWhitelistingEnabled as Boolean,
              image = image,
              isPinEnabled = isPinEnabled as Boolean,
              isPinRequired = isPinRequired as Boolean,
              name = name,
              parentalControlAge = parentalControlAge,
              pin = pin,
              whitelistedChannelIds = whitelistedChannelIds as List<Long>
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<Profile> = cachedConstructor
              ?: Profile::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                  Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                  Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
                  String::class.java, List::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
                  ).also { cachedConstructor = it }
          if (id == null) {
              throw Util.missingProperty("id", "profiles_id", reader)
          }
          if (image == null) {
              throw Util.missingProperty("image", "image", reader)
          }
          if (name == null) {
              throw Util.missingProperty("name", "profiles_name", reader)
          }
          // Arguments follow the looked-up signature: the nine properties in constructor order,
          // then mask0 to select defaults, then null for the DEFAULT_CONSTRUCTOR_MARKER slot.
          result = localConstructor.newInstance(
              id,
              isChannelWhitelistingEnabled,
              image,
              isPinEnabled,
              isPinRequired,
              name,
              parentalControlAge,
              pin,
              whitelistedChannelIds,
              mask0,
              null
          )
      }
      return result
  }

  override fun toJson(writer: JsonWriter, value_: Profile?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in options order, each through the same adapter fromJson reads it with.
      writer.beginObject()
      writer.name("profiles_id")
      idAdapter.toJson(writer, value_.id)
      writer.name("profiles_protect")
      booleanAdapter.toJson(writer, value_.isChannelWhitelistingEnabled)
      writer.name("image")
      stringAdapter.toJson(writer, value_.image)
      writer.name("profiles_pin_enabled")
      booleanAdapter.toJson(writer, value_.isPinEnabled)
      writer.name("profiles_login_requires_pin")
      booleanAdapter.toJson(writer, value_.isPinRequired)
      writer.name("profiles_name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("profiles_age")
      integerAdapter.toJson(writer, value_.parentalControlAge)
      writer.name("profiles_pin")
      pinAdapter.toJson(writer, value_.pin)
      writer.name("channels_whitelisting")
      whitelistedChannelIdsAdapter.toJson(writer, value_.whitelistedChannelIds)
      writer.endObject()
  }

  /**
   * Capacity 29 is exactly the length of GeneratedJsonAdapter(Profile).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Profile").append(')')
  }
}
