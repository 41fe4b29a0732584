/*
 * Exposes one permission string as a constant, reached as Manifest.permission.C2D_MESSAGE; neither
 * class holds state.
 */
package com.tellalin.unity.ext;

/**
 * Manifest permissions class
 */
public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.MoongLabs.CrashRider.permission.C2D_MESSAGE";
    }
}
