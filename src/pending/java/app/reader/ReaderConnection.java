/*
 * Contract for a reader connection that can be configured, pointed at a device by a string,
 * queried for its state and pairings, and disconnected.
 */
package app.reader;

import java.util.Set;

import o7.k_2;

public interface ReaderConnection {

    int getState();

    void configure(k_2 config, Set readerListener);

    Set getPairedDevices();

    boolean isConnected();

    void selectDevice(String bluetoothDevice);

    void disconnect();
}
