package com.caltelin.driver.di.user

import app.auth2.UserAuthState
import app.auth3.ComponentVersion
import app.di.AppComponentHolder
import app.di.ProviderSet
import com.caltelin.driver.data.repos.AccountRepositoryImpl
import com.caltelin.driver.data.repos.BookingRepositoryImpl
import com.caltelin.driver.data.repos.Cab9RepositoryImpl
import com.caltelin.driver.data.repos.ChatRepositoryImpl
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl
import com.caltelin.driver.data.repos.MapRepositoryImpl
import com.caltelin.driver.data.repos.PaymentRepositoryImpl
import com.caltelin.driver.data.repos.SumUpRepositoryImpl
import com.caltelin.driver.data.repos.UserManager
import com.caltelin.driver.location.SharedLocationManager
import com.caltelin.driver.services.SocketManager
import com.caltelin.driver.ui.booking.offers.BookingOfferManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Provider

/**
 * Holds the user scope: the [ProviderSet] of the signed-in driver's repositories, socket and
 * location manager. AuthStatusObserver rebuilds it on each change of the auth state and bumps
 * [componentSource], so holders of user-scope objects take the new ones.
 */
class UserComponentManager(
    val userManager: UserManager,
    val componentHolder: Provider<AppComponentHolder>,
) {
    /** The auth state the current providers were built for. */
    var authState: UserAuthState? = null

    var providers: ProviderSet = ProviderSet(componentHolder.get().appComponent)

    val componentSource = MutableStateFlow(ComponentVersion())

    /** The auth status this scope follows: the user manager's user state. */
    val authComponent: UserComponentManager get() = this

    @Suppress("UNCHECKED_CAST")
    val authStatus: Flow<UserAuthState> get() = userManager.userState as Flow<UserAuthState>

    val cab: Cab9RepositoryImpl get() = providers.provider0.get() as Cab9RepositoryImpl
    val cab9Repository: Cab9RepositoryImpl get() = cab
    val userComponent: Cab9RepositoryImpl get() = cab
    val mobileStateHolder: Cab9RepositoryImpl get() = cab
    val accountRepository: AccountRepositoryImpl get() = providers.provider2.get() as AccountRepositoryImpl
    val bookingRepository: BookingRepositoryImpl get() = providers.provider3.get() as BookingRepositoryImpl
    val jobPoolBidRepository: JobPoolBidRepositoryImpl get() = providers.provider4.get() as JobPoolBidRepositoryImpl
    val sumUpRepository: SumUpRepositoryImpl get() = providers.provider5.get() as SumUpRepositoryImpl
    val paymentRepository: PaymentRepositoryImpl get() = providers.provider6.get() as PaymentRepositoryImpl
    val mapRepository: MapRepositoryImpl get() = providers.provider7.get() as MapRepositoryImpl
    val sharedLocationManager: SharedLocationManager get() = providers.provider8.get() as SharedLocationManager
    /** The location manager whose fixes the home screen follows. */
    val homeDeps: SharedLocationManager get() = sharedLocationManager
    val socketManager: SocketManager get() = providers.provider9.get() as SocketManager
    val eventBus: SocketManager get() = socketManager
    val socketClient: SocketManager get() = socketManager
    val chatRepository: ChatRepositoryImpl get() = providers.provider10.get() as ChatRepositoryImpl
    val bookingOfferManager: BookingOfferManager get() = providers.provider11.get() as BookingOfferManager
    /** Shows the socket's booking offers (BookingOfferNotifier). */
    val notificationManager: BookingOfferManager get() = bookingOfferManager
}
