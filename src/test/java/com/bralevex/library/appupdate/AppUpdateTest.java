/*
 * Robolectric tests of the in-app update flow against a backend that can publish and withdraw an
 * upgrade. Each test publishes version 9.9.9 with a few bytes as the package, signs in, and calls
 * checkUpdate on the shared AppUpdate instance with the home activity. The offer is then found
 * among the shown dialogs. One test makes sure overlapping checks leave later offers working. The
 * other taps update, waits for the installer intent, and compares the downloaded file with the
 * published bytes.
 */
package com.bralevex.library.appupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bralevex.library.appupdate.dialog.UpdateDialog;
import com.bralevex.library.baselibrary.base.SkioActivity;
import com.talrivan.driver.Screens;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

import standin.BackendServer;

/** A published new version is offered on home, downloaded from the backend and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    /**
     * AppUpdate is one shared instance and the backend lives for the whole class, so the upgrade
     * is withdrawn after every test to keep it from being offered in the next.
     */
    @After
    public void withdraw() {
        backend.withdrawUpgrade();
    }

    @Test
    public void aCheckWhileTheOfferShowsLeavesLaterChecksWorking() throws Exception {
        // The test relies on 9.9.9 being offered as newer than the running app.
        backend.publishUpgrade("9.9.9", "PK".getBytes(StandardCharsets.UTF_8), "修复了一些问题", false);
        SkioActivity home = (SkioActivity) screens.signIn(backend, "13500000002");
        AppUpdate.instance().checkUpdate(home, false);
        screens.settle(1500);
        Dialog offer = null;
        // Only UpdateDialogs that are still showing count, and the last one found is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UpdateDialog && d.isShowing()) offer = d;
        assertNotNull(offer);
        AppUpdate.instance().checkUpdate(home, false); // a second check while the offer shows
        offer.findViewById(R.id.iv_close).performClick(); // the driver closes the offer
        // This third check must open a new offer even though the second check overlapped the
        // first.
        AppUpdate.instance().checkUpdate(home, false);
        screens.settle(1500);
        assertTrue(AppUpdate.instance().mDialogTask.isShowing()); // offered again
        // The dialog is dismissed so it does not stay open on the shared instance.
        AppUpdate.instance().mDialogTask.dismiss();
    }

    @Test
    public void newVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // These bytes are compared byte for byte with the saved file at the end.
        byte[] apk = "PK-new-version".getBytes(StandardCharsets.UTF_8);
        backend.publishUpgrade("9.9.9", apk, "修复了一些问题", false);
        SkioActivity home = (SkioActivity) screens.signIn(backend, "13500000001");

        AppUpdate.instance().checkUpdate(home, false);
        screens.settle(1500);
        Dialog dialog = null; // home may ask for permissions over it
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UpdateDialog) dialog = d;
        assertTrue(dialog instanceof UpdateDialog);
        assertEquals("修复了一些问题", ((TextView) dialog.findViewById(R.id.msg_root)).getText().toString());

        dialog.findViewById(R.id.tv_update_now).performClick();
        Intent install = null;
        // Polls for up to 20 seconds of real time, since the download takes real time. Each pass
        // empties every started activity and keeps the ACTION_VIEW one as the installer request.
        for (long end = System.currentTimeMillis() + 20000; install == null && System.currentTimeMillis() < end; ) {
            screens.settle(200);
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) install = i;
            }
        }
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file name is built from the version: update_ plus 9.9.9 plus .apk.
        assertEquals("update_9.9.9.apk", install.getData().getLastPathSegment());
        // The file is expected in an apk folder under the external cache when one exists, and
        // under the internal cache otherwise.
        File base = home.getExternalCacheDir() != null ? home.getExternalCacheDir() : home.getCacheDir();
        assertArrayEquals(apk, Files.readAllBytes(new File(new File(base, "apk"), "update_9.9.9.apk").toPath()));
    }
}
