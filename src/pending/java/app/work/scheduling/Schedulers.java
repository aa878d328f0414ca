package app.work.scheduling;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import app.common.WorkSpec;
import app.common.WorkSpecDao;
import app.work.Configuration;
import app.work.Logger;

import java.util.List;

/**
 * A class that invokes {@link Scheduler} to schedule tasks.
 */
public abstract class Schedulers {

    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    /**
     * Schedules work on eligible {@link Scheduler}s.
     *
     * @param configuration The {@link Configuration} for an application
     * @param workDatabase  The {@link WorkDatabase} instance
     * @param schedulers    The {@link List} of {@link Scheduler}s
     */
    public static void scheduleWork(Configuration configuration,
                                    WorkDatabase workDatabase,
                                    List<Scheduler> schedulers) {

        // With no schedulers the method returns before any work spec is read or marked as
        // scheduled.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        List<WorkSpec> eligibleWorkSpecs;
        List<WorkSpec> allEligibleWorkSpecs;

        // The capped read, the full read and the scheduled marks share one transaction, so the
        // marked rows are exactly the capped list handed out below.
        workDatabase.beginTransaction();
        try {
            // Enqueued workSpecs when scheduling limits are applicable.
            int maxLimit = Build.VERSION.SDK_INT == 23
                    ? (configuration.maxSchedulerLimit / 2) : configuration.maxSchedulerLimit;
            // On API 23 only half the configured limit is used, rounded down: a limit of 20 or 21
            // fetches at most 10 specs.
            eligibleWorkSpecs = workSpecDao.getEligibleWorkForScheduling(maxLimit);
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkForScheduling();

            // Update the scheduled flag.
            if (eligibleWorkSpecs.size() > 0) {
                // Every spec marked in this pass gets the same timestamp.
                long now = System.currentTimeMillis();
                for (WorkSpec workSpec : eligibleWorkSpecs) {
                    workSpecDao.markWorkSpecScheduled(now, workSpec.id);
                }
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Schedulers run after the transaction has ended. Limited-slot schedulers receive only the
        // capped, marked list.
        if (eligibleWorkSpecs.size() > 0) {
            WorkSpec[] eligibleArray = eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);

            // Delegate to the underlying schedulers.
            for (Scheduler scheduler : schedulers) {
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(eligibleArray);
                }
            }
        }
        // Schedulers without slot limits receive every eligible spec, whether or not it was marked
        // above.
        if (allEligibleWorkSpecs.size() > 0) {
            WorkSpec[] allEligibleArray = allEligibleWorkSpecs.toArray(new WorkSpec[allEligibleWorkSpecs.size()]);

            // Delegate to the underlying schedulers.
            for (Scheduler scheduler : schedulers) {
                if (!scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(allEligibleArray);
                }
            }
        }
    }
}
