/*
 * Wraps one WorkRecord in a single final field.
 */
package app.work.scheduling;

import app.common.WorkRecord;

public final class WorkSpecHolder {

    public final WorkRecord workSpec;

    public WorkSpecHolder(WorkRecord workSpec) {
        this.workSpec = workSpec;
    }
}
