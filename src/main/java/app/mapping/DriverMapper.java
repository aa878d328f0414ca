/*
 * Converts a Driver into a DriverModel. Every null string field becomes an empty string, and a
 * null status becomes DriverStatus.OFFLINE. The static mapDriver does the work and map only casts
 * its argument, so callers holding a typed Driver can call mapDriver directly.
 */
package app.mapping;

import com.caltelin.driver.data.models.Driver;

import gd.c_2;

import app.booking.DriverModel;
import app.booking.DriverStatus;

public final class DriverMapper implements Mapper {

    /**
     * Arguments go to DriverModel by position: id, call sign, first and last name, mobile, image
     * URL, status, email, two address lines, town or city, postcode and country. None of the
     * values passed here is null.
     */
    public static DriverModel mapDriver(Driver input) {
        c_2.k(input, "input");
        String id = input.getId();
        String country = "";
        if (id == null) {
            id = "";
        }
        String callSign = input.getCallSign();
        if (callSign == null) {
            callSign = "";
        }
        String firstName = input.getFirstName();
        if (firstName == null) {
            firstName = "";
        }
        String lastName = input.getLastName();
        if (lastName == null) {
            lastName = "";
        }
        String mobile = input.getMobile();
        if (mobile == null) {
            mobile = "";
        }
        String imageUrl = input.getImageUrl();
        if (imageUrl == null) {
            imageUrl = "";
        }
        DriverStatus driverStatus = input.getStatus();
        if (driverStatus == null) {
            driverStatus = DriverStatus.OFFLINE;
        }
        String email = input.getEmail();
        if (email == null) {
            email = "";
        }
        String address1 = input.getAddress1();
        if (address1 == null) {
            address1 = "";
        }
        String address2 = input.getAddress2();
        if (address2 == null) {
            address2 = "";
        }
        String townCity = input.getTownCity();
        if (townCity == null) {
            townCity = "";
        }
        String postcode = input.getPostcode();
        if (postcode == null) {
            postcode = "";
        }
        String inputCountry = input.getCountry();
        if (inputCountry != null) {
            country = inputCountry;
        }
        return new DriverModel(id, callSign, firstName, lastName, mobile, imageUrl, driverStatus, email, address1, address2, townCity, postcode, country);
    }

    /**
     * Casts to Driver; any other type fails with ClassCastException.
     */
    @Override
    public final Object map(Object o1) {
        return mapDriver((Driver) o1);
    }
}
