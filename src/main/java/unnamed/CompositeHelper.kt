/*
 * Gathers unrelated helpers behind one class whose kind value picks the behaviour of several
 * interface methods: kinds 14 and 15 change toString, 14 also changes placement in e, and kinds 25
 * and 26 choose which empty collection x0 makes. The companion holds stateless utilities for
 * building method signature strings, applying joystick margins, and subtracting or intersecting
 * zc1 intervals. getCipherSuite and register share the name-keyed table lT.d, so a suite stored by
 * one is returned by the other. createTrackGroupArrays and firstStrongDirection do not read kind.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.zenlera.smarthome.feature.videoplayer.databinding.FragmentJoystickBinding
import com.google.android.gms.tasks.Task
import java.util.TreeMap
import java.util.TreeSet

/**
 * kind is fixed at construction and is the only per-instance state; every when on it sends
 * unlisted values to its else branch.
 */
class CompositeHelper(val kind: Int) : C30, UG1, gF0, Pi, Nv, Xy,
    gu1,
    R20 {

    /**
     * Always produces a kind-22 instance, which takes the default branch of every when.
     */
    constructor(first: s31, second: s31) : this(22) {
        if (!(0.0f <= 0.0f)) {
            throw IllegalArgumentException()
        }
    }

    /**
     * The task's result must be a Bundle or the cast throws; a missing notification_data entry
     * yields null instead of a UU.
     */
    override fun O(task: Task<*>): Any? {
        val bundle = task.result as Bundle
        val parcelable = bundle.getParcelable<Intent>("notification_data")
        return if (parcelable != null) UU(parcelable) else null
    }

    override fun a(): Float {
        // Both branches yield 0, so the result is 0 for every kind.
        return when (kind) {
            14 -> 0f
            else -> 0f
        }
    }
    override fun b(value: Long): Long {
        return value
    }
    override fun d(srcSize: Long, dstSize: Long): Long {
        // Uses the ratio of the converted destination size to the converted source size, passing
        // the same factor as both arguments of OX1.a.
        val f = bi2.b(dstSize) / bi2.b(srcSize)
        return OX1.a(f, f)
    }
    override fun e(density: Fc0, totalSize: Int, sizes: IntArray, layoutDirection: E41, outPositions: IntArray) {
        // Kind 14 always calls Ti.b regardless of layoutDirection; other kinds call Ti.b only for
        // Ltr and Ti.c, which also receives totalSize, for any other direction.
        when (kind) {
            14 -> Ti.b(sizes, outPositions, false)
            else ->
                if (layoutDirection == E41.Ltr) {
                    Ti.b(sizes, outPositions, false)
                } else {
                    Ti.c(totalSize, sizes, outPositions, true)
                }
        }
    }
    /**
     * ByteArray throws for a negative length, and System.arraycopy throws when offset plus length
     * runs past the end of source.
     */
    override fun f(offset: Int, source: ByteArray, length: Int): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(source, offset, copy, 0, length)
        return copy
    }

    // Returns 1 when the first strong character is left-to-right, 0 when it is right-to-left, 2 when there is none.
    fun firstStrongDirection(count: Int, text: CharSequence): Int {
        // Starts at 2, meaning no strong character yet; the check at the top of each pass returns
        // once an earlier character set 0 or 1, so only the first strong character counts. count
        // must not exceed text.length or indexing throws.
        var direction = 2
        for (index in 0 until count) {
            if (direction != 2) return direction
            val directionality = Character.getDirectionality(text[index])
            val textDirection = Iz2.a
            // Codes are Character directionality constants: 0 left-to-right, 1 and 2 right-to-left
            // and Arabic, 14 and 15 left-to-right embedding and override, 16 and 17 right-to-left
            // embedding and override. Example: for "1a" the digit leaves 2, then 'a' sets 1, which
            // is returned after the loop.
            if (directionality != (0).toByte()) {
                if (directionality == (1).toByte() || directionality == (2).toByte()) {
                    direction = 0
                } else if (directionality != (14).toByte() && directionality != (15).toByte()) {
                    if (directionality == (16).toByte() || directionality == (17).toByte()) {
                        direction = 0
                    } else {
                        direction = 2
                    }
                } else {
                    direction = 1
                }
            } else {
                direction = 1
            }
        }
        return direction
    }

    /**
     * Builds one selection per renderer: null for a null or trackless definition, pB0 for a single
     * track, and M7 with that renderer's checkpoints for several tracks. The checkpoints come from
     * stepping renderers up their sorted bitrate ladders in the order of normalized switch points.
     */
    fun createTrackGroupArrays(rendererCapabilities: Array<Aw0?>, trackGroupArray: Wr): Array<Bw0?> {
        val selections = arrayOfNulls<Bw0?>(rendererCapabilities.size)
        // Only renderers with more than one track get a builder, seeded with L7(0, 0); the null
        // placeholder keeps indices aligned with rendererCapabilities.
        val checkpointBuilders = ArrayList<YR0?>()
        for (i in rendererCapabilities.indices) {
            val definition = rendererCapabilities[i]
            if (definition != null && definition.b.size > 1) {
                val builder = dS0.t()
                builder.d(L7(0L, 0L))
                checkpointBuilders.add(builder)
            } else {
                checkpointBuilders.add(null)
            }
        }
        val bitrates = Array(rendererCapabilities.size) { LongArray(0) }
        for (i in rendererCapabilities.indices) {
            val definition = rendererCapabilities[i]
            if (definition == null) {
                bitrates[i] = LongArray(0)
            } else {
                // Holds the chosen tracks' bitrates with -1 read as 0, sorted ascending so index 0
                // is the lowest.
                bitrates[i] = LongArray(definition.b.size)
                for (j in definition.b.indices) {
                    val trackIndex = definition.b[j]
                    var bitrate = definition.a.d[trackIndex].i
                    val target = bitrates[i]
                    if (bitrate == -1L) {
                        bitrate = 0L
                    }
                    target[j] = bitrate
                }
                java.util.Arrays.sort(bitrates[i])
            }
        }
        // selectedIndices and currentBitrates track each renderer's rung on its ladder, starting
        // at the lowest bitrate, or 0 when the ladder is empty.
        val selectedIndices = IntArray(rendererCapabilities.size)
        val currentBitrates = LongArray(rendererCapabilities.size)
        for (i in rendererCapabilities.indices) {
            val sorted = bitrates[i]
            currentBitrates[i] = if (sorted.isEmpty()) 0L else sorted[0]
        }
        M7.u(checkpointBuilders, currentBitrates)
        val switchPoints = pm1(yp1.a).h().h()
        // For each adjacent bitrate pair, adds the log-scale midpoint normalized to 0..1 within
        // that renderer's range, tagged with renderer i; a zero range gives 1.0. Example: bitrates
        // 100, 400, 1600 give points 0.25 and 0.75.
        for (i in rendererCapabilities.indices) {
            val count = bitrates[i].size
            if (count > 1) {
                val logBitrates = DoubleArray(count)
                for (j in logBitrates.indices) {
                    val bitrate = bitrates[i][j]
                    logBitrates[j] = if (bitrate == -1L) 0.0 else Math.log(bitrate.toDouble())
                }
                val last = count - 1
                val range = logBitrates[last] - logBitrates[0]
                for (j in 0 until last) {
                    var midpoint = (logBitrates[j] + logBitrates[j + 1]) * 0.5
                    midpoint -= logBitrates[0]
                    switchPoints.j(if (range == 0.0) 1.0 else midpoint / range, i)
                }
            }
        }
        // Each switchOrder entry is a renderer index that moves one rung up, followed by another
        // M7.u call. A renderer with n bitrates contributes n - 1 points, matching the n - 1 steps
        // on its ladder.
        val switchOrder = dS0.u(switchPoints.k())
        for (k in 0 until switchOrder.size) {
            val rendererIndex = switchOrder[k] as Int
            val previous = selectedIndices[rendererIndex]
            selectedIndices[rendererIndex] = previous + 1
            currentBitrates[rendererIndex] = bitrates[rendererIndex][previous + 1]
            M7.u(checkpointBuilders, currentBitrates)
        }
        // After the last step, renderers that have a builder get their bitrate doubled before M7.u
        // runs once more.
        for (i in rendererCapabilities.indices) {
            if (checkpointBuilders[i] != null) {
                currentBitrates[i] = currentBitrates[i] * 2
            }
        }
        M7.u(checkpointBuilders, currentBitrates)
        // Collects finished checkpoints per renderer, using dS0.x() where no builder exists, so
        // adaptationCheckpoints is indexed like rendererCapabilities.
        val builder = dS0.t()
        for (i in checkpointBuilders.indices) {
            val checkpoints = checkpointBuilders[i]
            builder.d(if (checkpoints == null) dS0.x() else checkpoints.j())
        }
        val adaptationCheckpoints = builder.j()
        // A null definition leaves its slot null from arrayOfNulls.
        for (i in rendererCapabilities.indices) {
            val definition = rendererCapabilities[i]
            if (definition != null) {
                val tracks = definition.b
                selections[i] = if (tracks.isNotEmpty()) {
                    val trackGroup = definition.a
                    if (tracks.size == 1)
                        pB0(trackGroup, intArrayOf(tracks[0]))
                    else
                        M7(
                            definition.a,
                            tracks,
                            trackGroupArray,
                            10000,
                            25000L,
                            25000L,
                            adaptationCheckpoints.get(i) as dS0
                        )
                } else {
                    null
                }
            }
        }
        return selections
    }

    /**
     * Tries the exact name, then the name with its TLS_ or SSL_ prefix swapped (TLS_X tries
     * SSL_X), and creates a new lT only if both miss. The result is cached under javaName, so the
     * next call hits on the first lookup; the swapped name gets no new entry.
     */
    @Synchronized
    fun getCipherSuite(javaName: String): lT {
        var cipherSuite = lT.d[javaName]
        if (cipherSuite == null) {
            // Prefix matching is case-sensitive, and substring(4) drops the four-character prefix.
            val secureName =
                if (javaName.startsWith("TLS_", false)) {
                    "SSL_${javaName.substring(4)}"
                } else if (javaName.startsWith("SSL_", false)) {
                    "TLS_${javaName.substring(4)}"
                } else {
                    javaName
                }

            cipherSuite = lT.d[secureName]
            if (cipherSuite == null) {
                cipherSuite = lT(javaName)
            }
            lT.d[javaName] = cipherSuite
        }
        return cipherSuite
    }

    /**
     * Only kinds 14 and 15 have names; every other kind uses the default class-and-hash string.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> "AbsoluteArrangement#Left"
            15 -> "Arrangement#Start"
            else -> super.toString()
        }
    }

    /**
     * Throws ClassCastException unless w is a w63.
     */
    override fun w0(w: W12): Any {
        return (w as w63).b
    }

    /**
     * Each call returns a new empty collection; the TreeSet and TreeMap need mutually comparable
     * elements or keys.
     */
    override fun x0(): Any = when (kind) {
        25 -> TreeSet<Any>()
        26 -> mutableListOf<Any>()
        else -> TreeMap<Any, Any>()
    }

    companion object {
        @JvmField
        var sharedValue: DT1? = null

        /**
         * Shared instances for kinds 1 to 8; none of these kinds has its own branch in the when
         * expressions above, so all take the defaults.
         */
        val KIND_1 = CompositeHelper(1)
        val KIND_2 = CompositeHelper(2)
        val KIND_3 = CompositeHelper(3)
        val KIND_4 = CompositeHelper(4)
        val KIND_5 = CompositeHelper(5)
        val KIND_6 = CompositeHelper(6)
        val KIND_7 = CompositeHelper(7)
        val KIND_8 = CompositeHelper(8)

        /**
         * Stores a new lT under simpleName, replacing any cached entry, so a later getCipherSuite
         * for that name returns this one.
         */
        fun register(kf: CompositeHelper, simpleName: String): lT {
            val suite = lT(simpleName)
            lT.d[simpleName] = suite
            return suite
        }

        /**
         * Prefixes each signature with internalName and a dot; the LinkedHashSet keeps argument
         * order and drops duplicates, so ("p/Q", "m()V", "m()V") gives one entry, p/Q.m()V.
         */
        fun methodSignatures(internalName: String, vararg signatures: String): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            for (s in signatures) {
                set.add("$internalName.$s")
            }
            return set
        }

        /**
         * Adds the java/lang/ package prefix, so s = "Object" yields entries like
         * java/lang/Object.<signature>.
         */
        fun javaLangSignatures(s: String, vararg signatures: String): LinkedHashSet<String> {
            return methodSignatures("java/lang/$s", *signatures)
        }

        fun javaUtilSignatures(s: String, vararg ss: String): LinkedHashSet<String> {
            return methodSignatures("java/util/$s", *ss)
        }

        /**
         * Wraps each parameter descriptor as a void constructor signature, so "I" becomes
         * <init>(I)V.
         */
        fun toConstructorSignatures(vararg parameters: String): Array<String> {
            val result = ArrayList<String>(parameters.size)
            for (ss in parameters) {
                result.add("<init>($ss)V")
            }
            return result.toTypedArray()
        }


        /**
         * Applies JoystickDefaults.margins only when CallFeatureFlags.isEnabled is false. The
         * root's layout params must be MarginLayoutParams or the cast throws, and reassigning them
         * makes the view lay out again with the new margins.
         */
        fun applyMargins(context: Context, binding: FragmentJoystickBinding) {
            if (!CallFeatureFlags.isEnabled(context)) {
                val root = binding.root
                val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
                val insets = JoystickDefaults.margins
                layoutParams.setMargins(insets.left, insets.top, insets.right, insets.bottom)
                root.layoutParams = layoutParams
            }
        }

        /**
         * Returns the parts of zc not covered by the list, each as a new zc1 with third value 0. f
         * holds the piece still being trimmed, and each overlap replaces that piece's result entry
         * with its trimmed form. Example: (0, 10) minus [(2, 4)] gives (0, 2) and (4, 10).
         */
        fun subtractIntervals(zc: zc1, list: ArrayList<zc1>): ArrayList<zc1> {
            var f = zc
            val result = ArrayList<zc1>()

            // With nothing to subtract, the whole interval comes back as a new zc1.
            if (list.isEmpty()) {
                result.add(zc1(f.a, f.b, 0))
                return result
            }
            for ((index, it) in list.withIndex()) {
                val intv = it
                val intvStart = f.a
                val intvEnd = f.b
                val lastListIndex = list.size == index + 1
                when {
                    // An interval wholly before f matters only when it is the last one; then f is
                    // added as it stands.
                    intv.b < intvStart -> {
                        if (lastListIndex) {
                            result.remove(result.find { it.a == intvStart })
                            result.add(zc1(intvStart, intvEnd, 0))
                        }
                    }
                    // An interval wholly after f keeps f, unless a result entry already ends at
                    // f's end and its isEmpty is false.
                    intv.a > intvEnd -> {
                        val sameEndIntv = result.find { it.b == intvEnd }
                        if (sameEndIntv == null || sameEndIntv.isEmpty()) {
                            result.remove(result.find { it.a == intvStart })
                            result.add(zc1(intvStart, intvEnd, 0))
                            f = zc1(intvStart, intvEnd, 0)
                        }
                    }
                    // Full coverage drops the current piece and returns at once, without examining
                    // later intervals.
                    intv.a <= intvStart && intv.b >= intvEnd -> {
                        result.remove(result.find { it.a == intvStart })
                        return result
                    }
                    // Left overlap: f now starts at the interval's end.
                    intv.a <= intvStart && intv.b <= intvEnd -> {
                        result.remove(result.find { it.a == intv.b })
                        result.add(zc1(intv.b, intvEnd, 0))
                        f = zc1(intv.b, intvEnd, 0)
                    }
                    // Right overlap: f now ends at the interval's start.
                    intv.a >= intvStart && intv.b >= intvEnd -> {
                        result.remove(result.find { it.a == intvStart })
                        result.add(zc1(intvStart, intv.a, 0))
                        f = zc1(intvStart, intv.a, 0)
                    }
                    // An interval strictly inside f splits it; the left piece stays in result and
                    // f continues as the right piece.
                    intv.a > intvStart && intv.b < intvEnd -> {
                        result.remove(result.find { it.a == intvStart })
                        result.add(zc1(intvStart, intv.a, 0))
                        result.add(zc1(intv.b, intvEnd, 0))
                        f = zc1(intv.b, intvEnd, 0)
                    }
                    intv.a == intv.b && intv.b == intvStart -> {
                        result.remove(result.find { it.a == intv.b })
                        result.add(zc1(intv.b, intvEnd, 0))
                        f = zc1(intv.b, intvEnd, 0)
                    }
                    intv.a == intvEnd && intv.b == intvEnd -> {
                        result.remove(result.find { it.a == intvStart })
                        result.add(zc1(intvStart, intv.b, 0))
                        f = zc1(intvStart, intv.b, 0)
                    }
                }
            }

            return result
        }

        fun getZzb(message: Any): L93 = (message as E83).zzb
        fun sizeOf(zzb: L93) = zzb.a()
        /**
         * The cast throws unless message is an E83; e ends up false either way.
         */
        fun resetFlag(message: Any) {
            val zzb = (message as E83).zzb
            if (zzb.e) {
                zzb.e = false
            }
        }

        // An end of -1 marks an interval without a known end.
        fun intersects(interval1: zc1, interval2: zc1): Boolean {
            // Open ends are handled first, so endpoints are only compared once both ends are
            // known. Example: (5, -1) and (0, 3) do not intersect because 5 > 3, but (5, -1) and
            // (0, 8) do. Two closed intervals intersect when either one's e accepts any endpoint
            // of the other.
            return when {
                interval1.b == -1L && interval2.b == -1L -> true
                interval1.b == -1L && interval1.a > interval2.b -> false
                interval1.b == -1L -> true
                (interval2.b == -1L && interval2.a > interval1.b) ||
                    (!(interval2.b == -1L) && !(interval1.e(interval2.a) || interval1.e(interval2.b) || interval2.e(interval1.a) || interval2.e(
                        interval1.b
                    )))
                -> false
                else -> true
            }
        }

    }
}
