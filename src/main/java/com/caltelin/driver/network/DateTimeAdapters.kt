/*
 * Teaches Moshi to read and write Instant and ZonedDateTime. create hands out an adapter only for
 * those two types, and only when every annotation on the field is one of three accepted ones;
 * otherwise it returns null so Moshi tries the next factory. Both adapters read a JSON number as
 * epoch milliseconds and a string through the fallback parse in parseInstant. The nullSafe
 * wrappers pass JSON null through in both directions.
 */
package com.caltelin.driver.network

import app.booking.ExpiresInFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import format.DateTimeFormat
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import qualifier.QualifierAnnotation
import java.lang.reflect.Type

/**
 * Moshi adapters for the date-times of the APIs: Instant (plain, or with one of the date
 * qualifiers the generated adapters ask for) and ZonedDateTime. Dates are read from ISO-8601 text
 * with an offset ("2024-05-01T09:30:00Z", "+01:00") or without one (then UTC), or from epoch
 * milliseconds; they are written as ISO-8601 text.
 */
object DateTimeAdapters : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // One unknown annotation is enough to decline and leave the field to other factories,
        // while an empty set passes.
        if (annotations.any { it !is ExpiresInFormat && it !is QualifierAnnotation && it !is DateTimeFormat }) return null
        return when (type) {
            Instant::class.java -> InstantAdapter.nullSafe()
            ZonedDateTime::class.java -> ZonedAdapter.nullSafe()
            else -> null
        }
    }

    /**
     * Tries the form with an offset or zone first. Text without one, such as 2024-05-01T09:30:00,
     * fails that parse and is read as UTC local time. Text matching neither form throws
     * DateTimeParseException from the second parse.
     */
    fun parseInstant(text: String): Instant = try {
        ZonedDateTime.parse(text, DateTimeFormatter.ISO_DATE_TIME).toInstant()
    } catch (e: DateTimeParseException) {
        LocalDateTime.parse(text, DateTimeFormatter.ISO_LOCAL_DATE_TIME).toInstant(ZoneOffset.UTC)
    }

    private fun readInstant(reader: JsonReader): Instant =
        if (reader.peek() == JsonReader.Token.NUMBER) Instant.ofEpochMilli(reader.nextLong()) else parseInstant(reader.nextString())

    private object InstantAdapter : JsonAdapter<Instant>() {
        override fun fromJson(reader: JsonReader): Instant = readInstant(reader)

        override fun toJson(writer: JsonWriter, value: Instant?) {
            // Instant.toString writes ISO-8601 in UTC with a Z suffix, such as
            // 2024-05-01T09:30:00Z.
            writer.value(value?.toString())
        }
    }

    private object ZonedAdapter : JsonAdapter<ZonedDateTime>() {
        override fun fromJson(reader: JsonReader): ZonedDateTime =
            if (reader.peek() == JsonReader.Token.NUMBER) {
                ZonedDateTime.ofInstant(Instant.ofEpochMilli(reader.nextLong()), ZoneOffset.UTC)
            } else {
                val text = reader.nextString()
                try {
                    // Keeps the parsed offset or zone; only text without an offset falls through
                    // to the UTC path below.
                    ZonedDateTime.parse(text, DateTimeFormatter.ISO_DATE_TIME)
                } catch (e: DateTimeParseException) {
                    ZonedDateTime.ofInstant(parseInstant(text), ZoneOffset.UTC)
                }
            }

        override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
            // ISO_OFFSET_DATE_TIME writes the offset but not a region id, so a value read with a
            // bracketed zone name is written back without it.
            writer.value(value?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
        }
    }
}
