package com.greedygame.android;

/**
 * Holds the same permission string as the other Manifest classes in this program; keep them
 * equal.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.MoongLabs.CrashRider.permission.C2D_MESSAGE";
    }
}
