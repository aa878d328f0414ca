package app.driver.realtime;

/** The tracking service's component as InjectedService reads it (ServiceComponentImpl). */
public interface ServiceComponent {
}
