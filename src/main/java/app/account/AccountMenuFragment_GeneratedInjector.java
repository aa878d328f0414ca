package app.account;

/** The fragment component as the injector of AccountMenuFragment (HiltFragmentBase fills its fields from the graph). */
public interface AccountMenuFragment_GeneratedInjector {
}
