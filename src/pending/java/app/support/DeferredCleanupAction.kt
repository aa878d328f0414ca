/*
 * Fields first, second and third hold whatever the chosen branch reads, and the casts in each
 * branch fix their types, so a mismatch throws ClassCastException. Kinds 0 and 1 run side effects
 * through invoke3 and return Unit. Every other kind returns a certificate list from invoke2.
 */
package app.support

import android.util.Log
import androidx.fragment.app.e0_2
import androidx.fragment.app.f1_2
import app.location.m_2
import com.caltelin.driver.location.SharedLocationManager
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Locale
import p1.n_2
import p1.r_2
import pf.i1_2
import rf.t_2
import zf.a_2
import zf.l_2
import zf.x_2

// Several no-argument actions in one class; kind selects the one that runs.
public class DeferredCleanupAction(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
):()-> Any {
  public override fun invoke(): Any {
    when(kind){
      0 -> invoke3()
      1 -> invoke3()
      2 -> return invoke2()
      else -> return invoke2()
    }
    return Unit
  }
  public fun invoke2(): List<Certificate> {
    when(kind){
      2 -> {
        // If b is null or r gives null, second is used unchanged; either way each entry must be an
        // X509Certificate or the cast in the loop throws.
        val certs: List<Certificate> = ((first as l_2).b?.r(third as String, second as List<Certificate>) ?: (second as List<Certificate>))
        val result: ArrayList<X509Certificate> = ArrayList(certs.size)
        for(item in certs){
          result += item as X509Certificate
        }
        return result

      }
      else -> return (first as l_2).b!!.r((third as a_2).i.d, (second as x_2).a())
    }

  }
  public fun invoke3(): Unit {
    when(kind) {
      0 -> {
        val fragmentNavigator: r_2 = (second as r_2)
        val fragment: e0_2 = (third as e0_2)
        val iterator: Iterator<n_2> = fragmentNavigator.f.value.iterator()
        for(entry: n_2 in iterator){
          // Every entry in f's current value goes to c, and the verbose log is written only when
          // K(2) is true.
          if(f1_2.K(2)) {
            Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared")
          }
          fragmentNavigator.c(entry)
        }
      }
      else -> {
        val logger: ch.a_2 = ch.c_2.a
        val message: String = "Stopping location updates ${first as t_2}".uppercase(Locale.ROOT)
        logger.j(message)
        (second as SharedLocationManager).locationManager.removeUpdates(third as m_2)
        val cancelMessage: String = "Stop GPS fix checker".uppercase(Locale.ROOT)
        logger.j(cancelMessage)
        val job: i1_2? = (second as SharedLocationManager).gpsFixJob
        // The job gets c(null) before the field is cleared, so a later run finds null and skips
        // this call.
        job?.c(null)
        (second as SharedLocationManager).gpsFixJob = null
      }
    }
  }
}
