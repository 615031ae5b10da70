/*
 * Stand-in for the Baidu location SDK's BDLocation: one fix reported by LocationClient.
 */
package com.baidu.location;

public final class BDLocation {
    /** Fix with GPS on. */
    public static final int TypeGpsLocation = 61;
    /** Fix without GPS. */
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int locType;
    private final String district;
    private final String street;
    private final String streetNumber;

    BDLocation(double latitude, double longitude, float radius, int locType,
               String district, String street, String streetNumber) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.locType = locType;
        this.district = district;
        this.street = street;
        this.streetNumber = streetNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    public int getLocType() {
        return locType;
    }

    /** Null unless the client's option asked for the address. */
    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }
}
