package com.bralevex.library.takephoto.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraManager;
import com.bralevex.library.permission.PermissionActivity;
import com.bralevex.library.takephoto.TakePhotoActivity;
import com.bralevex.library.takephoto.TakePhotoHelper;
import com.bralevex.library.takephoto.camera.ocr.IDCardOcrActivity;
import com.bralevex.library.takephoto.camera.ocr.bean.OcrType;
import com.bralevex.library.takephoto.camera.ocr.fragment.OcrGuideFragment;
import com.dorrenor.ordermodule.SignedInDriver;
import com.talrivan.driver.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import kotlin.Unit;
import standin.BackendServer;

/** The front camera photo and the certificate capture, asked for by a signed-in driver's screen. */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();
    private final Uri[] received = new Uri[1];

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    private Activity home(boolean cameraAllowed) {
        Activity home = SignedInDriver.signIn(screens, backend).home;
        if (cameraAllowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        return home;
    }

    private void takeOcrPhoto(Activity home) {
        TakePhotoHelper.getInstance().takeOcrPhoto(home, OcrType.DRIVER_LICENSE_FRONT.getType(), b -> {
            b.onTakePhoto(uri -> { received[0] = uri; return Unit.INSTANCE; });
            return Unit.INSTANCE;
        });
    }

    /** Hands the result a screen finished with to the screen that started it, as the system does. */
    private void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        screens.settle(300);
    }

    @Test
    public void frontCameraPhotoReachesTheCallerAsAFile() {
        Activity home = home(true);
        GalleryCameraManager.INSTANCE.frontCameraClick(home, uri -> { received[0] = uri; return Unit.INSTANCE; });
        TakePhotoActivity take = SignedInDriver.follow(screens, TakePhotoActivity.class);
        FrontCameraActivity camera = SignedInDriver.follow(screens, FrontCameraActivity.class);
        screens.click("camera_capture_button");
        screens.settle(1000);
        assertTrue(screens.describe(), screens.texts().contains("使用照片")); // the gallery page shows the shot
        screens.click("confirm_button");
        returnResult(camera, take);

        assertNotNull(received[0]);
        File photo = new File(received[0].getPath());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), bounds);
        assertEquals(camera.getResources().getDisplayMetrics().widthPixels, bounds.outWidth);
        assertTrue(take.isFinishing());
    }

    @Test
    public void idCaptureReturnsItsPicture() {
        takeOcrPhoto(home(true));
        TakePhotoActivity take = SignedInDriver.follow(screens, TakePhotoActivity.class);
        IDCardOcrActivity ocr = SignedInDriver.follow(screens, IDCardOcrActivity.class);
        assertTrue(screens.describe(), screens.texts().contains("驾驶证正页"));
        screens.click("shooting_btn");
        screens.settle(500);
        screens.click("camera_shutter_btn");
        screens.settle(1000);
        assertTrue(screens.describe(), screens.texts().contains("确认上传"));
        screens.click("commit_img");
        assertEquals(Activity.RESULT_OK, shadowOf(ocr).getResultCode());
        returnResult(ocr, take);

        assertNotNull(received[0]);
        assertTrue(new File(received[0].getPath()).length() > 0);
    }

    @Test
    public void deniedCameraShowsTheSettingsMessageOrKeepsTheGuide() {
        Activity home = home(false);
        GalleryCameraManager.INSTANCE.frontCameraClick(home, uri -> { received[0] = uri; return Unit.INSTANCE; });
        TakePhotoActivity take = SignedInDriver.follow(screens, TakePhotoActivity.class);
        take.onRequestPermissionsResult(shadowOf(take).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请在设置中开启相机权限", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        screens.settle(100);
        assertTrue(take.isFinishing());

        // The certificate guide asks on its own; refused, it stays on the guide with no message.
        takeOcrPhoto(home);
        SignedInDriver.follow(screens, TakePhotoActivity.class);
        IDCardOcrActivity ocr = SignedInDriver.follow(screens, IDCardOcrActivity.class);
        screens.click("shooting_btn");
        PermissionActivity ask = SignedInDriver.follow(screens, PermissionActivity.class);
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        screens.settle(300);
        assertNotNull(ocr.getFragment(OcrGuideFragment.class));
        assertNull(received[0]);
    }
}
