package dashboard;

/** The driver portal screen's injector: the fragment component (app.di.ViewModelImpl) implements it. */
public interface DashboardComponent {
}
