/*
 * Constructs the mappers that turn API models into screen models, each from its constructor
 * arguments. Each list mapper takes its single-item mapper as input, so BookingMapper,
 * ExpenseMapper, PaymentModelMapper, PaymentCardMapper and PredictionMapper must exist before
 * their list mappers. PaymentModelMapper in turn needs InvoiceMapper and DriverMapper, which take
 * no arguments.
 */
package com.caltelin.driver.di.modules

import android.content.Context
import app.mapping.BookingListMapper
import app.mapping.BookingMapper
import app.mapping.DriverMapper
import app.mapping.ExpenseListMapper
import app.mapping.ExpenseMapper
import app.mapping.InvoiceMapper
import app.mapping.JobPoolBidMapper
import app.mapping.PaymentCardListMapper
import app.mapping.PaymentCardMapper
import app.mapping.PaymentListMapper
import app.mapping.PaymentModelMapper
import app.mapping.PredictionListMapper
import app.mapping.PredictionMapper
import com.caltelin.driver.settings.SessionManager

/** The app component's mappers from API models to screen models (ids 22-26, 29-34, 38, 39). */
object MapperModule {
    fun providesBookingModelListMapper(mapper: BookingMapper) = BookingListMapper(mapper)
    /**
     * Needs the session manager as well as the context, like the job-pool bid mapper below.
     */
    fun providesBookingModelMapper(context: Context, sessionManager: SessionManager) = BookingMapper(context, sessionManager)
    fun providesExpenseListMapper(mapper: ExpenseMapper) = ExpenseListMapper(mapper)
    fun providesExpenseMapper(context: Context) = ExpenseMapper(context)
    fun providesJobBidModelMapper(context: Context, sessionManager: SessionManager) = JobPoolBidMapper(context, sessionManager)
    fun providesPaymentListMapper(mapper: PaymentModelMapper) = PaymentListMapper(mapper)
    /**
     * This is the only mapper here with two mapper inputs; both come from the argument-free
     * providers that follow.
     */
    fun providesPaymentMapper(context: Context, invoiceMapper: InvoiceMapper, driverMapper: DriverMapper) =
        PaymentModelMapper(context, invoiceMapper, driverMapper)
    fun providesInvoiceMapper() = InvoiceMapper()
    fun providesDriverMapper() = DriverMapper()
    fun providesPaymentCardListMapper(mapper: PaymentCardMapper) = PaymentCardListMapper(mapper)
    fun providesPaymentCardMapper() = PaymentCardMapper()
    fun providesGooglePredictionListMapper(mapper: PredictionMapper) = PredictionListMapper(mapper)
    fun providesGooglePredictionMapper() = PredictionMapper()
}
