/*
 * Supplies random version-4 UUIDs through UUIDFactory by delegating to UUID.randomUUID, with an
 * injectable no-argument constructor.
 */
package com.fenvevo.base.common.util;

import java.util.UUID;

import javax.inject.Inject;

public final class UUIDFactoryImpl implements UUIDFactory {

    @Inject
    public UUIDFactoryImpl() {
    }

    @Override
    public UUID randomUUID() {
        UUID uuid = UUID.randomUUID();
        return uuid;
    }
}
