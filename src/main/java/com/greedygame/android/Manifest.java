package com.greedygame.android;

/**
 * Holds the same permission string as the other Manifest class in this program; keep the two
 * equal.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.MoongLabs.CrashRider.permission.C2D_MESSAGE";
    }
}
