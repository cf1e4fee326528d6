/*
 * Holds an integer kind and a payload, and each method casts the payload to the one type it needs.
 * So only the methods that match how the instance was built will work. Constructors pick the
 * payload, either directly or by kind: a stream passed to a field writer, a queue of
 * continuations, a map of service connections, a lazy adapter, a reflective constructor, a
 * fragment, and so on. The companion builds the shared kind 1 instance, whose map is used by
 * bindServiceWithExecutor and unbindService. Cache methods all use cacheFileName and
 * cacheDirectory to name and place files.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zenlera.smarthome.feature.events.data.event.api.entity.EventRaw
import com.zenlera.smarthome.feature.videoplayer.databinding.FragmentCameraVideoPlayerBinding
import com.google.gson.JsonIOException
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.ReedSolomonException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.annotation.RetentionPolicy
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumSet
import java.util.HashMap
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Flow

/**
 * Each interface override assumes a single payload type. Calling an override on an instance built
 * for another purpose throws a ClassCastException from the cast.
 */
class TypedHolder : jj1, jt, Wi1, gu1, nz1, Da, Xq2 {
    /**
     * Set exactly once by every constructor. The int constructor branches on it, and x0 checks it
     * for 17.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and nullable, and the (kind, Boolean) constructor leaves it null. Any method that
     * casts a null payload to a non-null type throws, so such an instance needs payload assigned
     * before use.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Stores the payload exactly as given, with no check against kind.
     */
    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The Boolean is ignored, and payload stays null until it is assigned from outside.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Any kind not listed in the when, including 1 from getInstance, falls to the else branch and
     * gets an empty ConcurrentHashMap of connections.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                var factory: Cj1
                // The cast is inside the try, so a missing class, a failed invoke or a result that
                // is not a Cj1 all fall back to DEFAULT_INFO_FACTORY.
                try {
                    factory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as Cj1
                } catch (e: Exception) {
                    factory = DEFAULT_INFO_FACTORY
                }
                // tJ0.b is placed first in the array, and the looked-up or fallback factory
                // second.
                val factories = arrayOf<Cj1>(tJ0.b, factory)
                val composite = gf1()
                composite.a = factories
                val charset: Charset = JW0.a
                payload = composite
            }
            3 -> {
                val factories = arrayOf<e93>(E92.n, DEFAULT_SCHEMA_INFO)
                val composite = ae2(16)
                composite.b = factories
                val charset: Charset = G83.a
                payload = composite
            }
            // The lazy uses Kotlin's default synchronized mode. parseList first reads value and so
            // triggers creation on that first call.
            4 -> payload = lazy(LazyInitializers(3))
            // Starts with 16 empty C20 slots. cancelAll and resumeAll read the fields a and c of
            // this en1.
            11 -> payload = en1(arrayOfNulls<C20>(16))
            21 -> {
                val field = EJ0.o
                // correctErrors calls d on this wF0.
                payload = wF0(26, field)
            }
            27 -> payload = Kk1.e
            else -> payload = ConcurrentHashMap<ServiceConnection, ServiceConnection>()
        }
    }

    /**
     * Kind 28 backs toEvent, which casts payload to EventExtrasLoader.
     */
    constructor(client: ApiClient, config: ClientConfig) {
        this.kind = 28
        val helper = Kq1(client, 28, config)
        this.payload = EventExtrasLoader(helper)
    }

    /**
     * Sets output.g to this instance, and writeGroup passes that g back into schema.e. The nested
     * group is therefore written through this same holder.
     */
    constructor(output: bV) {
        this.kind = 16
        JW0.a(output, "output")
        this.payload = output
        output.g = this
    }

    /**
     * Kind 25 wraps the EditText in Kq1 after the null check by X13.n.
     */
    constructor(editText: EditText) {
        this.kind = 25
        X13.n(editText, "editText cannot be null")
        this.payload = Kq1(editText)
    }

    companion object {
        /**
         * Marked volatile so the unlocked first check in getInstance sees a fully built instance
         * that another thread published.
         */
        @Volatile
        @JvmField
        var instance: TypedHolder? = null

        @JvmField
        val LOCK = Any()

        @JvmField
        val DEFAULT_INFO_FACTORY = tJ0(1)

        @JvmField
        val DEFAULT_SCHEMA_INFO = I33(13)

        @JvmStatic
        fun cacheFileName(url: String, type: wz0, isTemp: Boolean): String {
            var extension = type.a
            if (isTemp) {
                extension = TextConcat.concat2(".temp", extension)
            }
            var name = url.replace(Regex("\\W+"), "")
            val maxLength = 242 - extension.length
            if (name.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    name = name.substring(0, maxLength)
                    return TextConcat.concat3("lottie_cache_", name, extension)
                }
                val bytes = digest.digest(name.toByteArray(Charset.defaultCharset()))
                val hexString = StringBuilder()
                for (index in bytes.indices) {
                    // Formatter prints a negative Byte as its unsigned value, so -1 gives "ff".
                    // The 16 digest bytes become 32 hex characters.
                    hexString.append(String.format("%02x", bytes[index]))
                }
                name = hexString.toString()
            }
            return TextConcat.concat3("lottie_cache_", name, extension)
        }

        /**
         * Double-checked locking: the lock is taken only while instance is still null, and the
         * second check stops two threads from each creating one.
         */
        @JvmStatic
        fun getInstance(): TypedHolder {
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        // Kind 1 gives a payload of a ConcurrentHashMap, which the connection
                        // methods expect.
                        instance = TypedHolder(1)
                    }
                }
            }
            val tracker = instance
            aN2.B(tracker)
            return tracker!!
        }
    }

    /**
     * Forwards to k1, the same call writeEnum uses.
     */
    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (payload as bV).k1(fieldNumber, value)
    }

    /**
     * Does work only when the insets differ from those stored in layout.n. It then stores them,
     * and sets o to whether d() is above 0.
     */
    override fun onApplyWindowInsets(view: View, insets: FW2): FW2 {
        val layout = payload as CoordinatorLayout
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            val drawStatusBar = insets.d() > 0
            layout.o = drawStatusBar
            // The layout asks to draw only if o is set or it has a background. With neither,
            // setWillNotDraw(true) skips its draw pass.
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            val impl = insets.a
            if (!impl.n()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    val viewTags: WeakHashMap<*, *> = cR2.a
                    if (child.fitsSystemWindows && (child.layoutParams as P30).a != null && impl.n()) {
                        break
                    }
                }
            }
            // A relayout is requested only on change. The same insets object is returned either
            // way, so nothing is consumed here.
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Returns true even when the window has no callback to notify.
     */
    override fun B0(menu: Mi1): Boolean {
        val callback: Window.Callback? = (payload as Lg).l.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (payload as bV).g1(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (payload as bV).i1(fieldNumber, value)
    }

    /**
     * toRawBits keeps the exact bit pattern, NaN payloads included, and writes it through g1 as
     * writeFixed32 does.
     */
    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        val output = payload as bV
        output.g1(fieldNumber, value.toRawBits())
    }

    /**
     * The order matters. q1 with 3 must come first, then the group's fields through output.g, then
     * q1 with 4 for the same field number.
     */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, message: Any?, schema: n62) {
        val group = message as androidx.datastore.preferences.protobuf.a
        val output = payload as bV
        output.q1(fieldNumber, 3)
        schema.e(group, output.g)
        output.q1(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (payload as bV).k1(fieldNumber, value)
    }

    /**
     * writeInt64, writeUInt64 and writeSInt64 all end in t1. Only writeSInt64 transforms the value
     * first.
     */
    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (payload as bV).t1(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any?, schema: n62) {
        (payload as bV).m1(fieldNumber, message as androidx.datastore.preferences.protobuf.a, schema)
    }

    /**
     * Same call as writeFixed32. Signedness does not change the bits passed to g1.
     */
    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (payload as bV).g1(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (payload as bV).i1(fieldNumber, value)
    }

    /**
     * Worked values: 0 gives 0, -1 gives 1, 1 gives 2 and -2 gives 3. The arithmetic shift spreads
     * the sign across all bits before the xor.
     */
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        // zigzag encoding
        (payload as bV).r1(fieldNumber, (value shr 31) xor (value shl 1))
    }

    /**
     * Same mapping on 64 bits: -1 becomes (-1 xor -2) = 1, and 2 becomes 4.
     */
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        // zigzag encoding
        (payload as bV).t1(fieldNumber, (value shr 63) xor (value shl 1))
    }

    /**
     * Writes to the ".temp" name, which findCachedFile never looks up, since it asks for names
     * with isTemp false. Both streams are closed in finally blocks, and the input is closed even
     * if opening the file fails.
     */
    @Throws(IOException::class)
    fun writeToCache(url: String, input: InputStream, type: wz0): File {
        val fileName = cacheFileName(url, type, true)
        val file = File(cacheDirectory(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            input.close()
        }
        return file
    }

    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (payload as bV).r1(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (payload as bV).t1(fieldNumber, value)
    }

    /**
     * The package check runs only when the intent names an explicit component. A
     * NameNotFoundException counts as not stopped, so binding goes ahead.
     */
    fun bindServiceWithExecutor(
        context: Context,
        callerName: String,
        intent: Intent,
        connection: ServiceConnection,
        flags: Int,
        executor: Executor?
    ): Boolean {
        val component: ComponentName? = intent.component
        if (component != null) {
            val packageName = component.packageName
            "com.google.android.gms" == packageName
            // 0x200000 marks a package in the stopped state
            val stopped = try {
                (wX2.a(context).d(0, packageName).flags and 0x200000) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
                return false
            }
        }
        val bound: Boolean
        // Ab3 connections bypass the map entirely, so unbindService also unbinds them directly.
        if (connection !is Ab3) {
            @Suppress("UNCHECKED_CAST")
            val connections = payload as ConcurrentHashMap<ServiceConnection, ServiceConnection>
            // Key and value are the same object. The warning fires only when an equal but distinct
            // connection is already stored; the same object bound twice logs nothing.
            val existing = connections.putIfAbsent(connection, connection)
            if (existing != null && connection !== existing) {
                Log.w(
                    "ConnectionTracker",
                    String.format(
                        "Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName,
                        intent.action
                    )
                )
            }
            var bindExecutor = executor
            if (bindExecutor == null) {
                bindExecutor = null
            }
            // A throw or a false result removes the entry again. remove(key, value) removes it
            // only if it still maps to this exact connection, so an earlier equal entry survives.
            bound = try {
                // The Executor overload is used only on API 29 or later and only when an executor
                // is given. Otherwise the three-argument bindService is used.
                if (Build.VERSION.SDK_INT >= 29 && bindExecutor != null) {
                    context.bindService(intent, flags, bindExecutor, connection)
                } else {
                    context.bindService(intent, connection, flags)
                }
            } catch (e: Throwable) {
                connections.remove(connection, connection)
                throw e
            }
            if (!bound) {
                connections.remove(connection, connection)
                return false
            }
        } else {
            var bindExecutor = executor
            if (bindExecutor == null) {
                bindExecutor = null
            }
            bound = if (Build.VERSION.SDK_INT >= 29 && bindExecutor != null) {
                context.bindService(intent, flags, bindExecutor, connection)
            } else {
                context.bindService(intent, connection, flags)
            }
        }
        return bound
    }

    /**
     * Success means a b of 0. Success calls n with the client's own s(), and any other value goes
     * to listener p if one is set.
     */
    override fun a(result: l10) {
        val success = result.b == 0
        val client = payload as kt
        if (success) {
            client.n(null, client.s())
            return
        }
        val listener = client.p
        if (listener != null) {
            listener.a(result)
        }
    }

    override fun b(menu: Mi1, allMenusAreClosing: Boolean) {
        (payload as Lg).t(menu)
    }

    /**
     * A null subscription is passed on as null rather than wrapped.
     */
    override fun c(subscription: gr2?) {
        val wrapped = if (subscription == null) null else UB0(subscription)
        @Suppress("UNCHECKED_CAST")
        (payload as Flow.Subscriber<Any?>).onSubscribe(wrapped)
    }

    /**
     * Cancels only tasks posted with this menu as the token, which is the token j uses.
     */
    override fun d(menu: Mi1, item: Xi1) {
        (payload as tM).g.removeCallbacksAndMessages(menu)
    }

    /**
     * Uses the context's class name as the caller name in duplicate warnings. A null executor
     * always selects the three-argument bindService.
     */
    fun bindService(context: Context, intent: Intent, connection: ServiceConnection, flags: Int): Boolean {
        return bindServiceWithExecutor(context, context.javaClass.name, intent, connection, flags, null)
    }

    /**
     * Collects the continuations in the first c slots before cancelling any, so the loop works on
     * a fixed list. If queue.m() is false afterwards, check throws IllegalStateException.
     */
    fun cancelAll(cause: CancellationException?) {
        val queue = payload as en1
        val size = queue.c
        val continuations = Array<hK>(size) { (queue.a[it] as C20).b }
        for (index in 0 until size) {
            continuations[index].v(cause)
        }
        check(queue.m()) { "uncancelled requests present" }
    }

    /**
     * Example with dataCount 10 and ecCount 6: mode 0 corrects all 16 bytes with 6 check symbols.
     * Mode 1 takes the even positions into 8 values with 3 check symbols, and mode 2 takes the odd
     * ones. Bytes are masked with 0xff so they enter as 0 to 255.
     */
    @Throws(ChecksumException::class)
    fun correctErrors(codewords: ByteArray, start: Int, dataCount: Int, ecCount: Int, mode: Int) {
        val total = dataCount + ecCount
        // modes other than 0 interleave two blocks (odd and even codewords)
        val divisor = if (mode == 0) 1 else 2
        val values = IntArray(total / divisor)
        for (index in 0 until total) {
            if (mode == 0 || index % 2 == mode - 1) {
                values[index / divisor] = codewords[index + start].toInt() and 0xff
            }
        }
        try {
            (payload as wF0).d(values, ecCount / divisor)
        } catch (e: ReedSolomonException) {
            // A failed decode is reported as ChecksumException, so callers handle a single
            // exception type.
            throw ChecksumException.a()
        }
        // Only the first dataCount positions of the chosen parity are written back, so the check
        // bytes in codewords stay as they were.
        for (index in 0 until dataCount) {
            if (mode == 0 || index % 2 == mode - 1) {
                codewords[index + start] = values[index / divisor].toByte()
            }
        }
    }

    /**
     * Clears every pending callback on the handler, since the token is null. It then finds this
     * menu in popup.i by identity, and returns if the menu is absent.
     */
    override fun j(menu: Mi1, item: Xi1) {
        val popup = payload as tM
        val handler: Handler = popup.g
        handler.removeCallbacksAndMessages(null)
        val menuInfos: ArrayList<*> = popup.i
        val size = menuInfos.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (menuInfos[index] as sM).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < menuInfos.size) menuInfos[index] as sM else null
        val hoverTask = rM(this, nextInfo, item, menu, 0)
        val uptime = SystemClock.uptimeMillis() + 200L
        // Posted 200 ms ahead with the menu as token, so d can cancel it for that menu.
        popup.g.postAtTime(hoverTask, menu, uptime)
    }

    fun debug(msg: String) {
        isLoggable(i81.DEBUG)
    }

    /**
     * Checks JSON, then ZIP, then GZIP, and returns the first final, non-temp file that exists, or
     * null if none does.
     */
    fun findCachedFile(url: String): File? {
        val jsonFile = File(cacheDirectory(), cacheFileName(url, wz0.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(cacheDirectory(), cacheFileName(url, wz0.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(cacheDirectory(), cacheFileName(url, wz0.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    /**
     * True when the stored level compares at or below the requested one under i81's compareTo.
     */
    fun isLoggable(level: i81): Boolean {
        return (payload as i81).compareTo(level) <= 0
    }

    /**
     * The three subscriber callbacks forward unchanged to the wrapped Flow.Subscriber.
     */
    override fun onComplete() {
        (payload as Flow.Subscriber<*>).onComplete()
    }

    override fun onError(e: Throwable) {
        (payload as Flow.Subscriber<*>).onError(e)
    }

    override fun onNext(item: Any?) {
        @Suppress("UNCHECKED_CAST")
        (payload as Flow.Subscriber<Any?>).onNext(item)
    }

    /**
     * The zone offset is taken for the current instant and applied to the timestamp in whole
     * seconds. For example, 0 with offset +02:00 gives 1970-01-01T02:00.
     */
    suspend fun toEvent(raw: EventRaw): EventItem {
        val timestamp = raw.timestamp
        val sourceId = raw.source.id
        val offset: ZoneOffset = ZoneId.systemDefault().rules.getOffset(Instant.now())
        val dateTime = LocalDateTime.ofEpochSecond(timestamp, 0, offset)
        val id = raw.id
        val name = raw.name
        val type = raw.type
        // A suspend call, so toEvent may suspend here while extras load.
        val extras = (payload as EventExtrasLoader).load(raw)
        return EventItem(id, name, sourceId, type, dateTime, extras)
    }

    /**
     * Progress stops before the seek, and cursorTime is set before either TimelinePosition is
     * built from it. A user seek resumes playback, while any other seek plays from time.
     */
    fun onTimelineSeek(time: Long, fromUser: Boolean) {
        val fragment = payload as CameraVideoPlayerFragment
        fragment.viewModel.stopProgress()
        val binding: FragmentCameraVideoPlayerBinding = fragment.binding
        val rangeStart = fragment.rangeStart
        fragment.timelineBinder.bindTime(binding, rangeStart, time)
        fragment.viewModel.seekTo(time)
        fragment.cursorTime = time
        fragment.binding.timelineView.cursorValue = TimelinePosition(fragment.cursorTime)
        val viewModel = fragment.viewModel
        val cursorTime = fragment.cursorTime
        viewModel.pendingPosition = TimelinePosition(cursorTime)
        val source = SeekSource.TIMELINE
        if (fromUser) {
            fragment.viewModel.resume(source, false)
        } else {
            fragment.viewModel.playFrom(time, source, false)
        }
    }

    /**
     * Every cache operation calls this, and it rebuilds the directory if needed. A plain file with
     * that name is deleted first. The results of delete and mkdirs are not checked, so later file
     * operations surface any failure.
     */
    fun cacheDirectory(): File {
        val provider = payload as c41
        val directory = File(provider.a.cacheDir, "lottie_network_cache")
        if (directory.isFile) {
            directory.delete()
        }
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory
    }

    /**
     * Resumes the first c continuations with Unit, in slot order, and only then calls h on the
     * queue.
     */
    fun resumeAll() {
        val queue = payload as en1
        for (index in 0..queue.c - 1) {
            (queue.a[index] as C20).b.resumeWith(Result.success(Unit))
        }
        queue.h()
    }

    override fun u(bundle: Bundle) {
        ((payload as wa) as xa).a("clx", "_ae", bundle)
    }

    /**
     * Any failure returns an empty list instead of throwing. That covers building the adapter,
     * parsing, or a result that is not a List, as does a null result.
     */
    fun parseList(value: String): List<*> {
        val list = runCatching {
            val adapter = (payload as Lazy<*>).value as pZ0
            adapter.b(value) as List<*>?
        }.getOrNull()
        return list ?: emptyList<Any>()
    }

    /**
     * For a tracked connection, the stored instance is unbound, which may be an equal but
     * different object. The key is removed in finally even when unbinding throws.
     */
    fun unbindService(context: Context, connection: ServiceConnection) {
        if (connection !is Ab3) {
            @Suppress("UNCHECKED_CAST")
            val connections = payload as ConcurrentHashMap<ServiceConnection, ServiceConnection>
            if (connections.containsKey(connection)) {
                try {
                    val bound = connections[connection]
                    try {
                        bound?.let { context.unbindService(it) }
                    } catch (e: IllegalArgumentException) {
                    } catch (e: IllegalStateException) {
                    } catch (e: NoSuchElementException) {
                    }
                } finally {
                    connections.remove(connection)
                }
                return
            }
        }
        // Untracked and Ab3 connections are unbound as given. The three listed exceptions are
        // swallowed, so unbinding twice does not throw them.
        try {
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        } catch (e: NoSuchElementException) {
        }
    }

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (payload as bV).c1(fieldNumber, value)
    }

    /**
     * Kind 17 returns an empty EnumSet for the element class of a parameterized type. Any other
     * kind creates a new instance through the stored no-argument constructor.
     */
    override fun x0(): Any {
        when (kind) {
            17 -> {
                val type = payload as Type
                if (type !is ParameterizedType) {
                    // A raw type or a non-class type argument, such as a wildcard, is rejected
                    // with JsonIOException.
                    throw JsonIOException("Invalid EnumSet type: " + type.toString())
                }
                val elementType = type.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw JsonIOException("Invalid EnumSet type: " + type.toString())
                }
                // the element class is only known at runtime; any enum type argument erases to the same call
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<RetentionPolicy>)
            }
            else -> {
                val constructor = payload as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + TW1.b(constructor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + TW1.b(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    val recordHelper: QW1 = TW1.a
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: Yy) {
        (payload as bV).e1(fieldNumber, value)
    }

    /**
     * Raw bits go through i1, the same call writeFixed64 uses, so the double is written bit for
     * bit.
     */
    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        val output = payload as bV
        output.i1(fieldNumber, value.toRawBits())
    }
}
