/*
 * Runs one of several deferred no-argument actions, chosen by kind, on a captured owner and
 * argument, so one class can stand in for many small closures. invoke handles the two kinds that
 * produce values, a datastore file and a bid request. It hands every other kind to runAction,
 * which performs side effects and yields Unit. owner and argument are cast to the types each kind
 * expects, so a mismatched pair fails with ClassCastException when the action runs, not when it is
 * built.
 */
package app.nav

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.c0_2
import app.bidding.BidRequest
import app.location.LocationUpdateCallback
import app.logging.LogTreeRegistry
import com.caltelin.driver.location.SharedLocationManager
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel
import com.google.android.gms.maps.model.LatLng
import gg.a_2
import gg.b0_2
import gg.q_2
import gg.x_2
import hg.l_2
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Shared no-argument lambda class; [kind] selects the action, which works on the
 * captured owner and argument.
 */
internal class DeferredAction(
    private val owner: Any?,
    private val kind: Int,
    private val argument: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            ROOT_DIR -> {
                // Example: a key named settings resolves to
                // <filesDir>/datastore/settings.preferences_pb, using the application context's
                // files directory.
                val datastoreName = (argument as DataStoreKey).name
                val fileName = "$datastoreName.preferences_pb"
                return File(
                    (owner as Context).applicationContext.filesDir,
                    "datastore/$fileName"
                )
            }
            GET_JOB_POOL_BID -> {
                val vm = owner as JobPoolBidViewModel
                // The request pairs the repository's current bid with the captured location, and
                // it is stored on the view model before being returned so the caller and the view
                // model hold the same instance.
                val req = BidRequest(vm.bidRepository.currentBid, argument as LatLng)
                vm.bidRequest = req
                return req
            }
            else -> {
                // Any kind without a branch in runAction, including an unknown code, does nothing
                // and still returns Unit.
                runAction()
            }
        }
        return Unit
    }

    private fun runAction() {
        when (kind) {
            STOP_LOCATION_UPDATES -> {
                // Locale.ROOT keeps the uppercase conversion independent of the device locale.
                LogTreeRegistry.logger.logInfo(
                    "Stop fused location updates".uppercase(Locale.ROOT)
                )
                (owner as SharedLocationManager).fusedLocationClient
                    .removeLocationUpdates(argument as LocationUpdateCallback)
            }
            H2_RECEIVE_LOOP -> {
                (owner as q_2).v
                    .a(owner, (argument as Ref.ObjectRef<*>).element as b0_2)
            }
            // If the call on v throws IOException, the failure is logged with the owner's x in the
            // message instead of propagating.
            H2_FRAME_LOOP -> {
                try {
                    (owner as q_2).v.b(argument as x_2)
                } catch (e: IOException) {
                    l_2.i(
                        4,
                        "Http2Connection.Listener failure for ${(owner as q_2).x}",
                        e
                    )
                    // After a listener failure the argument is asked to close with PROTOCOL_ERROR;
                    // an IOException from that attempt is swallowed, so the lambda completes
                    // without throwing.
                    try {
                        (argument as x_2).c(a_2.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }
            DETACH_VIEW_TREE_OBSERVER -> {
                (owner as View).viewTreeObserver
                    .removeOnGlobalLayoutListener(
                        argument as ViewTreeObserver.OnGlobalLayoutListener
                    )
            }
            DETACH_LAYOUT_CHANGE_LISTENER -> {
                (owner as View).removeOnLayoutChangeListener(
                    argument as View.OnLayoutChangeListener
                )
            }
            REMOVE_SPANNED_LISTENER -> {
                (owner as RecyclerView).C0?.remove(argument as c0_2)
            }
            REMOVE_TEXT_WATCHER -> {
                (owner as EditText).removeTextChangedListener(argument as TextWatcher)
            }
        }
    }

    /**
     * Kind codes passed to the constructor must stay distinct because both when blocks match on
     * them.
     */
    companion object {
        private const val ROOT_DIR = 0
        private const val DETACH_VIEW_TREE_OBSERVER = 1
        private const val DETACH_LAYOUT_CHANGE_LISTENER = 2
        private const val REMOVE_SPANNED_LISTENER = 3
        private const val REMOVE_TEXT_WATCHER = 4
        private const val STOP_LOCATION_UPDATES = 5
        private const val GET_JOB_POOL_BID = 6
        private const val H2_RECEIVE_LOOP = 7
        private const val H2_FRAME_LOOP = 8
    }
}
