/*
 * Marker interface that adds no members to d_2, only a name in this package.
 */
package app.reader;

import n7.d_2;

public interface ReaderListener extends d_2 {
}
