package app.home.shift;

/** The fragment component as the status sheet's base sees it; the sheet has no injected members. */
public interface FragmentComponent {
}
