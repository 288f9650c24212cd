/*
 * Defines the app's C2D_MESSAGE permission name as a string constant.
 */
package com.elvenia.admin.cellpoint;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.elvenia.admin.cellpoint.permission.C2D_MESSAGE";
    }
}
