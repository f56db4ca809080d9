/*
 * Converts Edge to and from a JSON object with the keys edges_id and url. fromJson collects each
 * value into a local and skips keys it does not know, then builds the Edge once the object closes.
 * toJson writes both keys in the same order.
 */
package eu.obvano.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes Edge: edges_id and url, both required. */
class EdgeJsonAdapter(moshi: Moshi) : JsonAdapter<Edge>() {
  /**
   * selectName returns a key's position in this list, 0 for edges_id and 1 for url, and the when
   * branches match on that position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("edges_id", "url")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): Edge {
    var id: Long? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here at once. A key that never appears fails after
        // endObject with missingProperty instead.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "edges_id", reader)
        1 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Edge(
      id ?: throw Util.missingProperty("id", "edges_id", reader),
      url ?: throw Util.missingProperty("url", "url", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: Edge?) {
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("edges_id")
    idAdapter.toJson(writer, value.id)
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Edge)"
}
