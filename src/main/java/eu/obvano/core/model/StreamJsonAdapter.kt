/*
 * Reads and writes a Stream as a JSON object of thirty keys, several named differently from their
 * properties, such as id for itemId and downloadExpiration for downloadValidity. fromJson walks
 * the object once, routes each recognised key to the adapter for its type, throws
 * Util.unexpectedNull when a checked key holds JSON null, and clears a bit in mask0 for each of
 * the eleven properties with a constructor default. After the object closes it insists on nine
 * required properties, then builds the Stream directly when all defaulted keys were seen, or
 * otherwise through the cached reflective defaults constructor. toJson writes all thirty keys in
 * options order through the same adapters.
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

class StreamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Stream>() {
  /**
   * selectName returns a key's position in this list, which is the matching branch number in
   * fromJson, so inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adVmap", "audio",
      "broadcast_parameters", "chatAutoOpen", "chatRoomName", "drms", "edgesId",
      "vendors_multicast_unicast_fallback", "follow", "access_unit_delimiters", "hasCeaCaptions",
      "downloadExpiration", "interlaced", "live", "isPinProtected", "allowSeek", "id",
      "liveWindowDuration", "offset", "manifestType", "previewDuration", "remoteChannelsUnicastId",
      "sessionUuid", "sourceType", "streamType", "subtitle", "thumbnails", "type", "url",
      "videoProfiles")

  /**
   * Shared by adVmap, chatRoomName, sessionUuid and url, none of which is null-checked, so a JSON
   * null is stored as null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "adVmapUrl")

  /**
   * Shared by audio and subtitle; both branches reject a null list.
   */
  private val tracksAdapter: JsonAdapter<List<Track>> = moshi.adapter(Types.newParameterizedType(List::class.java, Track::class.java),
      emptySet(), "audios")

  private val broadcastParametersAdapter: JsonAdapter<BroadcastParameters?> =
      moshi.adapter(BroadcastParameters::class.java, emptySet(), "broadcastParameters")

  /**
   * Plain boolean adapter for chatAutoOpen, access_unit_delimiters, hasCeaCaptions, interlaced,
   * live and allowSeek; isPinProtected has its own adapter carrying ForceBoolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "chatAutoOpen")

  /**
   * The InternalApi.DrmsQualifier annotation makes Moshi pick the adapter registered for that
   * qualifier rather than the plain map adapter.
   */
  private val drmsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), setOf(InternalApi.DrmsQualifier()), "drms")

  /**
   * A boxed Long adapter reused for edgesId, vendors_multicast_unicast_fallback and
   * remoteChannelsUnicastId, so each of them can take a JSON null.
   */
  private val edgeIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "edgeId")

  /**
   * A boxed Int adapter reused for follow, liveWindowDuration, offset and previewDuration.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "follow")

  private val downloadValidityAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "downloadValidity")

  /**
   * Only this boolean carries ForceBoolean, so isPinProtected may decode differently from the
   * other flags.
   */
  private val isPinProtectedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(ForceBoolean()), "isPinProtected")

  private val itemIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "itemId")

  private val manifestTypeAdapter: JsonAdapter<ManifestType> =
      moshi.adapter(ManifestType::class.java, emptySet(), "manifestType")

  private val sourceTypeAdapter: JsonAdapter<ChannelSourceType> =
      moshi.adapter(ChannelSourceType::class.java, emptySet(), "sourceType")

  private val streamTypeAdapter: JsonAdapter<StreamType> =
      moshi.adapter(StreamType::class.java, emptySet(), "streamType")

  private val thumbnailsManifestAdapter: JsonAdapter<ThumbnailsManifest?> =
      moshi.adapter(ThumbnailsManifest::class.java, emptySet(), "thumbnailsManifest")

  private val typeAdapter: JsonAdapter<StreamKind> = moshi.adapter(StreamKind::class.java,
      emptySet(), "type")

  private val videoProfilesAdapter: JsonAdapter<List<VideoProfile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideoProfile::class.java),
      emptySet(), "videoProfiles")

  @Volatile
  private var cachedConstructor: Constructor<Stream>? = null

  override fun fromJson(reader: JsonReader): Stream {
      val result: Stream
      reader.beginObject()
      var adVmapUrl: String? = null
      var audios: List<Track>? = null
      var broadcastParameters: BroadcastParameters? = null
      // The false and 0 starting values fill primitive slots of the defaults constructor, which
      // reflection cannot fill with null; while a slot's mask bit stays set, the constructor uses
      // its default instead.
      var chatAutoOpen: Boolean? = false
      var chatRoomName: String? = null
      var drms: Map<String, String>? = null
      var edgeId: Long? = null
      var vendorsMulticastUnicastFallback: Long? = null
      var follow: Int? = null
      var hasAccessUnitDelimiters: Boolean? = false
      var hasCeaCaptions: Boolean? = false
      var downloadValidity: Int? = 0
      var isInterlaced: Boolean? = false
      // isLive and isSeekAllowed start as null rather than false, so a missing live or allowSeek
      // key is caught by the missingProperty checks after the loop.
      var isLive: Boolean? = null
      var isPinProtected: Boolean? = false
      var isSeekAllowed: Boolean? = null
      var itemId: Long? = null
      var liveWindowDuration: Int? = null
      var offset: Int? = null
      var manifestType: ManifestType? = null
      var previewDuration: Int? = null
      var remoteChannelsUnicastId: Long? = null
      var sessionUuid: String? = null
      var sourceType: ChannelSourceType? = null
      var streamType: StreamType? = null
      var subtitles: List<Track>? = null
      var thumbnails: ThumbnailsManifest? = null
      var type: StreamKind? = null
      var url: String? = null
      var videoProfiles: List<VideoProfile>? = null
      // Bit n matches constructor parameter n. Branches for defaulted parameters clear their bit;
      // the other branches leave the mask alone, and a missing nullable key among them reaches the
      // constructor as null.
      var mask0 = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // An unknown key is dropped together with its whole value, so the reader stays
                  // aligned on the next name.
                  reader.skipName()
                  reader.skipValue()
              }
              // No null check: whether adVmap is absent or JSON null, adVmapUrl ends up null on
              // both construction paths.
              0 -> adVmapUrl = stringAdapter.fromJson(reader)
              1 -> {
                  audios = tracksAdapter.fromJson(reader)
                  // A JSON null for a required list fails here, naming the key; an absent key
                  // fails only after the loop with missingProperty.
                  if (audios == null) {
                      throw Util.unexpectedNull("audios", "audio", reader)
                  }
              }
              2 -> broadcastParameters = broadcastParametersAdapter.fromJson(reader)
              3 -> {
                  // chatAutoOpen is parameter 3, so it clears the bit worth 8.
                  chatAutoOpen = booleanAdapter.fromJson(reader)
                  if (chatAutoOpen == null) {
                      throw Util.unexpectedNull("chatAutoOpen", "chatAutoOpen", reader)
                  }
                  mask0 = mask0 and 8.inv()
              }
              4 -> {
                  // chatRoomName accepts JSON null but still clears bit 4, so an explicit null
                  // overrides the default.
                  chatRoomName = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 16.inv()
              }
              5 -> {
                  drms = drmsAdapter.fromJson(reader)
                  if (drms == null) {
                      throw Util.unexpectedNull("drms", "drms", reader)
                  }
              }
              6 -> edgeId = edgeIdAdapter.fromJson(reader)
              7 -> {
                  // edgesId and this key share edgeIdAdapter, but only this key clears a mask bit
                  // (bit 7, worth 128).
                  vendorsMulticastUnicastFallback = edgeIdAdapter.fromJson(reader)
                  mask0 = mask0 and 128.inv()
              }
              8 -> follow = integerAdapter.fromJson(reader)
              9 -> {
                  hasAccessUnitDelimiters = booleanAdapter.fromJson(reader)
                  if (hasAccessUnitDelimiters == null) {
                      throw Util.unexpectedNull("hasAccessUnitDelimiters",
                          "access_unit_delimiters", reader)
                  }
                  mask0 = mask0 and 512.inv()
              }
              10 -> {
                  hasCeaCaptions = booleanAdapter.fromJson(reader)
                  if (hasCeaCaptions == null) {
                      throw Util.unexpectedNull("hasCeaCaptions", "hasCeaCaptions", reader)
                  }
                  mask0 = mask0 and 1024.inv()
              }
              11 -> {
                  // downloadExpiration fills downloadValidity, parameter 11, and so clears the bit
                  // worth 2048.
                  downloadValidity = downloadValidityAdapter.fromJson(reader)
                  if (downloadValidity == null) {
                      throw Util.unexpectedNull("downloadValidity",
                          "downloadExpiration", reader)
                  }
                  mask0 = mask0 and 2048.inv()
              }
              12 -> {
                  isInterlaced = booleanAdapter.fromJson(reader)
                  if (isInterlaced == null) {
                      throw Util.unexpectedNull("isInterlaced", "interlaced", reader)
                  }
                  mask0 = mask0 and 4096.inv()
              }
              13 -> {
                  // isLive clears no bit; if the live key is absent, the check after the loop
                  // throws missingProperty.
                  isLive = booleanAdapter.fromJson(reader)
                  if (isLive == null) {
                      throw Util.unexpectedNull("isLive", "live", reader)
                  }
              }
              14 -> {
                  // Decoded with the ForceBoolean adapter rather than booleanAdapter, and clears
                  // bit 14 (16384).
                  isPinProtected = isPinProtectedAdapter.fromJson(reader)
                  if (isPinProtected == null) {
                      throw Util.unexpectedNull("isPinProtected", "isPinProtected", reader)
                  }
                  mask0 = mask0 and 16384.inv()
              }
              15 -> {
                  isSeekAllowed = booleanAdapter.fromJson(reader)
                  if (isSeekAllowed == null) {
                      throw Util.unexpectedNull("isSeekAllowed", "allowSeek", reader)
                  }
              }
              16 -> {
                  // The JSON key id fills itemId, parameter 16, which has no default and no mask
                  // bit.
                  itemId = itemIdAdapter.fromJson(reader)
                  if (itemId == null) {
                      throw Util.unexpectedNull("itemId", "id", reader)
                  }
              }
              17 -> liveWindowDuration = integerAdapter.fromJson(reader)
              18 -> offset = integerAdapter.fromJson(reader)
              19 -> manifestType = manifestTypeAdapter.fromJson(reader)
              20 -> {
                  previewDuration = integerAdapter.fromJson(reader)
                  // 0xFFEFFFFF is the inverse of 1 shl 20, which clears the bit of
                  // previewDuration, parameter 20; the literals for sessionUuid and sourceType
                  // clear bits 22 and 23 the same way.
                  mask0 = mask0 and 0xFFEFFFFF.toInt()
              }
              21 -> remoteChannelsUnicastId = edgeIdAdapter.fromJson(reader)
              22 -> {
                  sessionUuid = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xFFBFFFFF.toInt()
              }
              23 -> {
                  // sourceType has a default yet rejects a JSON null, so its bit is cleared only
                  // after a non-null value was read.
                  sourceType = sourceTypeAdapter.fromJson(reader)
                  if (sourceType == null) {
                      throw Util.unexpectedNull("sourceType", "sourceType", reader)
                  }
                  mask0 = mask0 and 0xFF7FFFFF.toInt()
              }
              24 -> {
                  streamType = streamTypeAdapter.fromJson(reader)
                  if (streamType == null) {
                      throw Util.unexpectedNull("streamType", "streamType", reader)
                  }
              }
              25 -> {
                  subtitles = tracksAdapter.fromJson(reader)
                  if (subtitles == null) {
                      throw Util.unexpectedNull("subtitles", "subtitle", reader)
                  }
              }
              26 -> thumbnails = thumbnailsManifestAdapter.fromJson(reader)
              27 -> {
                  type = typeAdapter.fromJson(reader)
                  if (type == null) {
                      throw Util.unexpectedNull("type", "type", reader)
                  }
              }
              28 -> url = stringAdapter.fromJson(reader)
              29 -> {
                  videoProfiles = videoProfilesAdapter.fromJson(reader)
                  if (videoProfiles == null) {
                      throw Util.unexpectedNull("videoProfiles", "videoProfiles", reader)
                  }
              }
          }
      }
      reader.endObject()
      // 0xFF2FA167 is -1 with the eleven default bits 3, 4, 7, 9, 10, 11, 12, 14, 20, 22 and 23
      // cleared (together 0x00D05E98). An input with every key but sessionUuid leaves bit 22 set,
      // mask0 becomes 0xFF6FA167, and the reflective branch fills sessionUuid from its default.
      if (mask0 == 0xFF2FA167.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          if (audios == null) {
              // These nine properties start null and take no default, so if one is absent the
              // check throws missingProperty, naming both the property and its JSON key.
              throw Util.missingProperty("audios", "audio", reader)
          }
          if (drms == null) {
              throw Util.missingProperty("drms", "drms", reader)
          }
          if (isLive == null) {
              throw Util.missingProperty("isLive", "live", reader)
          }
          if (isSeekAllowed == null) {
              throw Util.missingProperty("isSeekAllowed", "allowSeek", reader)
          }
          if (itemId == null) {
              throw Util.missingProperty("itemId", "id", reader)
          }
          if (streamType == null) {
              throw Util.missingProperty("streamType", "streamType", reader)
          }
          if (subtitles == null) {
              throw Util.missingProperty("subtitles", "subtitle", reader)
          }
          if (type == null) {
              throw Util.missingProperty("type", "type", reader)
          }
          if (videoProfiles == null) {
              throw Util.missingProperty("videoProfiles", "videoProfiles", reader)
          }
          // The as casts only narrow nullable locals; reaching this branch means every default bit
          // was cleared, and for chatAutoOpen, the other flags, downloadValidity and sourceType
          // that happens only after a null check.
          result = Stream(
              adVmapUrl = adVmapUrl,
              audios = audios,
              broadcastParameters = broadcastParameters,
              chatAutoOpen = chatAutoOpen as Boolean,
              chatRoomName = chatRoomName,
              drms = drms,
              edgeId = edgeId,
              vendorsMulticastUnicastFallback = vendorsMulticastUnicastFallback,
              follow = follow,
              hasAccessUnitDelimiters = hasAccessUnitDelimiters as Boolean,
              hasCeaCaptions = hasCeaCaptions as Boolean,
              downloadValidity = downloadValidity as Int,
              isInterlaced = isInterlaced as Boolean,
              isLive = isLive,
              isPinProtected = isPinProtected as Boolean,
              isSeekAllowed = isSeekAllowed,
              itemId = itemId,
              liveWindowDuration = liveWindowDuration,
              offset = offset,
              manifestType = manifestType,
              previewDuration = previewDuration,
              remoteChannelsUnicastId = remoteChannelsUnicastId,
              sessionUuid = sessionUuid,
              sourceType = sourceType as ChannelSourceType,
              streamType = streamType,
              subtitles = subtitles,
              thumbnails = thumbnails,
              type = type,
              url = url,
              videoProfiles = videoProfiles
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<Stream> = cachedConstructor
              ?: Stream::class.java.getDeclaredConstructor(String::class.java,
                  List::class.java, BroadcastParameters::class.java, Boolean::class.javaPrimitiveType,
                  String::class.java, Map::class.java, Long::class.javaObjectType,
                  Long::class.javaObjectType, Int::class.javaObjectType,
                  Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                  Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                  Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                  Int::class.javaObjectType, Int::class.javaObjectType,
                  ManifestType::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
                  String::class.java, ChannelSourceType::class.java, StreamType::class.java,
                  List::class.java, ThumbnailsManifest::class.java, StreamKind::class.java,
                  String::class.java, List::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
                  ).also { cachedConstructor = it }
          // Same nine checks as on the direct path, because the defaults constructor does not
          // supply these values either.
          if (audios == null) {
              throw Util.missingProperty("audios", "audio", reader)
          }
          if (drms == null) {
              throw Util.missingProperty("drms", "drms", reader)
          }
          if (isLive == null) {
              throw Util.missingProperty("isLive", "live", reader)
          }
          if (isSeekAllowed == null) {
              throw Util.missingProperty("isSeekAllowed", "allowSeek", reader)
          }
          if (itemId == null) {
              throw Util.missingProperty("itemId", "id", reader)
          }
          if (streamType == null) {
              throw Util.missingProperty("streamType", "streamType", reader)
          }
          if (subtitles == null) {
              throw Util.missingProperty("subtitles", "subtitle", reader)
          }
          if (type == null) {
              throw Util.missingProperty("type", "type", reader)
          }
          if (videoProfiles == null) {
              throw Util.missingProperty("videoProfiles", "videoProfiles", reader)
          }
          // Arguments are the thirty properties in parameter order, then mask0, then null for the
          // DEFAULT_CONSTRUCTOR_MARKER slot; the types passed to getDeclaredConstructor must match
          // this order, or the lookup throws NoSuchMethodException.
          result = localConstructor.newInstance(
              adVmapUrl,
              audios,
              broadcastParameters,
              chatAutoOpen,
              chatRoomName,
              drms,
              edgeId,
              vendorsMulticastUnicastFallback,
              follow,
              hasAccessUnitDelimiters,
              hasCeaCaptions,
              downloadValidity,
              isInterlaced,
              isLive,
              isPinProtected,
              isSeekAllowed,
              itemId,
              liveWindowDuration,
              offset,
              manifestType,
              previewDuration,
              remoteChannelsUnicastId,
              sessionUuid,
              sourceType,
              streamType,
              subtitles,
              thumbnails,
              type,
              url,
              videoProfiles,
              mask0,
              null
          )
      }
      return result
  }

  override fun toJson(writer: JsonWriter, value_: Stream?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys follow options order and each value goes through the adapter fromJson reads it with,
      // so the three Long keys share edgeIdAdapter and audio and subtitle share tracksAdapter.
      writer.beginObject()
      writer.name("adVmap")
      stringAdapter.toJson(writer, value_.adVmapUrl)
      writer.name("audio")
      tracksAdapter.toJson(writer, value_.audios)
      writer.name("broadcast_parameters")
      broadcastParametersAdapter.toJson(writer, value_.broadcastParameters)
      writer.name("chatAutoOpen")
      booleanAdapter.toJson(writer, value_.chatAutoOpen)
      writer.name("chatRoomName")
      stringAdapter.toJson(writer, value_.chatRoomName)
      writer.name("drms")
      drmsAdapter.toJson(writer, value_.drms)
      writer.name("edgesId")
      edgeIdAdapter.toJson(writer, value_.edgeId)
      writer.name("vendors_multicast_unicast_fallback")
      edgeIdAdapter.toJson(writer, value_.vendorsMulticastUnicastFallback)
      writer.name("follow")
      integerAdapter.toJson(writer, value_.follow)
      writer.name("access_unit_delimiters")
      booleanAdapter.toJson(writer, value_.hasAccessUnitDelimiters)
      writer.name("hasCeaCaptions")
      booleanAdapter.toJson(writer, value_.hasCeaCaptions)
      writer.name("downloadExpiration")
      downloadValidityAdapter.toJson(writer, value_.downloadValidity)
      writer.name("interlaced")
      booleanAdapter.toJson(writer, value_.isInterlaced)
      writer.name("live")
      booleanAdapter.toJson(writer, value_.isLive)
      writer.name("isPinProtected")
      // isPinProtected is written with the ForceBoolean adapter; the other flags use
      // booleanAdapter.
      isPinProtectedAdapter.toJson(writer, value_.isPinProtected)
      writer.name("allowSeek")
      booleanAdapter.toJson(writer, value_.isSeekAllowed)
      writer.name("id")
      itemIdAdapter.toJson(writer, value_.itemId)
      writer.name("liveWindowDuration")
      integerAdapter.toJson(writer, value_.liveWindowDuration)
      writer.name("offset")
      integerAdapter.toJson(writer, value_.offset)
      writer.name("manifestType")
      manifestTypeAdapter.toJson(writer, value_.manifestType)
      writer.name("previewDuration")
      integerAdapter.toJson(writer, value_.previewDuration)
      writer.name("remoteChannelsUnicastId")
      edgeIdAdapter.toJson(writer, value_.remoteChannelsUnicastId)
      writer.name("sessionUuid")
      stringAdapter.toJson(writer, value_.sessionUuid)
      writer.name("sourceType")
      sourceTypeAdapter.toJson(writer, value_.sourceType)
      writer.name("streamType")
      streamTypeAdapter.toJson(writer, value_.streamType)
      writer.name("subtitle")
      tracksAdapter.toJson(writer, value_.subtitles)
      writer.name("thumbnails")
      thumbnailsManifestAdapter.toJson(writer, value_.thumbnails)
      writer.name("type")
      typeAdapter.toJson(writer, value_.type)
      writer.name("url")
      stringAdapter.toJson(writer, value_.url)
      writer.name("videoProfiles")
      videoProfilesAdapter.toJson(writer, value_.videoProfiles)
      writer.endObject()
  }

  /**
   * Capacity 28 is exactly the length of GeneratedJsonAdapter(Stream).
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Stream").append(')')
  }
}
