/*
 * Holds the launch delays in milliseconds and the web pages' base address.
 */
package com.oblerel.rebateweb.rebateweb.utils;

public class Constants {


    public static final int DELAY_MILLIS = 2000;
    public static final int START_PAGE_DELAY_MILLIS = 0;
    public static final String H5_URL = "http://www.shop.example/m/";
}
