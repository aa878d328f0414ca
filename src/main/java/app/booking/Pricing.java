package app.booking;

/** The "enabled on job" state LanraTroConfigUpdate publishes: the session and the stored flag. */
public final class Pricing {
    public final Object session;
    public final boolean enabledOnJob;

    public Pricing(Object session, boolean enabledOnJob) {
        this.session = session;
        this.enabledOnJob = enabledOnJob;
    }
}
