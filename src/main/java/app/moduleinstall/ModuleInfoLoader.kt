/*
 * Requests module info and reports the outcome to a ModuleInfoListener. When the version check
 * does not return 0, a task already failed with status 17 replaces the real call. Either task is
 * chained through n, and its listener stays in pendingTasks under lock until it is called.
 */
package app.moduleinstall

import android.content.Context

import com.google.android.gms.common.api.Status

import i4.Task
import i4.d
import i4.z_2

import r1.b0_2

import u3.k_2
import u3.l_2

import z2.f_2

/**
 * Requests the info from Play services and passes the result or the failure to the listener.
 */
class ModuleInfoLoader : ModuleRequester {
    @JvmField
    val lock = Any()

    /**
     * Holds listeners that have been attached but not yet called; every add and remove holds lock.
     */
    @JvmField
    val pendingTasks = ArrayList<d<z2.a_2>>()

    override fun requestModuleInfo(context: Context, listener: ModuleInfoListener) {
        val client = l_2(context)
        val api = client.a
        val infoTask: z_2<z2.a_2>
        // The call needs Play services version 212800000 or newer, otherwise it fails with status 17
        if (api.l.b(api.k, 212800000) == 0) {
            val builder = h3.l_2.a_2<Any?, z2.a_2>()
            builder.c = arrayOf<f3.d>(f_2.a)
            builder.a = b0_2(api)
            builder.b = false
            builder.d = 27601
            infoTask = api.b(0, builder.a())
        } else {
            infoTask = z_2()
            infoTask.o(g3.b_2(Status(17, null)))
        }
        val task = infoTask.n(k_2(0, client))
        val taskListener = object : d<z2.a_2> {
            // Removes itself first. If t.l() is true, it passes field a of t.h() and an origin
            // taken from field b to onResult (1 gives APP, 2 gives DEVELOPER, any other value such
            // as 3 gives UNKNOWN); otherwise it passes t.g() to onFailure.
            override fun e(t: Task<z2.a_2>) {
                synchronized(lock) { pendingTasks.remove(this) }
                if (t.l()) {
                    listener.onResult(
                            t.h().a,
                            when (t.h().b) {
                                1 -> ModuleOrigin.APP
                                2 -> ModuleOrigin.DEVELOPER
                                else -> ModuleOrigin.UNKNOWN
                            }
                    )
                } else {
                    listener.onFailure(t.g())
                }
            }
        }
        synchronized(lock) { pendingTasks.add(taskListener) }
        task.b(taskListener)
    }
}
