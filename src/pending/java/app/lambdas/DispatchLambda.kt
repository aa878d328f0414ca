/*
 * Bundles many one-argument callbacks in one class, each bound to one captured target and selected
 * by kind. invoke is the entry point and switches on kind. Kinds 0, 5, 6, 10, 25 and 26 pass their
 * nullable Throwable to onFailure. Kind 11 and any kind outside 0–26 pass an IOException to
 * onIoError. The remaining kinds run UI navigation and dialogs, compare values for list filtering,
 * update paging load states and adapters, or turn values into strings.
 */
package app.lambdas

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import app.booking.BookingListModel
import app.booking.DriverStatus
import app.booking.ItemModel
import app.booking.UploadChatImages
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.BookingType
import com.caltelin.driver.data.models.RejectionReason
import com.caltelin.driver.data.models.Vehicle
import com.caltelin.driver.ui.account.AccountMenuFragment
import com.caltelin.driver.ui.account.settings.SettingsFragment
import com.caltelin.driver.ui.account.vehicle.ChooseVehicleFragment
import com.caltelin.driver.ui.booking.offers.RejectionReasonBottomSheet
import com.caltelin.driver.ui.booking.upcoming.UpcomingBookingsFragment
import com.caltelin.driver.ui.home.HomeActivity
import com.caltelin.driver.ui.search.SearchPlacesActivity
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.n4_2
import com.fenvevo.designlib.circuitui.components.SumUpTextField
import menu.AccountAction
import app.nav.NavigationLambda
import menu.SettingsAction
import search.PlaceSelectionJob
import upcoming.UpcomingBookingNav
import app.ui.vehicle.JobStatusMapping
import app.ui.vehicle.VehicleUpdateDialogLambda
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Several one-argument lambda bodies in one class; [kind] selects the body and
 * [target] is the captured value it works on.
 */
class DispatchLambda(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Sets a flag on the captured target. Kind 11 writes E; every other kind writes G, which is
     * reached from invoke's final branch.
     */
    fun onIoError(file: IOException) {
        when (kind) {
            11 -> {
                val flag = target as n3.h_2
                flag.E = true
            }
            else -> {
                val holder = target as bg.j_2
                holder.G = true
            }
        }
    }

    /**
     * Kind 26 and any kind without its own branch fall into the last branch here.
     */
    fun onFailure(failure: Throwable?) {
        when (kind) {
            // The failure is reported first, and only when it is non-null. The path entry is then
            // always removed from the shared map, on success as well.
            0 -> {
                if (failure != null) {
                    (target as z0.k0_2).g.k(z0.h_2(failure))
                }
                // The removal holds the lock so it is serialized with other code that locks the
                // same object around this map.
                val lock = z0.k0_2.k
                val entry = target as z0.k0_2
                synchronized(lock) {
                    z0.k0_2.j.remove(entry.c().absolutePath)
                }
            }
            5 -> {
                ((target as p1.g0_2).b as sf.d1_2).g(null)
            }
            6 -> {
                val capture = target as t1.i5_2
                capture.a(null)
            }
            10 -> {
                val holder = target as v2.m_2
                if (failure == null) {
                    // A null failure means completion succeeded, and the future must already be
                    // done; otherwise require throws IllegalArgumentException.
                    require(holder.u.isDone)
                } else if (failure is CancellationException) {
                    val f = holder.u
                    f.cancel(true)
                } else {
                    val f = holder.u
                    // Unwraps one level: an ExecutionException wrapping an IOException passes on
                    // the IOException, while a failure with no cause is passed as is.
                    val realCause = failure.cause ?: failure
                    f.j(realCause)
                }
            }
            25 -> {
                val l = target as xf.i_2
                l.c()
            }
            else -> {
                ((target as i4_2).v as m8.n_2).a.o(null)
            }
        }
    }

    /**
     * The captured target is cast to the type each kind expects, so a DispatchLambda built with
     * the wrong target throws ClassCastException when invoked.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            18 -> {
                // The dialog is dismissed before the activity continues, so the continuation never
                // runs with the dialog still showing.
                val di = arg as DialogInterface
                di.dismiss()
                val activity = target as HomeActivity
                activity.proceedAfterDialog()
                Unit
            }
            20 -> {
                val field = target as SumUpTextField
                // Returns true as long as the captured field holds at least one character.
                field.text.isNotEmpty()
            }
            14 -> {
                val vehicle = arg as Vehicle
                val chooseFragment = target as ChooseVehicleFragment
                val state = chooseFragment.homeViewModelLazy.value.currentState()
                val status = state?.status
                // A missing state or status gives -1. Otherwise the status ordinal is looked up in
                // JobStatusMapping.statusOrder, so the table must have an entry for every status
                // ordinal.
                val index = if (status == null) -1 else JobStatusMapping.statusOrder[status.ordinal]
                // Values 1 or 2 show the job alert and 3 or 4 the online alert. Any other value,
                // -1 included, opens the update dialog for this vehicle with mode 1.
                when (index) {
                    1, 2 -> chooseFragment.navigateTo(NavigationLambda.vehicleJobUpdateAlert)
                    3, 4 -> chooseFragment.navigateTo(NavigationLambda.vehicleOnlineUpdateAlert)
                    else -> chooseFragment.navigateTo(VehicleUpdateDialogLambda(chooseFragment, vehicle, 1))
                }
                Unit
            }
            22 -> {
                val i = (arg as Number).toInt()
                val groups = target as nf.e_2
                groups.c(i)
            }
            4 -> {
                val load = arg as t1.a_2
                val type = target as t1.y0_2
                load.a == type
            }
            23 -> {
                val range = arg as IntRange
                val s = target as CharSequence
                // Kotlin's substring(range) includes the range's end: "hello" with 1..3 gives
                // "ell". A range outside the text throws.
                s.substring(range)
            }
            9 -> {
                val ids = arg as t1.r5_2
                val range = target as IntRange
                var any = false
                // Stops at the first id inside the captured range, so the result is true if any
                // one id matches.
                outer@ for (stash in ids.a) {
                    if (range.contains(stash)) {
                        any = true
                        break@outer
                    }
                }
                any
            }
            13 -> {
                val action = arg as SettingsAction
                val fragment = target as SettingsFragment
                // Only ordinals 0 to 3 navigate; any other action does nothing. Each case follows
                // the same guarded pattern.
                when (action.ordinal) {
                    0 -> {
                        val navController = n4_2.t(fragment)
                        val directions = p1.a_2(R.id.action_settingsFragment_to_displaySettingsFragment)
                        val dest = navController.h()
                        // o(directions) runs only when h() returns a value and e(id) on it is
                        // non-null; if either is null, the tap is ignored with no error.
                        if (dest != null) {
                            val navAction = dest.e(R.id.action_settingsFragment_to_displaySettingsFragment)
                            if (navAction != null) {
                                navController.o(directions)
                            }
                        }
                    }
                    1 -> {
                        val navController = n4_2.t(fragment)
                        val directions = p1.a_2(R.id.action_settingsFragment_to_chooseVehicleFragment)
                        val dest = navController.h()
                        if (dest != null) {
                            val navAction = dest.e(R.id.action_settingsFragment_to_chooseVehicleFragment)
                            if (navAction != null) {
                                navController.o(directions)
                            }
                        }
                    }
                    2 -> {
                        val navController = n4_2.t(fragment)
                        val directions = p1.a_2(R.id.action_settingsFragment_to_biometricSettingsFragment)
                        val dest = navController.h()
                        if (dest != null) {
                            val navAction = dest.e(R.id.action_settingsFragment_to_biometricSettingsFragment)
                            if (navAction != null) {
                                navController.o(directions)
                            }
                        }
                    }
                    3 -> {
                        val navController = n4_2.t(fragment)
                        val directions = p1.a_2(R.id.action_settingsFragment_to_appDiagnosticsFragment)
                        val dest = navController.h()
                        if (dest != null) {
                            val navAction = dest.e(R.id.action_settingsFragment_to_appDiagnosticsFragment)
                            if (navAction != null) {
                                navController.o(directions)
                            }
                        }
                    }
                }
                Unit
            }
            12 -> {
                val action = arg as AccountAction
                val fragment = target as AccountMenuFragment
                // Ordinals 0 and 1 use the same guarded navigation as the settings menu. Ordinal 2
                // sends feedback and ordinal 3 handles logging out.
                when (action.ordinal) {
                    0 -> {
                        val navController = n4_2.t(fragment)
                        val profile = p1.a_2(R.id.action_accountMenuFragment_to_nav_grp_profile)
                        val dest = navController.h()
                        if (dest != null) {
                            val navAction = dest.e(R.id.action_accountMenuFragment_to_nav_grp_profile)
                            if (navAction != null) {
                                navController.o(profile)
                            }
                        }
                    }
                    1 -> {
                        val navController = n4_2.t(fragment)
                        val settings = p1.a_2(R.id.action_accountMenuFragment_to_settingsFragment)
                        val dest = navController.h()
                        if (dest != null) {
                            val navAction = dest.e(R.id.action_accountMenuFragment_to_settingsFragment)
                            if (navAction != null) {
                                navController.o(settings)
                            }
                        }
                    }
                    2 -> {
                        val feedback = fragment.homeViewModel().currentState()
                        // With no state, or no driver name, the subject ends in an empty name.
                        val driverName = feedback?.driverName ?: ""
                        val context = fragment.requireContext()
                        try {
                            // ACTION_SENDTO with a mailto: URI limits the chooser to apps that
                            // handle email.
                            val emailIntent = Intent(Intent.ACTION_SENDTO).also { intent ->
                                intent.data = Uri.parse("mailto:")
                                intent.putExtra(
                                    Intent.EXTRA_EMAIL,
                                    arrayOf(
                                        "feedback@mail.example",
                                    ),
                                )
                                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback | $driverName")
                                // The body joins the app name, a fixed version string, the device
                                // manufacturer, model, brand and SDK level, separated by " | ".
                                intent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    context.getString(R.string.app_name) +
                                            " | 7.6.2" +
                                            " | " + Build.MANUFACTURER +
                                            " | " + Build.MODEL +
                                            " | " + Build.BRAND +
                                            " | " + Build.VERSION.SDK_INT,
                                )
                            }
                            context.startActivity(emailIntent)
                        } catch (e: ActivityNotFoundException) {
                            // The catch for ActivityNotFoundException comes first, so a device
                            // with no email app gets its own message; any other exception reaches
                            // the generic branch.
                            ch.c_2.a.k(e)
                            Toast.makeText(context, context.getString(R.string.err_no_email_app_found), Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            ch.c_2.a.c(e)
                            Toast.makeText(context, context.getString(R.string.err_msg_generic), Toast.LENGTH_SHORT).show()
                        }
                    }
                    3 -> {
                        val currentState = fragment.homeViewModel().currentState()
                        // With no state, nothing happens. With a state, the status picks the path.
                        if (currentState != null) {
                            when (currentState.status) {
                                DriverStatus.ON_BREAK -> fragment.navigateTo(b1.a_2.S)
                                DriverStatus.ONLINE -> fragment.navigateTo(NavigationLambda.onlineLogoutAlert)
                                DriverStatus.ON_JOB,
                                DriverStatus.CLEARING,
                                -> fragment.navigateTo(NavigationLambda.onJobLogoutAlert)
                                else -> {
                                    // Used for any status not listed above: the session is cleared
                                    // before the logged-in flag is turned off.
                                    fragment.accountViewModel().session.clear()
                                    fragment.homeViewModel().setLoggedIn(false)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            25 -> {
                onFailure(arg as Throwable?)
                Unit
            }
            19 -> {
                val model = arg as ItemModel
                val parent = target as SearchPlacesActivity
                val viewModel = parent.viewModelLazy.value
                // Passes a PlaceSelectionJob, holding the view model and the chosen item, to
                // n4_2.B together with n4_2.w(viewModel) and the constants null, 0 and 3.
                n4_2.B(n4_2.w(viewModel), null, 0, PlaceSelectionJob(viewModel, model, null), 3)
                Unit
            }
            15 -> {
                val reason = arg as RejectionReason
                val fragment = target as RejectionReasonBottomSheet
                val viewModel = fragment.offerViewModelLazy.value
                // The rejection is sent before the sheet is dismissed, because the view model was
                // taken from the still-open fragment.
                viewModel.rejectWithReason(reason.id)
                fragment.dismiss()
                Unit
            }
            6 -> {
                onFailure(arg as Throwable?)
                Unit
            }
            0 -> {
                onFailure(arg as Throwable?)
                Unit
            }
            5 -> {
                onFailure(arg as Throwable?)
                Unit
            }
            10 -> {
                onFailure(arg as Throwable?)
                Unit
            }
            8 -> {
                val mstl = arg as t1.c_2
                val types = target as MutableList<t1.y0_2>
                val refreshType = t1.y0_2.REFRESH
                val refreshState = mstl.b(refreshType)
                val appendType = t1.y0_2.APPEND
                val appendState = mstl.b(appendType)
                val prependType = t1.y0_2.PREPEND
                val prependState = mstl.b(prependType)
                // The constructor order is refresh, prepend, append, so field b holds the prepend
                // state and field c the append state.
                val bools = t1.x0_2(refreshState, prependState, appendState)
                val isStart = bools.a is t1.t0_2
                val sureNull = mstl.b
                var currI = 0
                // All three states are read before this loop nulls every slot of the b array.
                while (currI < sureNull.size) {
                    sureNull[currI] = null
                    currI++
                }

                // REFRESH is recorded alone when its state matches. Append and prepend are added
                // to the list only when refresh is not, but a(...) is still called for each of
                // them.
                if (isStart) {
                    types.add(refreshType)
                    mstl.d(refreshType, 1)
                }
                if (bools.c is t1.t0_2) {
                    if (!isStart) {
                        types.add(appendType)
                    }
                    mstl.a(appendType)
                }
                if (bools.b is t1.t0_2) {
                    if (!isStart) {
                        types.add(prependType)
                    }
                    mstl.a(prependType)
                }
                Unit
            }
            17 -> {
                val item = arg as UploadChatImages
                val uri = target as Uri
                // Compared with ==, so an equal but separate Uri instance also matches.
                item.uri == uri
            }
            3 -> {
                val route = arg as p1.n_2
                val model = target as r1.l_2
                q0.p_2(model, 2, route)
            }
            2 -> {
                val key = arg as String
                val navHolder = target as p1.e0_2
                // Gathers every known key: the lists in each value of h.value flattened together,
                // plus d, plus k.value. The result is true only when key appears in none of them.
                val first = navHolder.d
                val map = navHolder.h.value
                val values = map.values
                val allItems = values.flatMapTo(ArrayList()) { it.b }
                val combined = allItems + first
                val allKnown = navHolder.k.value + combined
                !allKnown.contains(key)
            }
            11 -> {
                onIoError(arg as IOException)
                Unit
            }
            7 -> {
                val o = arg as t1.x_2
                val adapter = target as o6.b_2
                val loadState = o.c
                // The check runs only when the state changed. Each state is mapped to whether a
                // row exists at position 0, and the matching insert, remove or change notice is
                // sent. If neither state has a row, no notice is sent, but the state is still
                // stored.
                if (adapter.a != loadState) {
                    val oldItem = o6.b_2.a(adapter.a)
                    val newItem = o6.b_2.a(loadState)
                    if (oldItem && !newItem) {
                        adapter.notifyItemRemoved(0)
                    } else if (newItem && !oldItem) {
                        adapter.notifyItemInserted(0)
                    } else if (oldItem && newItem) {
                        adapter.notifyItemChanged(0)
                    }
                    adapter.a = loadState
                }
                Unit
            }
            16 -> {
                val model = arg as BookingListModel
                val fragment = target as UpcomingBookingsFragment
                val navController = n4_2.t(fragment)
                val toUpcomingBooking = BookingType.UPCOMING
                val bookingId = model.bookingId
                // The booking id goes into the directions, and its actionId gates navigation the
                // same way as the menus do.
                val upcomingDirections = UpcomingBookingNav(bookingId)
                val dest = navController.h()
                if (dest != null) {
                    val navAction = dest.e(upcomingDirections.actionId)
                    if (navAction != null) {
                        navController.o(upcomingDirections)
                    }
                }
                Unit
            }
            24 -> {
                val ct = arg as Throwable
                val h = target as (Throwable) -> Any?
                runCatching {
                    // If the captured factory throws, or returns something that is not a
                    // Throwable, runCatching turns that into null.
                    val created = h(ct) as Throwable
                    // The copy is kept only if its message equals the original message or the
                    // original's toString(). For example, "boom" becomes "boom" and is kept, while
                    // "boom" becomes "other" and gives null.
                    if (ct.message != created.message && created.message != ct.toString()) {
                        null
                    } else {
                        created
                    }
                }.getOrNull()
            }
            21 -> {
                // When an element is the collection itself, printing a marker avoids endless
                // recursion into that collection's own toString.
                if (arg === target) {
                    "(this Collection)"
                } else {
                    arg.toString()
                }
            }
            26 -> {
                onFailure(arg as Throwable?)
                Unit
            }
            1 -> {
                val entry = arg as Map.Entry<*, *>
                // True when q0.u0_2.k, applied to the entry's view, returns a value in the
                // captured collection; a non-View entry value throws ClassCastException.
                val view = entry.value as View
                (target as Collection<Any?>).contains(q0.u0_2.k(view))
            }
            else -> {
                // Any kind outside 0–26 lands here and needs an IOException argument.
                onIoError(arg as IOException)
                Unit
            }
        }
    }
}
