/*
 * Decodes and encodes ErIdInfoRaw, applying the false default of showInWebView when that key is
 * absent. Decoding records which keys appeared in a bit mask. If showInWebView was read, it calls
 * the constructor directly. Otherwise it reflectively calls the constructor that accepts a
 * defaults mask and caches it in constructorRef.
 */
package com.zenlera.smarthome.shared.sync.data.entrypoint

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ErIdInfoRawJsonAdapter(moshi: Moshi) : JsonAdapter<ErIdInfoRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "clientId", "showInWebView")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "showInWebView")

  @Volatile
  private var constructorRef: Constructor<ErIdInfoRaw>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("ErIdInfoRaw").append(')') }

  public override fun fromJson(reader: JsonReader): ErIdInfoRaw {
    var url: String? = null
    var clientId: String? = null
    var showInWebView: Boolean? = false
    // A set bit marks a parameter left to its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> clientId = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null here fails instead of falling back to false; clearing bit 2
        // records that the value came from the JSON.
        2 -> {
          showInWebView = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showInWebView",
              "showInWebView", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // For example, {"showInWebView":true} turns -1 into 0xfffffffb, which is -5, so every argument
    // is known and the plain constructor runs; the bits for url and clientId stay set either way.
    if (mask0 == 0xfffffffb.toInt()) {
      return ErIdInfoRaw(
        url = url,
        clientId = clientId,
        showInWebView = showInWebView as Boolean,
      )
    }
    // For example, {"url":"u"} leaves mask0 at -1, so this path passes the mask and a null marker,
    // and the declared default false is applied to showInWebView.
    return if (constructorRef == null) {
        @Suppress("UNCHECKED_CAST")
        val localConstructor = ErIdInfoRaw::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, Integer::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
        localConstructor
      } else {
        constructorRef!!
      }.newInstance(
      url,
      clientId,
      showInWebView,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ErIdInfoRaw?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("url")
      nullableStringAdapter.toJson(writer, value.url)
      writer.name("clientId")
      nullableStringAdapter.toJson(writer, value.clientId)
      writer.name("showInWebView")
      booleanAdapter.toJson(writer, value.showInWebView)
      writer.endObject()
      }
}
