/*
 * A suspend block. It gets the UserComponentManager from the app component and hands its event
 * bus's events, mapped by name to SocketEvent, to AuthStateCollector.
 */
package app.di

import app.driver.realtime.SocketEvent
import com.caltelin.driver.base.UserAuthFlowActivity
import com.caltelin.driver.di.user.UserComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/** Follows the realtime channel's events with AuthStateCollector (a device conflict ends the session). */
class AuthStateObserver(
    private val activity: UserAuthFlowActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val userComponentManager = activity.appComponent.userComponentManagerProvider.get() as UserComponentManager
        // SocketEvent.of maps every name other than deviceConflict to null, so the collector also
        // receives nulls; collectLatest cancels an unfinished call when a newer event arrives.
        userComponentManager.eventBus.events.map { SocketEvent.of(it.first) }.collectLatest(AuthStateCollector(activity, null) as suspend (SocketEvent?) -> Unit)
    }
}
