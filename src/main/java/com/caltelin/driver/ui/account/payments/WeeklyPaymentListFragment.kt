/*
 * Lists the driver's weekly payments for a chosen month of a chosen year, with arrow buttons to
 * step between years and a strip of months. Assigning yearMonth triggers onYearChanged through the
 * observable delegate, which rebuilds the month strip, selects its latest month and passes that
 * month to dayListener. A state collector is registered once per fragment in init,
 * WeeklyPaymentListLoader is launched for each view, and the reactive layout's listener asks the
 * view model again for the viewed month. PaymentMonthAdapter.selectedMonth is read and written
 * through the class name, so it is shared state rather than belonging to one adapter instance.
 */
package com.caltelin.driver.ui.account.payments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.payment.InjectableFragment
import app.payment.PaymentMonthAdapter
import app.payment.PaymentAdapter
import app.payment.WeeklyPaymentClickHandler
import app.payment.WeeklyPaymentListLoader
import app.payment.WeeklyPaymentStateCollector
import app.collect.BindingUtil
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.databinding.FragmentWeeklyPaymentListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.YearMonth
import kotlin.properties.Delegates

class WeeklyPaymentListFragment : InjectableFragment(R.layout.fragment_weekly_payment_list, 0), View.OnClickListener {
    val binding: FragmentWeeklyPaymentListBinding by BindingUtil.viewBinding(this, FragmentWeeklyPaymentListBinding::bind)
    /**
     * Scoped to this fragment, so it is a different PaymentViewModel instance from the one in the
     * summary screen.
     */
    val viewModel: PaymentViewModel by viewModels()

    /**
     * The year month we're currently viewing.
     */
    var yearMonth: YearMonth by Delegates.observable(YearMonth.now()) { _, _, newYearMonth ->
        onYearChanged(newYearMonth)
    }

    /**
     * dayListener goes to the month strip adapter and is also called on a year change;
     * monthListener goes to the weekly payment adapter.
     */
    private val dayListener = WeeklyPaymentClickHandler(this, 0)
    private val monthListener = WeeklyPaymentClickHandler(this, 1)

    init {
        // Registered at construction, before any view exists, on the fragment's own lifecycle;
        // launchWhenStarted runs the block only while the fragment is at least started and
        // suspends it otherwise.
        lifecycleScope.launchWhenStarted(WeeklyPaymentStateCollector(this))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_btn_next_month -> {
                // With the current year Y, viewing Y-1 moves to Y; viewing Y changes nothing, so
                // the year never goes past the current one.
                if (yearMonth.year < YearMonth.now().year) {
                    // plusYears keeps the month, so March of Y-1 becomes March of Y.
                    yearMonth = yearMonth.plusYears(1L)
                }
            }
            R.id.img_btn_previous_month -> {
                // Going back is only allowed from the current year, so Y-1 is the earliest year
                // the arrows reach.
                if (yearMonth.year == YearMonth.now().year) {
                    yearMonth = yearMonth.plusYears(-1L)
                }
            }
        }
    }

    /**
     * When we change what we're viewing stats for.
     */
    private fun onYearChanged(yearMonth: YearMonth?) {
        binding.txtYear.text = yearMonth?.year.toString()
        // The month strip and the payments follow the year shown: its months, the latest of them chosen and loaded.
        val adapter = binding.rvPaymentlistFragmentMonthList.adapter as PaymentMonthAdapter? ?: return
        // Returns early when the month strip has no adapter yet or the year is null, leaving the
        // strip unchanged.
        adapter.months = getAvailableMonths(yearMonth ?: return)
        // The list is newest first and always holds at least January, so first() is the latest
        // available month and never fails.
        PaymentMonthAdapter.selectedMonth = adapter.months.first() as Month
        adapter.notifyDataSetChanged()
        dayListener.invoke(PaymentMonthAdapter.selectedMonth)
    }

    /**
     * Loads the view list and assigns a listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.reactiveLayout.listener = { requestPaymentsForYearMonth() }
        binding.imgBtnPreviousMonth.setOnClickListener(this)
        binding.imgBtnNextMonth.setOnClickListener(this)

        // Set here directly because the observable delegate fires only on assignment, not for its
        // initial value.
        binding.txtYear.text = yearMonth.year.toString()

        // Builds the strip the same way onYearChanged does, but does not call dayListener.
        binding.rvPaymentlistFragmentMonthList.adapter =
            PaymentMonthAdapter(dayListener).also { adapter ->
                adapter.months = getAvailableMonths(yearMonth)
                PaymentMonthAdapter.selectedMonth = adapter.months.first() as Month
                adapter.notifyDataSetChanged()
            }
        binding.rvPaymentlistFragmentWeeklyList.adapter =
            PaymentAdapter(monthListener)

        // Launched in the view lifecycle scope, so the loader stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = WeeklyPaymentListLoader(this@WeeklyPaymentListFragment, null) as suspend CoroutineScope.() -> Unit)
    }
    /**
     * Request it from the view model.
     */
    fun requestPaymentsForYearMonth() {
        // Today's day of month, kept within the length of the viewed month
        viewModel.submitPayment(
            LocalDate.of(
                yearMonth.year,
                Month.of(yearMonth.monthValue),
                LocalDate.now().dayOfMonth.coerceAtMost(yearMonth.lengthOfMonth())
            )
        )
    }
    /**
     * Return the months of the given year, up to its own month when it is the current year.
     */
    internal fun getAvailableMonths(yearMonth: YearMonth): List<Month> {
        // Example: for the current year viewed at month 3 this gives 3 months, and for any other
        // year it gives all 12.
        val until: Int = when (yearMonth.year == YearMonth.now().year) {
            true -> yearMonth.monthValue
            false -> 12
        }
        val months = ArrayList<Month>()
        (1..until).map { months.add(Month.of(it)) }
        // Reversed so the list runs from the latest month back to January, e.g. MARCH, FEBRUARY,
        // JANUARY.
        return months.reversed()
    }
}
