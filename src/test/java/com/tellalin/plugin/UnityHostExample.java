/*
 * Replays a text file of calls against the plug-in under Robolectric and prints each call, its
 * return and all log output, for reading by hand rather than asserting. Each line is a call name,
 * one space, then its argument; notifyNative's argument is split once more into operation name and
 * JSON.
 */
package com.tellalin.plugin;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Plays Unity's part: gives the plug-in an activity and makes the calls in the file named by the
 * system property "calls", one a line, through TellalinNativeExtension as Unity's C# does.
 * Run with: mvn -q test -Dtest=UnityHostExample -Dcalls=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws IOException {
        // Sends Robolectric's log lines, the SDK's Logger output among them, to the console next
        // to the UnitySendMessage prints.
        ShadowLog.stream = System.out;
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "src/test/resources/sample-calls.txt")))) {
            // Splitting at the first space only keeps JSON with spaces whole: "notifyNative init
            // {...}" gives "notifyNative" and "init {...}".
            String[] call = line.trim().split(" ", 2);
            String argument = call.length > 1 ? call[1] : "";
            System.out.println("> " + line);
            switch (call[0]) {
                case "notifyNative":
                    String[] operation = argument.split(" ", 2);
                    TellalinNativeExtension.notifyNative(operation[0], operation.length > 1 ? operation[1] : "");
                    System.out.println("< returned");
                    break;
                case "getRewardedAdVcOnNative":
                    System.out.println("< returned " + TellalinNativeExtension.getRewardedAdVcOnNative(argument));
                    break;
                case "getSDKVersionOnNative":
                    System.out.println("< returned " + TellalinNativeExtension.getSDKVersionOnNative());
                    break;
                // A blank line trims to an empty name and is skipped.
                case "":
                    break;
                default:
                    System.out.println("< unknown call: " + call[0]);
            }
        }
    }
}
