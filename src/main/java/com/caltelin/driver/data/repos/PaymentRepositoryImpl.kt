package com.caltelin.driver.data.repos

import android.app.Application
import app.api.BookingService
import app.api.DriverService
import app.mapping.PaymentCardListMapper
import app.mapping.PaymentListMapper
import com.caltelin.driver.data.models.PaymentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import retrofit2.HttpException
import java.io.File

/**
 * The driver's weekly payment statements: the weeks of a month, and the statement PDF of one
 * week, saved in the app's cache so it can be opened.
 */
class PaymentRepositoryImpl(
    val application: Application,
    val nodeApi: DriverService,
    val cab9Api: BookingService,
    val paymentListMapper: PaymentListMapper,
    val paymentCardListMapper: PaymentCardListMapper,
) {

    /** The payments of the weeks that overlap the month of [date], from its first to its last day. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPayments(date: LocalDate): List<PaymentModel> {
        val from = date.withDayOfMonth(1)
        val to = date.withDayOfMonth(date.lengthOfMonth())
        val payments = nodeApi.getPayments(from.toString(), to.toString())
        return paymentListMapper.mapList(payments) as List<PaymentModel>
    }

    /** Downloads the statement PDF of [payment] into the cache and returns the file. */
    suspend fun downloadFile(payment: PaymentModel): File {
        val response = cab9Api.getPaymentPdf(payment.id)
        val body = response.body()
        if (!response.isSuccessful || body == null) throw HttpException(response)
        return withContext(Dispatchers.IO) {
            val dir = File(application.cacheDir, "payments").apply { mkdirs() }
            val file = File(dir, "statement-${payment.id}.pdf")
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        }
    }
}
