/*
 * Packs many small one-argument callbacks into one class whose kind field selects the body, with
 * shared ready-made instances in the companion object. Each branch casts its argument to the
 * expected type. It then either returns a derived value, such as a parent or start destination, an
 * unwrapped context, a NavController read from a view tag or a formatted preference line, or
 * mutates the argument and returns Unit. Destination lookups go through resolveDestination and the
 * two builder kinds go through applyRestorePolicy, both of which branch on kind again, so a kind
 * must be handled consistently in invoke and in its helper. Instances hold no state beyond kind,
 * so one instance can be reused by any number of callers.
 */
package app.nav

import android.content.Context
import android.view.View
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.paging.LoadType
import app.support.SupportViewModel
import app.ui.dialog.DialogHelper
import com.caltelin.androidApp.Driver.R
import g2.b_2
import g2.i_2
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import p1.d1_2
import p1.d_2
import p1.r0_2
import t1.a_2
import t1.c_2

/**
 * Shared single-argument lambda class; [kind] selects which lambda body runs.
 */
internal class NavigationLambda(private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Every branch casts x first, so a wrong argument type fails with ClassCastException; branches
     * that only mutate x fall through to the final Unit return.
     */
    override fun invoke(x: Any?): Any? {
        when (kind) {

            EMPTY_LIST -> {
                // The cast only checks the argument; the result is an empty list whatever the
                // context.
                x as Context
                return emptyList<Any?>()
            }

            ENTRY_FORMATTER -> {
                x as Map.Entry<*, *>
                // Example: key token with value 42 gives "  token = 42", indented by two spaces.
                return "  ${(x.key as Preferences.Key<*>).name} = ${x.value}"
            }

            UNWRAP_CONTEXT -> {
                x as Context
                // Only one level is unwrapped; a Context that is not a ContextWrapper yields null.
                if (x is android.content.ContextWrapper) {
                    return x.baseContext
                }
                return null
            }

            UNWRAP_CONTEXT_FALLBACK -> {
                // Same body as UNWRAP_CONTEXT.
                x as Context
                if (x is android.content.ContextWrapper) {
                    return x.baseContext
                }
                return null
            }

            NAV_OPTIONS_SET_C -> {
                x as r0_2
                x.c = true
            }

            PARENT_IF_START -> {
                x as NavDestination
                return resolveDestination(x)
            }

            PARENT_IF_START_FALLBACK -> {
                x as NavDestination
                return resolveDestination(x)
            }

            ANIM_NONE -> {
                x as d_2
                x.a = 0
                x.b = 0
            }

            POP_UP_TO_SET_A -> {
                x as d1_2
                x.a = true
            }

            DESTINATION_PARENT -> {
                x as NavDestination
                return resolveDestination(x)
            }

            DESTINATION_START -> {
                x as NavDestination
                return resolveDestination(x)
            }

            VIEW_PARENT -> {
                x as View
                // Returns null when the parent is missing or is not a View.
                return (x.parent as? View)
            }

            NAV_CONTROLLER_LOOKUP -> {
                x as View
                // The tag may hold a WeakReference, which yields null once cleared, or the
                // NavController itself; any other value, including no tag at all, gives null.
                val tagValue = x.getTag(com.fenvevo.base.common.R.id.nav_controller_view_tag)
                return when (tagValue) {
                    is WeakReference<*> -> tagValue.get() as NavController?
                    is NavController -> tagValue
                    else -> null
                }
            }

            NAV_OPTIONS_SET_B -> {
                x as r0_2
                x.b = true
            }

            VIEW_MODEL_INITIALIZER -> {
                return SupportViewModel()
            }

            PAIR_FIRST -> {
                x as Pair<*, *>
                // The non-null cast throws if first is null or not a String.
                return x.first as String
            }

            INVOKE_ACTION -> {
                @Suppress("UNCHECKED_CAST")
                val fn = x as () -> Any?
                fn()
                return Unit
            }

            STATE_SET_D -> {
                x as c_2
                applyRestorePolicy(x)
            }

            STATE_MARK_APPEND_PREPEND -> {
                x as c_2
                applyRestorePolicy(x)
            }

            STATE_CALL_C -> {
                x as c_2
                return x.c()
            }

            FIRST_REFRESH_ENTRY -> {
                x as c_2
                // Returns b of the first element of c whose a is LoadType.REFRESH, or null if none
                // matches or c is empty.
                return x.c.firstOrNull {
                    (it as a_2).a == LoadType.REFRESH
                }?.let { (it as a_2).b }
            }

            CALL_DATABASE_K -> {
                x as b_2
                return x.k()
            }

            CALL_DATABASE_N -> {
                x as b_2
                return x.N()
            }

            DATABASE_PATH -> {
                x as b_2
                return x.path
            }

            DATABASE_NULL_RESULT -> {
                // x is ignored entirely.
                return null
            }

            CALL_STATEMENT_C0 -> {
                x as i_2
                return x.c0()
            }

            CALL_STATEMENT_W -> {
                x as i_2
                return x.w()
            }

            IGNORE_ARGUMENT -> {
                return Unit
            }

            DIALOG_DISMISS -> {
                x as android.content.DialogInterface
                // This shared instance is also the OK-button handler installed by
                // LOGOUT_ON_BREAK_ALERT.
                x.dismiss()
            }

            LOGOUT_ON_BREAK_ALERT -> {
                x as DialogHelper
                x.setMessage(R.string.msg_cannot_logout_on_break)
                // Passing the shared dismissDialog instance makes the OK button close the dialog
                // through the DIALOG_DISMISS branch.
                x.setNegativeButton(R.string.action_ok, dismissDialog)
            }
        }
        return Unit
    }

    /**
     * For the PARENT_IF_START kinds it returns the parent only when this destination is the
     * parent's start destination, for DESTINATION_PARENT the plain parent, and for every other
     * kind the graph's start node.
     */
    private fun resolveDestination(destination: NavDestination): NavDestination? {
        return when (kind) {
            PARENT_IF_START, PARENT_IF_START_FALLBACK -> {
                val parent = destination.parent
                // Example: destination id 5 under a parent whose startDestinationId is 5 yields
                // the parent; a start id of 7 yields null, as does a destination with no parent.
                if (parent?.startDestinationId == destination.id) parent else null
            }
            DESTINATION_PARENT -> destination.parent
            else -> {
                // A destination that is not a NavGraph has no start node and yields null; for a
                // graph, the start id is looked up with findNode.
                if (destination is NavGraph) {
                    destination.findNode(destination.startDestinationId, true)
                } else {
                    null
                }
            }
        }
    }

    /**
     * STATE_SET_D sets flag d, and every other kind reaching here calls d for both APPEND and
     * PREPEND with the same value, 3.
     */
    private fun applyRestorePolicy(builder: c_2) {
        when (kind) {
            STATE_SET_D -> {
                builder.d = true
            }
            else -> {
                builder.d(LoadType.APPEND, 3)
                builder.d(LoadType.PREPEND, 3)
            }
        }
    }

    companion object {
        private const val EMPTY_LIST = 0
        private const val ENTRY_FORMATTER = 1
        private const val UNWRAP_CONTEXT = 2
        private const val UNWRAP_CONTEXT_FALLBACK = 3
        private const val NAV_OPTIONS_SET_C = 4
        private const val PARENT_IF_START = 5
        private const val PARENT_IF_START_FALLBACK = 6
        private const val ANIM_NONE = 7
        private const val POP_UP_TO_SET_A = 8
        private const val DESTINATION_PARENT = 9
        private const val DESTINATION_START = 10
        private const val VIEW_PARENT = 11
        private const val NAV_CONTROLLER_LOOKUP = 12
        private const val NAV_OPTIONS_SET_B = 13
        private const val VIEW_MODEL_INITIALIZER = 14
        private const val PAIR_FIRST = 15
        private const val INVOKE_ACTION = 16
        private const val STATE_SET_D = 17
        private const val STATE_MARK_APPEND_PREPEND = 18
        private const val STATE_CALL_C = 19
        private const val FIRST_REFRESH_ENTRY = 20
        private const val CALL_DATABASE_K = 21
        private const val CALL_DATABASE_N = 22
        private const val DATABASE_PATH = 23
        private const val DATABASE_NULL_RESULT = 24
        private const val CALL_STATEMENT_C0 = 25
        private const val CALL_STATEMENT_W = 26
        private const val IGNORE_ARGUMENT = 27
        private const val DIALOG_DISMISS = 28
        private const val LOGOUT_ON_BREAK_ALERT = 29

        @JvmField internal val emptyListProvider = NavigationLambda(EMPTY_LIST)
        @JvmField internal val entryFormatter = NavigationLambda(ENTRY_FORMATTER)
        @JvmField internal val unwrapContext = NavigationLambda(UNWRAP_CONTEXT)
        @JvmField internal val unwrapContextFallback = NavigationLambda(UNWRAP_CONTEXT_FALLBACK)
        @JvmField internal val navOptionsSetC = NavigationLambda(NAV_OPTIONS_SET_C)
        @JvmField internal val parentIfStart = NavigationLambda(PARENT_IF_START)
        @JvmField internal val parentIfStartFallback = NavigationLambda(PARENT_IF_START_FALLBACK)
        @JvmField internal val animNone = NavigationLambda(ANIM_NONE)
        @JvmField internal val popUpToSetA = NavigationLambda(POP_UP_TO_SET_A)
        @JvmField internal val destinationParent = NavigationLambda(DESTINATION_PARENT)
        @JvmField internal val destinationStart = NavigationLambda(DESTINATION_START)
        @JvmField internal val viewParent = NavigationLambda(VIEW_PARENT)
        @JvmField internal val navControllerLookup = NavigationLambda(NAV_CONTROLLER_LOOKUP)
        @JvmField internal val navOptionsSetB = NavigationLambda(NAV_OPTIONS_SET_B)
        @JvmField internal val viewModelInitializer = NavigationLambda(VIEW_MODEL_INITIALIZER)
        @JvmField internal val pairFirst = NavigationLambda(PAIR_FIRST)
        @JvmField internal val invokeAction = NavigationLambda(INVOKE_ACTION)
        @JvmField internal val stateSetD = NavigationLambda(STATE_SET_D)
        @JvmField internal val stateMarkAppendPrepend = NavigationLambda(STATE_MARK_APPEND_PREPEND)
        @JvmField internal val stateCallC = NavigationLambda(STATE_CALL_C)
        @JvmField internal val firstRefreshEntry = NavigationLambda(FIRST_REFRESH_ENTRY)
        @JvmField internal val ignoreArgument = NavigationLambda(IGNORE_ARGUMENT)
        @JvmField internal val dismissDialog = NavigationLambda(DIALOG_DISMISS)
        @JvmField internal val logoutOnBreakAlert = NavigationLambda(LOGOUT_ON_BREAK_ALERT)
    }
}
