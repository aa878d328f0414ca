/*
 * Checks that Moshi reads a vehicle from the backend's JSON: capitalised keys land on fields with
 * other names, the nested VehicleType is parsed, unknown keys such as Extra are skipped and an
 * absent key (Make) leaves its field null.
 */
package com.caltelin.driver.data.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import org.junit.Test;

/** The backend's vehicle keys map onto the app's fields through the first commit's generated adapters. */
public class VehicleJsonTest {
    private final JsonAdapter<Vehicle> adapter = new Moshi.Builder().build().adapter(Vehicle.class);

    @Test
    public void readsRenamedKeysNestedTypeAndSkipsUnknownOnes() throws Exception {
        Vehicle v = adapter.fromJson("{\"Id\":\"7\",\"Colour\":\"Black\",\"Registration\":\"AB12 CDE\",\"Active\":true,"
                + "\"Pax\":4,\"Extra\":{\"a\":[1,2]},\"VehicleType\":{\"Id\":\"3\",\"Name\":\"Saloon\",\"VehicleType_Id\":\"9\"}}");
        assertEquals("Black", v.color);
        assertEquals("AB12 CDE", v.regNo);
        assertEquals(Boolean.TRUE, v.isActive);
        assertEquals(Integer.valueOf(4), v.pax);
        assertEquals("Saloon", v.type.name);
        assertEquals("9", v.type.lanraTroTypeId);
        assertNull(v.make);
        // Writing the vehicle back to JSON and reading it again must give an object that equals
        // the first, which depends on Vehicle's equals.
        assertEquals(v, adapter.fromJson(adapter.toJson(v)));
    }
}
