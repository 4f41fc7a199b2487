package app.scheduling

import kotlinx.coroutines.internal.ArrayQueue

/**
 * Each counter packs two tallies into one Long: canInline uses are added in units of 1 shl 32
 * (4294967296), all other uses in units of 1.
 */
abstract class TaskLoop : Dispatcher() {

    var activeCount = 0L
    var shutdownPending = false
    /**
     * Created on the first enqueue; while it is null, runNextTask returns false.
     */
    var taskQueue: ArrayQueue<Deferred<*>>? = null

    fun enqueue(task: Deferred<*>) {
        val q = taskQueue ?: ArrayQueue<Deferred<*>>().also { taskQueue = it }
        q.addLast(task)
    }
    fun runNextTask(): Boolean {
        val q = taskQueue ?: return false
        val task = q.removeFirstOrNull() ?: return false
        task.run()
        return true
    }


    fun incrementActiveCount(canInline: Boolean) {
        // canInline uses are counted in the upper 32 bits, all others in the lower bits
        if (canInline) {
            activeCount += 1L shl 32

        } else {
            activeCount++
            shutdownPending = true
        }
    }

    fun decrementActiveCount(canInline: Boolean) {
        // Subtracts the unit that incrementActiveCount added for the same kind of use and then
        // returns while any tally remains, e.g. (1 shl 32) + 1 less one canInline use is 1.
        activeCount -= if (canInline) 1L shl 32 else 1L
        if (activeCount > 0) return

        if (shutdownPending) {
            shutdown()
        }
    }

    open fun shutdown() { }

}
