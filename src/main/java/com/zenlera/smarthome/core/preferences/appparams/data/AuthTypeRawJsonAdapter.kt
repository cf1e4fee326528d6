/*
 * Converts AuthTypeRaw to and from JSON using per-type adapters taken from the nk7 passed in.
 * fromJson reads the object once into locals. If showInWebView was present, it builds AuthTypeRaw
 * directly; otherwise it goes through a reflected constructor, cached in constructorRef, so the
 * field falls back to its default. toJson writes the same four names that fromJson accepts, so its
 * output reads back.
 */
package com.zenlera.smarthome.core.preferences.appparams.data

import java.lang.reflect.Constructor

import unnamed.c05
import unnamed.f76
import unnamed.gyc
import unnamed.m66
import unnamed.nk7
import unnamed.p46

/**
 * Reads and writes [AuthTypeRaw] as JSON; the `authType` property is stored under the "markets" key.
 */
internal class AuthTypeRawJsonAdapter(moshi: nk7) : p46<AuthTypeRaw>() {
    /**
     * The when branches in fromJson depend on this order: 0 is "markets" and 3 is "showInWebView".
     */
    private val options: c05 = c05.A("markets", "url", "clientId", "showInWebView")

    private val stringAdapter: p46<String> = moshi.b(String::class.java, emptySet(), "authType")

    /**
     * Shared by url and clientId; fromJson keeps a JSON null for either as null rather than
     * rejecting it.
     */
    private val nullableStringAdapter: p46<String?> = moshi.b(String::class.java, emptySet(), "url")

    private val booleanAdapter: p46<Boolean> = moshi.b(Boolean::class.java, emptySet(), "showInWebView")

    @Volatile
    private var constructorRef: Constructor<AuthTypeRaw>? = null

    /**
     * 33 = 21 for "GeneratedJsonAdapter(" + 11 for "AuthTypeRaw" + 1 for ")".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AuthTypeRaw").append(')')
    }

    override fun fromJson(reader: m66): AuthTypeRaw {
        reader.b()

        var m00_authType: String? = null
        var m01_url: String? = null
        var m02_clientId: String? = null
        var showInWebView: Boolean = false
        // Bit 3 is cleared once showInWebView has been read; a set bit selects its default value.
        var mask0: Int = -1

        while (reader.i()) {
            when (reader.h0(options)) {
                // A JSON null here throws at once, while a missing "markets" key only fails after
                // the loop. A repeated key keeps the last value.
                0 -> m00_authType = stringAdapter.fromJson(reader)
                        ?: throw gyc.m("authType", "markets", reader)

                1 -> m01_url = nullableStringAdapter.fromJson(reader)

                2 -> m02_clientId = nullableStringAdapter.fromJson(reader)

                3 -> showInWebView = (booleanAdapter.fromJson(reader)
                        ?: throw gyc.m("showInWebView", "showInWebView", reader))
                        .also { mask0 = mask0 and 0xfffffff7.toInt() }

                -1 -> reader.m0().also { reader.q0() } // Unknown name, skip it.
            }
        }

        reader.f()

        // Reading showInWebView turns -1 into -1 and -9 (0xfffffff7), which matches here and uses
        // the plain constructor. Without that key, mask0 stays -1 and the code falls through.
        if (mask0 == (0xfffffff7.toInt())) {
            return AuthTypeRaw(
                    m00_authType ?: throw gyc.g("authType", "markets", reader),
                    m01_url, m02_clientId, showInWebView
            )
        }

        // showInWebView was absent: go through the synthetic constructor that applies the default.
        val constructorRef: Constructor<AuthTypeRaw> = this@AuthTypeRawJsonAdapter.constructorRef
                ?: AuthTypeRaw::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        gyc.c
                ).also {
                    this@AuthTypeRawJsonAdapter.constructorRef = it
                }

        // With bit 3 still set in mask0, the synthetic constructor substitutes false and ignores
        // the showInWebView local. The final null fills the gyc.c parameter.
        return constructorRef.newInstance(
                m00_authType ?: throw gyc.g("authType", "markets", reader),
                m01_url, m02_clientId, showInWebView, mask0, null
        )
    }

    override fun toJson(writer: f76, data: AuthTypeRaw?) {
        // Null input throws IllegalArgumentException rather than writing JSON null.
        requireNotNull(data) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.b()
        writer.i("markets")
        stringAdapter.toJson(writer, data.authType)
        writer.i("url")
        nullableStringAdapter.toJson(writer, data.url)
        writer.i("clientId")
        nullableStringAdapter.toJson(writer, data.clientId)
        writer.i("showInWebView")
        booleanAdapter.toJson(writer, data.showInWebView)
        writer.d()
    }
}
