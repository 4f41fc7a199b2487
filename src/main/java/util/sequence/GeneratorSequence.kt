/*
 * Lazy sequence in the style of generateSequence. Each iterator() call starts over, calling
 * firstValue once and then getNextValue on the previous item, and the first null ends the
 * iteration.
 */
package util.sequence

class GeneratorSequence<T : Any> internal constructor(
    internal val firstValue: () -> T?,
    internal val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2: not started, -1: next item not computed yet, 0: finished, 1: item ready
        var state: Int = -2
        var current: T? = null

        private fun computeNext() {
            current = if (state == -2) {
                firstValue()
            } else {
                // current is non-null here, because state only reaches -1 after an item was
                // returned.
                getNextValue(current!!)
            }
            state = if (current == null) {
                0
            } else {
                1
            }
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                computeNext()
            }
            return state == 1
        }

        // If hasNext was skipped, next computes the item itself. After the end, state stays 0, so
        // every later call throws NoSuchElementException.
        override fun next(): T {
            if (state < 0) {
                computeNext()
            }

            if (state == 0) {
                throw NoSuchElementException()
            }
            @Suppress("UNCHECKED_CAST")
            val result = current as T
            state = -1
            return result
        }
    }
}
