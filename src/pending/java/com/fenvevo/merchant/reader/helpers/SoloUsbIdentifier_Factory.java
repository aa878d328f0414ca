/*
 * Builds SoloUsbIdentifier instances from a Context provider and a UsbManager provider. Each get()
 * reads both providers and passes the values to newInstance, which calls the constructor.
 */
package com.fenvevo.merchant.reader.helpers;

import android.content.Context;
import android.hardware.usb.UsbManager;

import inject.Provider2;

public final class SoloUsbIdentifier_Factory implements Provider2 {
    private final Provider2 contextProvider;
    /**
     * Supplies the UsbManager passed as the second constructor argument.
     */
    private final Provider2 managerProvider;

    public SoloUsbIdentifier_Factory(Provider2 contextProvider, Provider2 managerProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
    }

    public static SoloUsbIdentifier_Factory create(Provider2 contextProvider, Provider2 managerProvider) {
        return new SoloUsbIdentifier_Factory(contextProvider, managerProvider);
    }

    public static SoloUsbIdentifier newInstance(Context context, UsbManager usbManager) {
        return new SoloUsbIdentifier(context, usbManager);
    }

    @Override // inject.Provider2
    public SoloUsbIdentifier get() {
        // A provider of the wrong type fails with a ClassCastException at its cast.
        return newInstance((Context) this.contextProvider.get(), (UsbManager) this.managerProvider.get());
    }
}
