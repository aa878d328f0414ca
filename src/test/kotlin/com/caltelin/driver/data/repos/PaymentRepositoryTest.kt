package com.caltelin.driver.data.repos

import app.mapping.DriverMapper
import app.mapping.InvoiceMapper
import app.mapping.PaymentCardListMapper
import app.mapping.PaymentCardMapper
import app.mapping.PaymentListMapper
import app.mapping.PaymentModelMapper
import backend.BackendStandIn
import com.caltelin.driver.di.modules.NetworkModule
import com.caltelin.driver.network.ApiEndpoints
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import retrofit2.HttpException

/** Weekly statements of a month and the statement PDF, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentRepositoryTest {
    private lateinit var repository: PaymentRepositoryImpl

    @Before
    fun setUp() {
        System.setProperty(ApiEndpoints.PROPERTY, BackendStandIn.start(0))
        BackendStandIn.reset()
        ApiEndpoints.reset()
        val network = NetworkModule()
        val moshi = network.providesMoshi()
        val token = runBlocking {
            network.providesLoginService(OkHttpClient(), moshi)
                .login(BackendStandIn.COMPANY_CODE, BackendStandIn.USERNAME, BackendStandIn.PASSWORD).accessToken
        }
        // Every request carries the token fetched above; a 401 would not trigger a new login.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val app = RuntimeEnvironment.getApplication()
        repository = PaymentRepositoryImpl(
            app, network.providesNodeService(client, moshi), network.providesCab9Service(client, moshi),
            PaymentListMapper(PaymentModelMapper(app, InvoiceMapper(), DriverMapper())),
            PaymentCardListMapper(PaymentCardMapper()),
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiEndpoints.PROPERTY)
        ApiEndpoints.reset()
    }

    @Test
    fun theWeeksOfTheMonthComeWithTheirBalanceAndThePdfOpensFromTheCache() = runBlocking {
        // A date one week back, in UTC, so the seeded statements for recent weeks fall in or next
        // to its month.
        val lastWeek = LocalDate.now(ZoneOffset.UTC).minusWeeks(1)
        val payments = repository.getPayments(lastWeek)

        assertTrue(payments.isNotEmpty())
        val first = lastWeek.withDayOfMonth(1)
        val last = lastWeek.withDayOfMonth(lastWeek.lengthOfMonth())
        for (payment in payments) {
            // Each week overlaps the month asked for.
            assertTrue(!payment.startDate.atZone(ZoneOffset.UTC).toLocalDate().isAfter(last) && payment.endDate.atZone(ZoneOffset.UTC).toLocalDate().isAfter(first))
            assertTrue(payment.weekName.startsWith("Week "))
            // The balance must equal the invoice total within 0.001; a null invoice fails the test
            // at the !!.
            assertEquals(payment.invoice!!.totalAmount, payment.balance, 0.001)
        }

        val file = repository.downloadFile(payments.first())
        assertTrue(file.exists() && file.path.startsWith(RuntimeEnvironment.getApplication().cacheDir.path))
        // ISO-8859-1 maps each byte to one character, so the first four characters are the file's
        // first four bytes, which open every PDF.
        assertEquals("%PDF", file.readText(Charsets.ISO_8859_1).substring(0, 4))
    }

    @Test
    fun aStatementTheBackendDoesNotKnowIsAnHttpError() = runBlocking {
        val known = repository.getPayments(LocalDate.now(ZoneOffset.UTC).minusWeeks(1)).first()
        try {
            // copy changes only the id, so the 404 comes from the unknown statement alone; the
            // HttpException must surface from downloadFile.
            repository.downloadFile(known.copy(id = "pay-unknown"))
            fail("expected an HTTP error")
        } catch (e: HttpException) {
            assertEquals(404, e.code())
        }
    }
}
