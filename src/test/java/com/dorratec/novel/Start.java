/*
 * Runs as a JUnit test only to launch the app. It asks the package manager for the launcher
 * intent, opens that activity through AppTest's helpers, and prints the server URL and every
 * non-empty text on the screen.
 */
package com.dorratec.novel;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program (README: mvn -B test -Dtest=Start): the backend stand-in runs, the activity of the manifest's
 * launcher intent opens under Robolectric, and what its screen displays is printed. Not one of the tests.
 */
public class Start extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest must declare a launcher activity; otherwise the intent is null and the
        // component lookup throws.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = open(type, intent);
        System.out.println("Backend stand-in: " + server.baseUrl());
        System.out.println(type.getSimpleName() + " shows:");
        // Empty texts, such as blank labels, are skipped.
        for (String text : shownTexts(screen)) if (!text.isEmpty()) System.out.println("  " + text);
    }
}
