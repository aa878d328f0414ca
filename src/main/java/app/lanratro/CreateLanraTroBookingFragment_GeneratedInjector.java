package app.lanratro;

/** The fragment component as the injector of CreateLanraTroBookingFragment (HiltFragmentBase fills its fields from the graph). */
public interface CreateLanraTroBookingFragment_GeneratedInjector {
}
