/*
 * Placeholder page used when there are no bidding tabs: the layout id is handed to Fragment's
 * constructor, which inflates it, and onViewCreated only logs that the view exists.
 */
package app.jobpool.bid;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.caltelin.androidApp.Driver.R;

import app.logging.LogDispatcher;
import app.logging.LogTreeRegistry;

import java.util.Locale;

public final class JobPoolDisabledFragment extends Fragment {
    public JobPoolDisabledFragment() {
        super(R.layout.fragment_job_pool_disabled);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        gd.c_2.k(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LogDispatcher dispatcher = LogTreeRegistry.dispatcher;
        // Locale.ROOT keeps the upper-casing independent of the device language.
        String msg = "JobPoolDisabledFragment view created".toUpperCase(Locale.ROOT);
        gd.c_2.h(msg, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        dispatcher.logInfo(msg);
    }
}
