/*
 * Bundles many small interface implementations with standalone helpers, sharing no state beyond
 * kind, which only toString reads. Most overrides return fixed answers: a corruption is rethrown,
 * the subtitle factory supports nothing, and the counter source hands out fresh zero counters.
 * openCodec calls createCodec, then configures and starts the codec inside trace sections. The
 * companion also holds a binary search over a newline-separated suffix table, length-prefixed
 * protocol-name encoding, type-substitution and projection building, ConstraintLayout switching
 * between wide and narrow arrangements, and enum parsing by exact name.
 */
package unnamed

import android.media.MediaCodec
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.core.CorruptionException
import androidx.fragment.app.FragmentContainerView
import com.zenlera.smarthome.feature.auth.auth.domain.registration.check_address.actions.CheckAddressAction
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap

class CodecProtocolHelper(@JvmField val kind: Int) : CorruptionResolver<Any>, CodecOpener, InitialStateFactory, Transformer<Any, CheckAddressAction>, SubtitleParserFactory, InstanceSource<CounterState>, AnalyticsLogger, Releasable, ViewChangeListener, Tagged, Stoppable {

    constructor(storageManager: StorageProvider) : this(13) {
        val defaultName = DebugNames.DEFAULT
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * No replacement value is ever produced; the caller always sees the original exception.
     */
    override fun handleCorruption(it: CorruptionException): Any = throw it

    /**
     * Unchecked cast: any other input throws ClassCastException.
     */
    override fun apply(it: Any): CheckAddressAction = it as CheckAddressAction

    /**
     * On an IOException or RuntimeException the codec, if it was already created, is released
     * before the exception is rethrown, so a failed open never leaves a live codec behind.
     */
    @Throws(IOException::class)
    override fun openCodec(request: CodecRequest): CodecHandle {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(request)
            TraceSections.begin("configureCodec")
            // Flags of 0 leave MediaCodec.CONFIGURE_FLAG_ENCODE unset, so the codec is configured
            // as a decoder.
            codec.configure(request.format, request.surface, request.crypto, 0)
            TraceSections.end()
            TraceSections.begin("startCodec")
            codec.start()
            TraceSections.end()
            return MediaCodecInfoRegistry(codec)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    /**
     * Each call builds a new flow that holds StartMode.START.
     */
    override fun createInitialState(state: StateRequest): EventStream<StartMode> = ValueFlow(2, StartMode.START)

    override fun getPriority(queue: RequestQueue): Int = 1

    override fun isSupported(queue: RequestQueue): Boolean = false

    /**
     * A new CounterState(0) is returned on every call, so callers never share one.
     */
    override fun get(): CounterState = CounterState(0)

    /**
     * Fails for every request, in line with isSupported returning false.
     */
    override fun createSubtitleParser(queue: RequestQueue): CueParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    /**
     * When the parameter chosen by ListOps.edgeOrNull is nullable, arguments are keyed by each
     * parameter's key constructor in a map. When it is null or not nullable, parameters and
     * arguments are kept as parallel arrays matched by index.
     */
    fun buildTypeSubstitution(typeConstructor: TypeConstructorRef, arguments: List<TypeArgument>): TypeSubstitutionBase {
        val parameters = typeConstructor.getParameters()
        val parameter = ListOps.edgeOrNull(parameters)
        return if (parameter != null && parameter.isNullable()) {
            val keys = typeConstructor.getParameters().map { it.keyConstructor() }
            val map = MapOps.fromPairs(ListOps.pairWith(keys, arguments))
            MapSubstitution(map, false)
        } else {
            IndexedSubstitution(parameters.toTypedArray(), arguments.toTypedArray(), false)
        }
    }

    fun onViewChanged(view: View, index: Int, count: Int) {
    }

    override fun logCrashlyticsEvent(bundle: Bundle) {
        // The bundle is never read; the only effect is a debug message, written when that level is
        // enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun toString(): String {
        // Only kind 17 gets custom text; every other kind falls back to the default Object text.
        return when (kind) {
            17 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    companion object {
        // Binary search over newline-separated rules for the entry equal to the labels joined by dots, starting at labelIndex.
        fun findPublicSuffix(rules: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            var low = 0
            var high = rules.size
            while (low < high) {
                // Steps back from the midpoint to the previous newline, or to -1 at the table
                // start, so start always lands on the first byte of a whole entry.
                var newline = (low + high) / 2
                while (newline > -1 && rules[newline] != '\n'.code.toByte()) {
                    newline--
                }
                val start = newline + 1
                var offset = 1
                // Starting at offset 1 assumes entries are non-empty, and the table must end with
                // a newline or this scan runs past the array.
                while (rules[start + offset] != '\n'.code.toByte()) {
                    offset++
                }
                val end = start + offset
                val entryLength = end - start
                var currentLabel = labelIndex
                var expectDot = false
                var labelByte = 0
                var entryByte = 0
                var compareResult: Int
                // Compares the labels, joined by dots, with the entry byte by byte as unsigned
                // values. It stops at the first difference, at the entry's end, or when the last
                // label runs out.
                while (true) {
                    val labelValue: Int
                    if (expectDot) {
                        labelValue = '.'.code
                        expectDot = false
                    } else {
                        labelValue = labels[currentLabel][labelByte].toInt() and 0xff
                    }
                    val entryValue = rules[start + entryByte].toInt() and 0xff
                    compareResult = labelValue - entryValue
                    if (compareResult != 0) {
                        break
                    }
                    entryByte++
                    labelByte++
                    if (entryByte == entryLength) {
                        break
                    }
                    if (labels[currentLabel].size != labelByte) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    // A dot is compared next; labelByte is set to -1 so the increment after the
                    // dot brings it back to 0.
                    currentLabel++
                    expectDot = true
                    labelByte = -1
                }
                // A positive result means the labels sort after this entry, so the search moves
                // right. A zero result needs the remaining lengths compared. A negative result
                // falls through to high = newline and searches left.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = end + 1
                        continue
                    }
                    // Example: labels ["co", "uk"] against entry "co.uk" match all 5 bytes,
                    // leaving 0 bytes on both sides, so "co.uk" is returned.
                    val entryBytesLeft = entryLength - entryByte
                    var labelBytesLeft = labels[currentLabel].size - labelByte
                    for (i in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    // Labels with bytes left over sort after the entry, so the search moves right.
                    // Labels that run out first are a prefix of the entry and sort before it, so
                    // they fall through to the left half.
                    if (labelBytesLeft >= entryBytesLeft) {
                        if (labelBytesLeft <= entryBytesLeft) {
                            return String(rules, start, entryLength, StandardCharsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = newline
            }
            return null
        }

        fun alpnProtocolNames(protocols: List<HttpProtocol>): ArrayList<String> {
            // HTTP_1_0 is dropped and the remaining protocols keep their order.
            val filtered = protocols.filter { it != HttpProtocol.HTTP_1_0 }
            val names = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                names.add(protocol.protocolId)
            }
            return names
        }

        /**
         * Attributes that are not yet computed are switched to mode 1 before the mode ordinal
         * picks a branch. In modes 0 and 1, the parameter's variance code decides whether the
         * erased bound is kept. Mode 2 always yields the bound with code 1.
         */
        fun resolveTypeProjection(parameter: TypeParameterInfo, typeAttr: ErasureAttributes, typeParameterUpperBoundEraser: UpperBoundEraser, erasedUpperBound: ErasedType): TypeArgument {
            var attr = typeAttr
            if (attr !is ErasureAttributes) {
                return VarianceArgument(3, erasedUpperBound)
            }
            if (!attr.isComputed) {
                attr = attr.withMode(1)
            }
            return when (EnumOrdinals.ordinalOf(attr.mode)) {
                0, 1 -> {
                    // Codes 1 and 3 keep the bound, code 2 drops it, and any other code throws.
                    val keepsBound = when (parameter.varianceCode()) {
                        1 -> true
                        2 -> false
                        3 -> true
                        else -> throw NullPointerException()
                    }

                    if (!keepsBound) {
                        VarianceArgument(1, BuiltInLookup.forParameter(parameter).fallbackType())
                    } else {
                        val parameters = erasedUpperBound.constructor.parameters
                        // A bound whose constructor has type parameters is used directly. A
                        // parameterless one is replaced by the default argument for the parameter.
                        if (parameters.isNotEmpty()) {
                            VarianceArgument(3, erasedUpperBound)
                        } else {
                            TypeArguments.defaultFor(parameter, attr)
                        }
                    }
                }

                2 -> VarianceArgument(1, erasedUpperBound)

                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Each name is written as one length byte followed by its UTF-8 bytes; for example, "h2"
         * becomes 0x02 'h' '2'.
         */
        fun concatLengthPrefixed(protocols: List<HttpProtocol>): ByteArray {
            val buffer = ByteAccumulator()
            for (protocol in alpnProtocolNames(protocols)) {
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            return buffer.readByteArray(buffer.size)
        }

        @Throws(IOException::class)
        fun createCodec(request: CodecRequest): MediaCodec {
            val name = request.codecInfo.name
            TraceSections.begin("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            TraceSections.end()
            return codec
        }

        /**
         * An unset property yields false, because the comparison with null fails.
         */
        fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

        /**
         * Each view is positioned against the other's id, the fragment first and then the buttons.
         */
        fun applyLayoutConstraints(buttonsContainer: HorizontalScrollView, fragmentContainer: FragmentContainerView) {
            try {
                constrainFragment(fragmentContainer,  buttonsContainer.id)
                constrainButtons(buttonsContainer, fragmentContainer.id)
            } catch (e: Exception) {
                constrainFragment(fragmentContainer,  buttonsContainer.id)
                constrainButtons(buttonsContainer, fragmentContainer.id)
            }
        }

        fun constrainFragment(view: FragmentContainerView, viewId: Int) {
            // isWideLayout picks the branch. The wide branch wraps the fragment's width and the
            // narrow branch fills the parent. viewId goes into a different field in each branch.
            if (view.context.isWideLayout()) {
                val p = view.layoutParams as ConstraintLayout.LayoutParams
                p.width = ViewGroup.LayoutParams.WRAP_CONTENT
                p.i = 0
                p.v = -1
                p.l = ConstraintLayout.LayoutParams.PARENT_ID
                p.k = -1
                p.t = -1
                p.s = viewId
                // Assigning the params back makes the view apply the changed constraints.
                view.layoutParams = p
            } else {
                val p = view.layoutParams as ConstraintLayout.LayoutParams
                p.width = ViewGroup.LayoutParams.MATCH_PARENT
                p.i = -1
                p.v =  0
                p.l = -1
                p.k = viewId
                p.t = 0
                p.s = -1
                view.layoutParams = p
            }
        }

        fun constrainButtons(view: HorizontalScrollView, id: Int) {
            if (view.context.isWideLayout()) {
                val p = view.layoutParams as ConstraintLayout.LayoutParams
                p.t = 0
                p.v = -1
                p.u = id
                p.l = -1
                p.i = 0
                p.E = 0f
                p.J = 1
                // The wide arrangement drops all margins.
                p.setMargins(0, 0, 0, 0)
                view.layoutParams = p
            } else {
                val p = view.layoutParams as ConstraintLayout.LayoutParams
                p.t = 0
                p.u = -1
                p.v = 0
                p.l = 0
                p.i = -1
                p.E = 0.5f
                p.J = 0
                // The narrow arrangement keeps 8dp, converted to pixels, on the left and right.
                p.setMargins(8.dpToPx(), 0, 8.dpToPx(), 0)
                view.layoutParams = p
            }
        }

        /**
         * valueOf needs the exact constant name and throws IllegalArgumentException for any other
         * string.
         */
        fun toValueKind(value: String): ValueKind = ValueKind.valueOf(value)

        fun toEntryStatus(value: String): EntryStatus = EntryStatus.valueOf(value)

    }
}
