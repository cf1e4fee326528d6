/*
 * Caches one computed horizontal cursor position, keyed by offset and mode, or adds up floats
 * returned by a suspend function held in the same target field. The constructor used decides which
 * method can run. getCursorX casts target to OA2, while accumulate casts it to a suspend function.
 */
package unnamed

internal class CursorXTracker {
    var value: Float = 0f
    var key: Int
    val target: Any

    constructor(initialKey: Int, block: PY) {
        this.key = initialKey
        this.target = block
    }

    constructor(layout: OA2) {
        this.target = layout
        this.key = -1
    }

    /**
     * The layout constructor's key of -1 never matches a non-negative offset, since cacheKey is
     * offset*4 plus 0 to 3. For example, offset 5 with primary true and no boundary gives 21.
     */
    fun getCursorX(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layout = this.target as OA2
        // The line-boundary check runs only when upstream is true, so downstream lookups always
        // use a non-boundary slot.
        val isLineBoundary = if (upstream) {
            val line = a70.B(layout.f, offset, upstream)
            val lineStart = layout.f.getLineStart(line)
            val lineEnd = layout.f(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }
        // Four cache slots per offset: primary/secondary crossed with line boundary or not.
        val cacheKey = offset * 4 + if (primary) (if (isLineBoundary) 0 else 1) else (if (isLineBoundary) 2 else 3)
        if (this.key == cacheKey) return this.value
        val x = if (primary) layout.h(offset, upstream) else layout.i(offset, upstream)
        // With cache false the value is still computed, but the single slot keeps its earlier key
        // and value.
        if (cache) {
            this.key = cacheKey
            this.value = x
        }
        return x
    }

    suspend fun accumulate(delta: Float) {
        @Suppress("UNCHECKED_CAST")
        this.value += (this.target as suspend (Float) -> Float)(delta)
    }
}
