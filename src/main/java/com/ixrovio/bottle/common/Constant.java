package com.ixrovio.bottle.common;

/**
 * The last location fix, shared between screens. Set as Constant.longitude = x and Constant.setLongitude(x).
 */
public class Constant {
    public static double longitude;
    public static double latitude;

    public static void setLongitude(double longitude) {
        Constant.longitude = longitude;
    }
}
