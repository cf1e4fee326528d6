/*
 * A fixed-capacity stack of reusable instances: acquire pops the most recently stored one, while
 * add and releaseIfAbsent push onto the top. poolSize marks the first free slot, and slots from
 * there up are kept null.
 */
package unnamed

public open class ObjectPool<T: Any>(size: Int = 256) {

    init {
        require(size > 0) { "The max pool size must be > 0" }
    }

    private val displayCounter = arrayOfNulls<Any?>(size)
    private var poolSize = 0

    public open fun acquire(): T? {
        return if (poolSize > 0) {
            --poolSize
            // Decrement first: poolSize is one past the top entry, so with 3 stored the top is at
            // index 2.
            val instance = displayCounter[poolSize] as T
            displayCounter[poolSize] = null
            instance
        } else null
    }

    public open fun add(instance: T?) {
        if (poolSize < displayCounter.size) {
            displayCounter[poolSize] = instance
            ++poolSize
        }
    }

    /**
     * Throws if the instance is already in the pool; returns false when the pool is full.
     */
    public open fun releaseIfAbsent(instance: T): Boolean {
        for (i in 0 until poolSize) {
            check(displayCounter[i] !== instance) { "Already in the pool!" }
        }
        return if (poolSize < displayCounter.size) {
            displayCounter[poolSize] = instance
            ++poolSize
            true
        } else false
    }
}
