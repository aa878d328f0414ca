package app.ui.flow;

/** What the web job page asks of the app: back, destroy the page, refresh the mobile state, take a payment. */
public abstract class ControllerEvent {
}
