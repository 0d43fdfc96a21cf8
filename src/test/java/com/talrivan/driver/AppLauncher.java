package com.talrivan.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/**
 * Starts the app under Robolectric with its real Application, beside the backend stand-in, prints
 * each screen that shows (activity and visible texts) and follows where it moves on. Steps a person
 * would take come from -Dsteps="type <id> <text>; click <id>; wait <ms>" ($sms is the last SMS code).
 * The system's permission prompts are answered "allow". Run it with the README's start command;
 * it is no test (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
        Screens.tcp();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(app).grantPermissions(asked);
        Screens screens = new Screens();
        show(screens, screens.launch());
        for (Activity next; (next = screens.follow()) != null; ) show(screens, next);
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] w = step.trim().split("\\s+", 3);
            if (w[0].isEmpty()) continue;
            System.out.println("> " + step.trim());
            switch (w[0]) {
                case "type":
                    screens.type(w[1], w[2].replace("$sms", String.valueOf(backend.lastSmsCode())));
                    break;
                case "click":
                    screens.click(w[1]);
                    break;
                case "wait":
                    screens.settle(Long.parseLong(w[1]));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            screens.runStartedServices();
            System.out.println(screens.describe());
            for (Activity next; (next = screens.follow()) != null; ) show(screens, next);
        }
    }

    private static void show(Screens screens, Activity shown) {
        screens.settle(3000);
        screens.runStartedServices();
        screens.settle(500);
        System.out.println(screens.describe());
    }
}
