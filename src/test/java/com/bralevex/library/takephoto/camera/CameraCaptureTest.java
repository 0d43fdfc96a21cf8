/*
 * Tests an ID card photo that a web page asks for through its JavaScript bridge.
 * joinPageAsksForTheIdCard signs in a new, unaudited driver through the login screens.
 * Registration opens WebViewActivity, and the test calls the bridge's ocrTakePhoto as the page
 * script would, which leads through TakePhotoActivity to IDCardOcrActivity. One test shoots and
 * confirms a picture, then reads the reply from the page's last evaluated JavaScript. The other
 * denies the camera and checks that the guide stays and the page gets nothing.
 */
package com.bralevex.library.takephoto.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.webkit.WebView;

import com.bralevex.library.permission.PermissionActivity;
import com.bralevex.library.takephoto.TakePhotoActivity;
import com.bralevex.library.takephoto.camera.ocr.IDCardOcrActivity;
import com.bralevex.library.takephoto.camera.ocr.fragment.OcrGuideFragment;
import com.torsavio.module.business.DriverAtHome;
import com.torsavio.module.business.webview.WebViewActivity;
import com.torsavio.module.business.webview.bridge.BridgeHandler;
import com.torsavio.module.login.RegisterActivity;
import com.talrivan.driver.Screens;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/**
 * The certificate capture a web page asks for through the page bridge: the join page that
 * registration opens for a driver whose audit is not done.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Screens.backend();
    }

    /** A new driver not yet audited signs in; registration opens the join page, whose script asks for the ID card's front. */
    private WebView joinPageAsksForTheIdCard() {
        DriverAtHome.freshDevice();
        String phone = Screens.newPhone("1375555");
        // The audit status is set before sign-in, so that registration takes the unaudited route
        // to the join page.
        backend.setAuditStatus(phone, 0);
        screens.launch();
        screens.follow();
        screens.type("et_mobile", phone);
        screens.click("btn_next");
        screens.follow();
        screens.type("et_code", backend.lastSmsCode(phone));
        screens.click("btn_login");
        assertNotNull(screens.follow(RegisterActivity.class));
        WebViewActivity web = screens.follow(WebViewActivity.class);
        // The webview module's R is named in full, because this package has its own R.
        WebView page = web.findViewById(com.bralevex.library.webview.R.id.webview);
        ((BridgeHandler) shadowOf(page).getJavascriptInterface("skioBridge")).ocrTakePhoto("{\"type\":\"1\",\"url\":\"\"}", "onIdCard");
        screens.follow(TakePhotoActivity.class);
        assertNotNull(screens.follow(IDCardOcrActivity.class));
        return page;
    }

    @Test
    public void theJoinPageReceivesTheIdCardPicture() throws Exception {
        WebView page = joinPageAsksForTheIdCard();
        assertTrue(screens.describe(), screens.texts().contains("身份证国徽面"));
        screens.click("shooting_btn");
        screens.click("camera_shutter_btn");
        screens.settle(1000);
        assertTrue(screens.describe(), screens.texts().contains("确认上传"));
        screens.click("commit_img");
        screens.closeFinished(); // the capture hands its picture to the photo screen, which hands it on and closes
        screens.settle(500);
        screens.closeFinished();

        // The reply is evaluated as javascript:onIdCard('<json>'), named after the callback given
        // in the request.
        String js = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:onIdCard('"));
        // This strips the prefix and the trailing "')" and undoes doubled backslashes before
        // parsing; javascript:onIdCard('{"code":0}') yields {"code":0}.
        JSONObject reply = new JSONObject(js.substring("javascript:onIdCard('".length(), js.length() - 2).replace("\\\\", "\\"));
        assertEquals(0, reply.getInt("code"));
        // The data field is a base64 JPEG; decoding it to a bitmap of positive width shows a real
        // picture came back.
        byte[] jpeg = Base64.decode(reply.getString("data"), Base64.DEFAULT);
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertTrue(picture.getWidth() > 0);
    }

    /** The certificate guide asks for the camera on its own; refused, it stays on the guide and the page gets nothing. */
    @Test
    public void aDeniedCameraKeepsTheCertificateGuide() {
        WebView page = joinPageAsksForTheIdCard();
        IDCardOcrActivity ocr = (IDCardOcrActivity) screens.current();
        // The camera is denied only now, after the screens are open, so the denial is met first at
        // the shooting step.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        screens.click("shooting_btn");
        PermissionActivity ask = screens.follow(PermissionActivity.class);
        // Robolectric shows no permission dialog, so the denial is delivered to the asking screen
        // under the request code it used.
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        screens.settle(300);
        assertNotNull(ocr.getFragment(OcrGuideFragment.class));
        // No JavaScript was ever evaluated on the page, so no reply was sent.
        assertNull(shadowOf(page).getLastEvaluatedJavascript());
    }
}
