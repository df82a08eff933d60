/*
 * Declares the C2D_MESSAGE permission name string under this app's package.
 */
package com.evvalin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.evvalin.permission.C2D_MESSAGE";
    }
}
