/*
 * Holds a vehicle record as an immutable value: ids, make, model, colour, registration details, an
 * active flag, a pax count, a nested Type and a type id. JSON is handled by VehicleJsonAdapter and
 * Vehicle_TypeJsonAdapter. Every field may be null, including the boxed Boolean and Integer. All
 * eleven fields take part in equals, hashCode and toString in declaration order. The nested Type
 * follows the same pattern for its five strings.
 */
package com.caltelin.driver.data.models;

import com.squareup.moshi.JsonClass;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class Vehicle {
    public final String id;
    public final String make;
    public final String model;
    public final String color;
    public final String regNo;
    public final String regYear;
    /**
     * Boxed so that the adapter can pass null when the "Active" key is absent; a primitive boolean
     * could not hold that.
     */
    public final Boolean isActive;
    /**
     * Likewise boxed, so an absent "Pax" stays null rather than becoming 0.
     */
    public final Integer pax;
    public final Type type;
    /**
     * Kept apart from regNo; the two are filled from different JSON keys, "PlateNumber" and
     * "Registration".
     */
    public final String plateNumber;
    public final String typeId;

    public Vehicle(String id, String make, String model, String color, String regNo, String regYear,
            Boolean isActive, Integer pax, Type type, String plateNumber, String typeId) {
        this.id = id;
        this.make = make;
        this.model = model;
        this.color = color;
        this.regNo = regNo;
        this.regYear = regYear;
        this.isActive = isActive;
        this.pax = pax;
        this.type = type;
        this.plateNumber = plateNumber;
        this.typeId = typeId;
    }

    @Override
    public final String toString() {
        return "Vehicle(id=" + id + ", make=" + make + ", model=" + model
                + ", color=" + color + ", regNo=" + regNo + ", regYear=" + regYear
                + ", isActive=" + isActive + ", pax=" + pax + ", type=" + type
                + ", plateNumber=" + plateNumber + ", typeId=" + typeId + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Vehicle is final, so instanceof admits only Vehicle instances.
        if (!(o instanceof Vehicle)) {
            return false;
        }
        Vehicle vehicle = (Vehicle) o;
        if (!Objects.equals(id, vehicle.id)) {
            return false;
        }
        if (!Objects.equals(make, vehicle.make)) {
            return false;
        }
        if (!Objects.equals(model, vehicle.model)) {
            return false;
        }
        if (!Objects.equals(color, vehicle.color)) {
            return false;
        }
        if (!Objects.equals(regNo, vehicle.regNo)) {
            return false;
        }
        if (!Objects.equals(regYear, vehicle.regYear)) {
            return false;
        }
        if (!Objects.equals(isActive, vehicle.isActive)) {
            return false;
        }
        if (!Objects.equals(pax, vehicle.pax)) {
            return false;
        }
        // Objects.equals delegates to Type.equals here, so two vehicles whose types were built
        // separately but hold equal fields still compare equal.
        if (!Objects.equals(type, vehicle.type)) {
            return false;
        }
        if (!Objects.equals(plateNumber, vehicle.plateNumber)) {
            return false;
        }
        if (!Objects.equals(typeId, vehicle.typeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The eleven fields fold as result * 31 + hash, with nulls as 0, and the int wraps on
        // overflow. Example: with only isActive set to Boolean.TRUE (hash 1231), that value is
        // multiplied by 31 four more times for pax, type, plateNumber and typeId, giving 1231 *
        // 923521 = 1136854351.
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (make == null ? 0 : make.hashCode());
        result = result * 31 + (model == null ? 0 : model.hashCode());
        result = result * 31 + (color == null ? 0 : color.hashCode());
        result = result * 31 + (regNo == null ? 0 : regNo.hashCode());
        result = result * 31 + (regYear == null ? 0 : regYear.hashCode());
        result = result * 31 + (isActive == null ? 0 : isActive.hashCode());
        result = result * 31 + (pax == null ? 0 : pax.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (plateNumber == null ? 0 : plateNumber.hashCode());
        result = result * 31 + (typeId == null ? 0 : typeId.hashCode());
        return result;
    }

    /**
     * Nested value for the vehicle's type, read and written by Vehicle_TypeJsonAdapter. Being
     * static, it holds no reference to an enclosing Vehicle.
     */
    @JsonClass(generateAdapter = true)
    public static final class Type {
        public final String id;
        public final String name;
        public final String description;
        public final String lanraTroConfigId;
        public final String lanraTroTypeId;

        public Type(String id, String name, String description, String lanraTroConfigId, String lanraTroTypeId) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.lanraTroConfigId = lanraTroConfigId;
            this.lanraTroTypeId = lanraTroTypeId;
        }

        @Override
        public final String toString() {
            // The description field is labelled "desc" in this text.
            return "Type(id=" + id + ", name=" + name + ", desc=" + description
                    + ", lanraTroConfigId=" + lanraTroConfigId + ", lanraTroTypeId=" + lanraTroTypeId + ")";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Type)) {
                return false;
            }
            Type type = (Type) o;
            if (!Objects.equals(id, type.id)) {
                return false;
            }
            if (!Objects.equals(name, type.name)) {
                return false;
            }
            if (!Objects.equals(description, type.description)) {
                return false;
            }
            if (!Objects.equals(lanraTroConfigId, type.lanraTroConfigId)) {
                return false;
            }
            if (!Objects.equals(lanraTroTypeId, type.lanraTroTypeId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // This is the same fold as in Vehicle.hashCode, over the five strings in declaration
            // order; when all of them are null it gives 0.
            int result = id == null ? 0 : id.hashCode();
            result = result * 31 + (name == null ? 0 : name.hashCode());
            result = result * 31 + (description == null ? 0 : description.hashCode());
            result = result * 31 + (lanraTroConfigId == null ? 0 : lanraTroConfigId.hashCode());
            result = result * 31 + (lanraTroTypeId == null ? 0 : lanraTroTypeId.hashCode());
            return result;
        }
    }
}
