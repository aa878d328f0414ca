/*
 * Marker interface that adds no members to l_2, only a name in this package.
 */
package app.reader;

import n7.l_2;

public interface ReaderCallbacks extends l_2 {
}
