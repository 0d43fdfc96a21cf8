package com.bralevex.library.covid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.library.covid.view.CovidReportEditItemView;
import com.bralevex.library.takephoto.TakePhotoActivity;
import com.bralevex.library.util.storage.SPUtil;
import com.google.gson.JsonObject;
import com.talrivan.driver.Screens;
import com.torsavio.module.business.DriverAtHome;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        backend.requireHealthReport(true);
    }

    @Before
    public void signedInDriver() {
        DriverAtHome.freshDevice();
        SPUtil.INSTANCE.putBoolean("PROMPT_COMMITMENT", true); // the pledge not given yet
        phone = DriverAtHome.newPhone("1366666");
        DriverAtHome.signIn(screens, backend, phone);
    }

    @After
    public void close() {
        DriverAtHome.closeScreens();
    }

    /** To the person centre (from home its menu button, elsewhere its path), then its 健康上报 entry. */
    private Activity healthReportFromPersonCentre() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        if (screens.current().getClass().getSimpleName().equals("MainActivity")) screens.click("iv_navigation_icon");
        else ARouter.getInstance().build("/person/center").navigation(screens.current());
        screens.settle(300);
        screens.follow();
        RecyclerView rv = (RecyclerView) screens.view("rvFunctions");
        rv.measure(0, 0); // the entry joins the menu when the rule arrives: lay it out again
        rv.layout(0, 0, 480, 1600);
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
        healthReportFromPersonCentre();
        assertTrue(screens.describe(), screens.current() instanceof CommitmentActivity);
        screens.click("btn_agree_and_authorize");
        CovidReportEdit edit = (CovidReportEdit) screens.follow();
        screens.settle(1000);
        ((CovidReportEditItemView) screens.view("covidReportEditTemperature")).getEdit().setText(temperature);
        ((CovidReportEditItemView) screens.view("covidReportEditAddressDetail")).getEdit().setText("灵隐路1号");
        screens.view("covidReportEditCheck").findViewById(R.id.covidReportCheckItemNo).performClick();
        if (photo) maskPhotoFromGallery(edit);
        return edit;
    }

    /** Taps the photo slot, picks 从相册选择, and the gallery hands back a picture, which goes up to OSS. */
    private void maskPhotoFromGallery(CovidReportEdit edit) throws Exception {
        RecyclerView slots = screens.view("covidReportEditPhoto").findViewById(R.id.covidReportCameraItemRecycler);
        if (slots.getAdapter() == null) slots.getViewTreeObserver().dispatchOnGlobalLayout(); // its first layout pass
        slots.measure(0, 0);
        slots.layout(0, 0, 480, 400);
        slots.getChildAt(0).performClick();
        clickText(ShadowDialog.getLatestDialog(), "从相册选择");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TakePhotoActivity.class.getName(), started.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(TakePhotoActivity.class, started).setup().get(); // the form stays current
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mask_" + phone + ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        screens.settle(2000);
    }

    private void clickText(Dialog dialog, String text) {
        View v = find(dialog.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        screens.settle(300);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void fileReport() throws Exception {
        fillForm("36.5", true);
        screens.click("covidReportEditCommit");
        assertTrue(screens.describe(), screens.follow() instanceof CovidReportResult);
    }

    @Test
    public void driverFilesAReportFromThePersonCentreAndSeesItWaiting() throws Exception {
        fileReport();
        assertTrue(screens.describe(), screens.texts().contains("审核中"));
        JsonObject sent = backend.latestHealthReport(phone);
        assertEquals("36.5", sent.get("temperature").getAsString());
        assertTrue(sent.get("maskPhoto").getAsString(), sent.get("maskPhoto").getAsString().startsWith("report_pic/mask_"));
        assertEquals(0, sent.get("driverFamilySymptom").getAsInt());
    }

    @Test
    public void afterTheReviewTheDriverSeesItFailedWithTheRemarkThenPassed() throws Exception {
        fileReport();
        backend.reviewHealthReport(phone, false, "照片未露出口罩");
        healthReportFromPersonCentre();
        assertTrue(screens.describe(), screens.current() instanceof CovidReportResult);
        assertTrue(screens.describe(), screens.texts().contains("审核未通过"));
        assertTrue(screens.describe(), screens.texts().contains("照片未露出口罩"));

        backend.reviewHealthReport(phone, true, null);
        healthReportFromPersonCentre();
        assertTrue(screens.describe(), screens.texts().contains("审核通过"));
    }

    @Test
    public void detailShowsWhatWasSent() throws Exception {
        fileReport();
        String id = backend.latestHealthReport(phone).get("id").getAsString();
        ARouter.getInstance().build("/covid/detail").withString("EXTRA_DATA", id).navigation(screens.current());
        screens.settle(300);
        screens.follow();
        assertTrue(screens.describe(), screens.current() instanceof CovidReportDetail);
        assertTrue(screens.describe(), screens.texts().containsAll(java.util.Arrays.asList("36.5", "佩戴口罩照片", "没有异常")));
    }

    @Test
    public void anEmptyRequiredItemOrAWrongTemperatureIsRefused() throws Exception {
        CovidReportEdit edit = fillForm("34.5", false);
        assertFalse(screens.view("covidReportEditCommit").isEnabled()); // the mask photo is still missing
        maskPhotoFromGallery(edit);
        assertTrue(screens.view("covidReportEditCommit").isEnabled());
        screens.click("covidReportEditCommit");
        assertEquals("您的体温异常，今日无法出车，请再次确认", screens.lastToast());
        assertNull(backend.latestHealthReport(phone));
    }
}
