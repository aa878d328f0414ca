/*
 * Reads and writes RegisterDeviceParam as a JSON object keyed DeviceToken, DeviceType, DeviceModel
 * and DeviceName, all through one String adapter. fromJson records in a bit mask which defaulted
 * properties were present; if all three were, it calls the primary constructor, otherwise it
 * passes the mask to the synthetic defaults constructor so Kotlin fills in the absent ones. That
 * constructor is looked up reflectively and cached in a volatile field shared across calls.
 */
package com.caltelin.driver.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.ErrorHandler
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "RedundantVisibilityModifier",
  "unused",
)
public class RegisterDeviceParamJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDeviceParam>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 3 depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DeviceToken",
      "DeviceType", "DeviceModel", "DeviceName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fcmToken")

  /**
   * Volatile so that a constructor cached on one thread is seen by the others.
   */
  @Volatile
  private var constructorCache: Constructor<RegisterDeviceParam>? = null

  override fun toString(): String = ErrorHandler.buildString(41,
      "GeneratedJsonAdapter(RegisterDeviceParam)", "StringBuilder(capacity).…builderAction).toString()")

  override fun fromJson(reader: JsonReader): RegisterDeviceParam {
    reader.beginObject()
    // A set bit tells the defaults constructor to use that parameter's default; bit 0 is fcmToken,
    // which has no default and is never cleared.
    var mask0 = -1
    var fcmToken: String? = null
    var type: String? = null
    var model: String? = null
    var name: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fcmToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcmToken", "DeviceToken",
              reader)
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "DeviceType", reader)
          // Clearing value 2 (bit 1) marks type as read, so its parsed value is kept.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "DeviceModel", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "DeviceName", reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // 0xfffffff1 is -1 with bits 1 to 3 cleared, which happens only when type, model and name were
    // all read; JSON holding just DeviceToken and DeviceType leaves 0xfffffffd and goes to the
    // reflective path.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are present.
      return RegisterDeviceParam(
          fcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "DeviceToken", reader),
          type = type as String,
          model = model as String,
          name = name as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterDeviceParam> = this.constructorCache ?:
          RegisterDeviceParam::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      // The arguments follow the synthetic signature: the four properties, the mask, then a null
      // marker; an absent token still throws here.
      return localConstructor.newInstance(
          fcmToken ?: throw Util.missingProperty("fcmToken", "DeviceToken", reader),
          type,
          model,
          name,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RegisterDeviceParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("DeviceToken")
    stringAdapter.toJson(writer, value.fcmToken)
    writer.name("DeviceType")
    stringAdapter.toJson(writer, value.type)
    writer.name("DeviceModel")
    stringAdapter.toJson(writer, value.model)
    writer.name("DeviceName")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
