package com.elvenia.admin.cellpoint.Notifications;

/**
 * Holds one mutable static flag, false at class load and shared app-wide.
 */
public class Config {

    public static boolean same = false;
}
