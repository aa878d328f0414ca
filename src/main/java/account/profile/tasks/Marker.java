/*
 * An empty interface with no methods, so implementing it requires nothing.
 */
package account.profile.tasks;

public interface Marker {
}
