package app.vehicle;

/** The fragment component as the injector of ChooseVehicleFragment (HiltFragmentBase fills its fields from the graph). */
public interface ChooseVehicleFragment_GeneratedInjector {
}
