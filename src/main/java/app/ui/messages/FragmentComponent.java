package app.ui.messages;

/** The fragment component's face that the persistent-messages sheet injects through (its SessionManager). */
public interface FragmentComponent {
}
