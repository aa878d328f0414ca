package com.fenvevo.base.common.util

import java.util.UUID

/** Source of random UUIDs (replaceable in tests). */
interface UUIDFactory {
    fun randomUUID(): UUID
}
