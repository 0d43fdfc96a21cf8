/*
 * Robolectric tests of the health report flow. The backend is started once and told to require the
 * report. Before each test, a fresh device signs in with a new phone, and the pledge flag is set
 * so the pledge screen comes first. The helpers reach the person centre's entry, which leads to
 * the pledge and then the form, or to the result once a report exists. fillForm fills the form,
 * and maskPhoto runs the front camera path and returns the saved file. The tests check what the
 * backend received, the review outcome, the detail screen, a denied camera and the form's
 * refusals.
 */
package com.bralevex.library.covid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.library.covid.view.CovidReportEditItemView;
import com.bralevex.library.takephoto.TakePhotoActivity;
import com.bralevex.library.takephoto.camera.FrontCameraActivity;
import com.bralevex.library.util.storage.SPUtil;
import com.google.gson.JsonObject;
import com.talrivan.driver.Screens;
import com.torsavio.module.business.DriverAtHome;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import standin.BackendServer;

/** The health report: from the person centre through the pledge to the form, the result and the detail. */
@RunWith(RobolectricTestRunner.class)
public class HealthReportTest {
    private static BackendServer backend;
    private final Screens screens = new Screens();
    private String phone;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = DriverAtHome.backend();
        // Set once for the class, so every driver's person centre is expected to list the health
        // report entry.
        backend.requireHealthReport(true);
    }

    @Before
    public void signedInDriver() {
        DriverAtHome.freshDevice();
        SPUtil.INSTANCE.putBoolean("PROMPT_COMMITMENT", true); // the pledge not given yet
        // A new phone for each test keeps an earlier test's report from showing up as this
        // driver's.
        phone = DriverAtHome.newPhone("1366666");
        DriverAtHome.signIn(screens, backend, phone);
    }

    @After
    public void close() {
        DriverAtHome.closeScreens();
    }

    /** To the person centre (from home its menu button, elsewhere its path), then its 健康上报 entry. */
    private Activity healthReportFromPersonCentre() {
        // Empties Robolectric's record of started activities, so leftovers from earlier steps are
        // not taken for the screen opened next.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // Only the simple class name is compared, so any class named MainActivity counts as home.
        if (screens.current().getClass().getSimpleName().equals("MainActivity")) screens.click("iv_navigation_icon");
        else ARouter.getInstance().build("/person/center").navigation(screens.current());
        screens.settle(300);
        screens.follow();
        RecyclerView rv = (RecyclerView) screens.view("rvFunctions");
        rv.measure(0, 0); // the entry joins the menu when the rule arrives: lay it out again
        rv.layout(0, 0, 480, 1600);
        // Only the laid-out children are searched, so an entry outside the 1600-high box is not
        // found and the error below is thrown.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if ("健康上报".equals(((TextView) item.findViewById(R.id.txt_function_name)).getText().toString())) {
                item.performClick();
                screens.settle(500);
                return screens.follow();
            }
        }
        throw new AssertionError("no 健康上报 entry: " + screens.describe());
    }

    /** Pledges, then on the form: temperature, address, no symptoms and, unless skipped, the mask photo. */
    private CovidReportEdit fillForm(String temperature, boolean photo) throws Exception {
        // Because of the pledge flag set before each test, the entry opens CommitmentActivity and
        // not the form.
        healthReportFromPersonCentre();
        assertTrue(screens.describe(), screens.current() instanceof CommitmentActivity);
        screens.click("btn_agree_and_authorize");
        CovidReportEdit edit = (CovidReportEdit) screens.follow();
        screens.settle(1000);
        ((CovidReportEditItemView) screens.view("covidReportEditTemperature")).getEdit().setText(temperature);
        ((CovidReportEditItemView) screens.view("covidReportEditAddressDetail")).getEdit().setText("灵隐路1号");
        // The symptom check gets its no option, which the backend later stores as
        // driverFamilySymptom 0.
        screens.view("covidReportEditCheck").findViewById(R.id.covidReportCheckItemNo).performClick();
        // Callers that pass false can take the photo later with maskPhoto, as two tests do.
        if (photo) maskPhoto();
        return edit;
    }

    /** Taps the mask photo's slot (laid out first): the item asks for the front camera. */
    private RecyclerView tapMaskSlot() {
        RecyclerView slots = screens.view("covidReportEditPhoto").findViewById(R.id.covidReportCameraItemRecycler);
        if (slots.getAdapter() == null) slots.getViewTreeObserver().dispatchOnGlobalLayout(); // its first layout pass
        slots.measure(0, 0);
        // Laying the slots out in a 480 by 400 box makes the first slot exist for getChildAt(0).
        slots.layout(0, 0, 480, 400);
        slots.getChildAt(0).performClick();
        return slots;
    }

    /** The front camera takes the mask photo and hands it back; it goes up to OSS. Returns the photo. */
    private File maskPhoto() {
        tapMaskSlot();
        // The slot opens TakePhotoActivity, which opens the front camera; both are followed in
        // that order.
        screens.follow(TakePhotoActivity.class);
        FrontCameraActivity camera = screens.follow(FrontCameraActivity.class);
        screens.click("camera_capture_button");
        screens.settle(1000);
        screens.click("confirm_button");
        // The path is read from the camera's result URI while the camera activity is still held.
        File photo = new File(Uri.parse(shadowOf(camera).getResultIntent().getStringExtra(FrontCameraActivity.PHOTO_URL)).getPath());
        screens.closeFinished(); // the camera hands the photo to the photo screen, which hands it to the form and closes
        screens.settle(2000);
        // A second closeFinished after the wait removes the photo screen once it has finished.
        screens.closeFinished();
        return photo;
    }

    /**
     * Files a complete report with a normal temperature and a photo, and checks that the result
     * screen follows; the tests that need an existing report use it.
     */
    private void fileReport() throws Exception {
        fillForm("36.5", true);
        screens.click("covidReportEditCommit");
        assertTrue(screens.describe(), screens.follow() instanceof CovidReportResult);
    }

    @Test
    public void driverFilesAReportFromThePersonCentreAndSeesItWaiting() throws Exception {
        fillForm("36.5", false);
        File photo = maskPhoto();
        // A non-empty file shows the camera wrote real image data.
        assertTrue(photo.length() > 0);
        RecyclerView slots = screens.view("covidReportEditPhoto").findViewById(R.id.covidReportCameraItemRecycler);
        slots.measure(0, 0);
        slots.layout(0, 0, 480, 400);
        assertEquals(View.VISIBLE, slots.getChildAt(0).findViewById(R.id.galleryCameraImgItemDel).getVisibility()); // the slot holds the photo
        screens.click("covidReportEditCommit");
        assertTrue(screens.describe(), screens.follow() instanceof CovidReportResult);
        assertTrue(screens.describe(), screens.texts().contains("审核中"));
        // Returns the report as the backend stored it; the photo is stored as report_pic/ followed
        // by the local file name.
        JsonObject sent = backend.latestHealthReport(phone);
        assertEquals("36.5", sent.get("temperature").getAsString());
        assertEquals("report_pic/" + photo.getName(), sent.get("maskPhoto").getAsString());
        assertEquals(0, sent.get("driverFamilySymptom").getAsInt());
    }

    @Test
    public void aDeniedCameraShowsTheSettingsMessage() throws Exception {
        fillForm("36.5", false);
        // The camera is denied only after the form is filled, so only the camera request is
        // affected.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        tapMaskSlot();
        TakePhotoActivity take = screens.follow(TakePhotoActivity.class);
        // The permission result is delivered directly, with the request code TakePhotoActivity
        // last used.
        take.onRequestPermissionsResult(shadowOf(take).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请在设置中开启相机权限", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void afterTheReviewTheDriverSeesItFailedWithTheRemarkThenPassed() throws Exception {
        fileReport();
        // A failed review with a remark; opening the entry again now leads to the result screen
        // instead of the pledge.
        backend.reviewHealthReport(phone, false, "照片未露出口罩");
        healthReportFromPersonCentre();
        assertTrue(screens.describe(), screens.current() instanceof CovidReportResult);
        assertTrue(screens.describe(), screens.texts().contains("审核未通过"));
        assertTrue(screens.describe(), screens.texts().contains("照片未露出口罩"));

        // A passed review carries no remark, so null is sent.
        backend.reviewHealthReport(phone, true, null);
        healthReportFromPersonCentre();
        assertTrue(screens.describe(), screens.texts().contains("审核通过"));
    }

    @Test
    public void detailShowsWhatWasSent() throws Exception {
        fileReport();
        String id = backend.latestHealthReport(phone).get("id").getAsString();
        // The detail is opened by its route, with the report id the backend assigned passed as
        // EXTRA_DATA.
        ARouter.getInstance().build("/covid/detail").withString("EXTRA_DATA", id).navigation(screens.current());
        screens.settle(300);
        screens.follow();
        assertTrue(screens.describe(), screens.current() instanceof CovidReportDetail);
        assertTrue(screens.describe(), screens.texts().containsAll(java.util.Arrays.asList("36.5", "佩戴口罩照片", "没有异常")));
    }

    @Test
    public void anEmptyRequiredItemOrAWrongTemperatureIsRefused() throws Exception {
        // 34.5 is out of range, but the button only checks that required items are filled, so it
        // stays disabled until the photo is taken.
        fillForm("34.5", false);
        assertFalse(screens.view("covidReportEditCommit").isEnabled()); // the mask photo is still missing
        maskPhoto();
        assertTrue(screens.view("covidReportEditCommit").isEnabled());
        screens.click("covidReportEditCommit");
        assertEquals("您的体温异常，今日无法出车，请再次确认", screens.lastToast());
        // The report is refused on the device, so the backend has no report for this phone.
        assertNull(backend.latestHealthReport(phone));
    }
}
