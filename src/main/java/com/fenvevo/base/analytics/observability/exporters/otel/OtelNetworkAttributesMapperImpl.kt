/*
 * Flattens the parameters of every injected modifier into one OpenTelemetry Attributes set,
 * keeping each value's type. The set is built anew on each call, so it reflects the modifiers'
 * parameters at that moment.
 */
package com.fenvevo.base.analytics.observability.exporters.otel

import com.fenvevo.observabilitylib.core.LogParameterValue
import com.fenvevo.observabilitylib.core.modifier.Modifier
import io.opentelemetry.api.common.Attributes
import javax.inject.Inject

/** Every modifier's parameters, typed as they are; a later modifier wins on a shared key. */
class OtelNetworkAttributesMapperImpl @Inject constructor(
    private val modifiers: Set<@JvmSuppressWildcards Modifier>,
) : OtelNetworkAttributesMapper {

    override fun fromModifiersToAttributes(): Attributes {
        val builder = Attributes.builder()
        // Which modifier counts as later is decided by the iteration order of the injected set.
        // Int values are widened to Long because OpenTelemetry attributes hold longs, not ints.
        modifiers.forEach { modifier ->
            modifier.parameters.forEach { (key, value) ->
                when (value) {
                    is LogParameterValue.StringLiteral -> builder.put(key, value.value)
                    is LogParameterValue.IntLiteral -> builder.put(key, value.value.toLong())
                    is LogParameterValue.BooleanLiteral -> builder.put(key, value.value)
                }
            }
        }
        return builder.build()
    }
}
