/*
 * Reads and writes DomainsRaw as a JSON object with the keys domain and policy. Both properties
 * are nullable, so fromJson never fails on a missing or null value. The nested domain object goes
 * through the adapter Moshi supplies for MobileUrlRaw. Unknown keys are skipped.
 */
package com.zenlera.smarthome.shared.sync.data.entrypoint

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DomainsRawJsonAdapter(moshi: Moshi) : JsonAdapter<DomainsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("domain", "policy")

    private val domainAdapter: JsonAdapter<MobileUrlRaw?> = moshi.adapter(MobileUrlRaw::class.java,
            emptySet(), "domain")

    /**
     * The JSON key is policy while the property is policyUrl; the options and toJson both use
     * policy.
     */
    private val policyUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "policyUrl")

    override fun fromJson(reader: JsonReader): DomainsRaw {
        var domain: MobileUrlRaw? = null
        var policyUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here leaves domain as null rather than raising an error.
                0 -> domain = domainAdapter.fromJson(reader)
                1 -> policyUrl = policyUrlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DomainsRaw(
                domain = domain,
                policyUrl = policyUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: DomainsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domain")
        domainAdapter.toJson(writer, value.domain)
        writer.name("policy")
        policyUrlAdapter.toJson(writer, value.policyUrl)
        writer.endObject()
    }

    /**
     * 32 is 21 characters for GeneratedJsonAdapter( plus 10 for DomainsRaw plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DomainsRaw").append(')')
    }
}
