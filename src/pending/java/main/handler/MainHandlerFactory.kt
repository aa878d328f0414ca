/*
 * Makes a Handler for a given Looper, using the async form where the platform offers one. On first
 * use of the companion, it also builds one for the main looper inside MainHandlerContext.
 */
package main.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

public abstract class MainHandlerFactory {

  public companion object {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
      // Built eagerly for the main looper; a failure is swallowed.
      runCatching { MainHandlerContext(createMainHandler(Looper.getMainLooper())) }.getOrNull()
    }

    public fun createMainHandler(looper: Looper):Handler {
      return when{
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
         (Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null,looper)) as Handler
        }
        else -> {
          try {
            // Below P, the three-argument constructor is found by reflection; if it is absent, a
            // plain Handler on the same looper is returned.
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java).newInstance(looper, null, true)
          } catch (no: NoSuchMethodException) {
            Handler(looper)
          }
        }
      }
    }

  }
}
