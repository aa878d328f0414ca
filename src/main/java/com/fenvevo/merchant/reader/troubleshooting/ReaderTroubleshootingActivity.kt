/*
 * Runs the troubleshooting flow as one activity: on a fresh start it passes the step, caller and
 * optional reader from its intent to the view model's initTroubleshooting. The view model
 * publishes navigation commands as one-shot events. The activity observes them and runs each on
 * itself through its Navigation methods, each of which replaces the fragment in the container. It
 * also serves its own ReaderTroubleshootingComponent through the Hilt component-manager interface,
 * creating it on first request.
 */
package com.fenvevo.merchant.reader.troubleshooting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenvevo.base.common.util.Event
import com.fenvevo.merchant.reader.R
import com.fenvevo.merchant.reader.troubleshooting.di.ReaderTroubleshootingComponent
import com.fenvevo.merchant.reader.troubleshooting.extensions.extra
import com.fenvevo.merchant.reader.troubleshooting.extensions.extraNotNull
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingCaller
import com.fenvevo.merchant.reader.troubleshooting.model.TroubleshootingStep
import com.fenvevo.merchant.reader.troubleshooting.ui.BtConnectionFailureFragment
import com.fenvevo.merchant.reader.troubleshooting.ui.BtResetOptionFragment
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderNotFoundFragment
import com.fenvevo.merchant.reader.troubleshooting.ui.ReaderSelectionFragment
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hosts the reader troubleshooting steps. Started for a result with [newIntent]; the not-found
 * step's connect button ends it with RESULT_OK and the chosen reader under
 * [EXTRA_TROUBLESHOOTED_READER].
 */
class ReaderTroubleshootingActivity : AppCompatActivity(), Navigation, GeneratedComponentManager<Any> {

    private val component by lazy { ReaderTroubleshootingComponent() }

    /**
     * ViewModelProvider keeps this view model across configuration changes, so the recreated
     * activity observes the same navigationCommand.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ReaderTroubleshootingViewModel::class.java] }

    private val step by extraNotNull<TroubleshootingStep>(EXTRA_TROUBLESHOOTING_STEP, TroubleshootingStep.READER_SELECTION)
    private val caller by extraNotNull<TroubleshootingCaller>(EXTRA_TROUBLESHOOTING_CALLER, TroubleshootingCaller.CARD_READER_SETUP)
    /**
     * reader is nullable because it is declared with extra rather than extraNotNull; newIntent
     * only puts it when one is given.
     */
    private val reader by extra<TroubleshootedReader>(EXTRA_TROUBLESHOOTED_READER)

    override fun generatedComponent(): Any = component

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reader_activity_troubleshooting)
        // After recreation, LiveData hands the last command to the new observer; because the
        // command is an Event, m finds it already handled and does not run it again.
        viewModel.navigationCommand.observe(this) { m(this, it) }
        // After recreation the fragment manager restores the step that was showing.
        if (savedInstanceState == null) {
            viewModel.initTroubleshooting(step, caller, reader)
        }
    }

    /**
     * Replaces whatever fragment fills fragment_container. commit runs asynchronously and throws
     * IllegalStateException if called after the state is saved.
     */
    fun showFragment(nextFragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, nextFragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /**
     * All four steps pass false, so each new step replaces the last without a back-stack entry.
     */
    override fun showReaderSelectionStep(caller: TroubleshootingCaller) {
        showFragment(ReaderSelectionFragment.newInstance(caller), false)
    }

    override fun showReaderNotFoundStep(caller: TroubleshootingCaller, reader: TroubleshootedReader) {
        showFragment(ReaderNotFoundFragment.newInstance(caller, reader), false)
    }

    override fun showBtResetOptionStep(reader: TroubleshootedReader) {
        showFragment(BtResetOptionFragment.newInstance(reader), false)
    }

    override fun showBtConnectionFailureStep(reader: TroubleshootedReader) {
        showFragment(BtConnectionFailureFragment.newInstance(reader), false)
    }

    companion object {
        const val EXTRA_TROUBLESHOOTING_STEP = "EXTRA_TROUBLESHOOTING_STEP"
        const val EXTRA_TROUBLESHOOTING_CALLER = "EXTRA_TROUBLESHOOTING_CALLER"

        /** The reader to troubleshoot on the way in, the reader chosen on the way out. */
        const val EXTRA_TROUBLESHOOTED_READER = ReaderNotFoundFragment.EXTRA_TROUBLESHOOTED_READER

        /**
         * JvmOverloads also gives Java callers a form without reader.
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            step: TroubleshootingStep,
            caller: TroubleshootingCaller,
            reader: TroubleshootedReader? = null,
        ): Intent = Intent(context, ReaderTroubleshootingActivity::class.java)
            .putExtra(EXTRA_TROUBLESHOOTING_STEP, step)
            .putExtra(EXTRA_TROUBLESHOOTING_CALLER, caller)
            .apply { if (reader != null) putExtra(EXTRA_TROUBLESHOOTED_READER, reader) }

        /** Runs a navigation command once, on the activity. */
        @JvmStatic
        fun m(activity: ReaderTroubleshootingActivity, event: Event<Navigation.() -> Unit>) {
            // Marks the event handled before running it. The lambda gets the activity as its
            // Navigation receiver, so a command such as { showBtResetOptionStep(reader) } calls
            // this activity's method.
            event.getContentIfNotHandled()?.invoke(activity)
        }
    }
}
