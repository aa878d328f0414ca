/*
 * Two modes, LEGACY and LATEST, with no fields or behaviour.
 */
package app.ui.mode;

public enum Mode {
   LEGACY,
   LATEST
}
