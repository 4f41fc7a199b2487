/*
 * Builds one Handler on the main looper, trying an asynchronous one first, and keeps it in
 * mainHandler wrapped in HandlerHolder. The handler is made once, when the companion object is
 * first initialised. If building it throws anything, mainHandler is null and no error escapes.
 */
package app.compat

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

class MainHandlerFactory private constructor() {

    companion object {
        @Volatile
        private var choreographer: Choreographer? =null

        val mainHandler: HandlerHolder? = (try{
            Result.success(HandlerHolder(createMainHandler(Looper.getMainLooper())))
        }catch (e : Throwable) {
            Result.failure(e)
        }).getOrNull()

        // Handler.createAsync on API 28+, otherwise the (Looper, Callback, boolean) constructor via reflection
        @SuppressLint("SoonBlockedPrivateApi")
        fun createMainHandler(mainLooper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, mainLooper) as Handler
            }
            else {
                val constructor: Constructor<Handler>? = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (ignored: NoSuchMethodException) {
                    // Only a missing constructor is tolerated here; errors raised later by
                    // newInstance still reach the caller.
                    null
                }
                // When the lookup failed, a plain Handler on the same looper is returned instead.
                constructor?.newInstance(mainLooper, null, true) ?: Handler(mainLooper)
            }
        }

    }
}
