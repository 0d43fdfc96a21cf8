package com.fenrano.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.view.wheel.Wheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;

/** The bottom wheel popup: affixed texts on the wheel, the raw item on confirm, nothing on cancel. */
@RunWith(RobolectricTestRunner.class)
public class WheelPopupDialogTest {
    private final Object[] confirmed = new Object[2];

    private View show(WheelPopupDialog dialog) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.setItemsWithAffix(Arrays.asList("5", "10"), "约", "公里");
        dialog.setListener((index, value) -> {
            confirmed[0] = index;
            confirmed[1] = value;
        });
        dialog.showDialog(host.getSupportFragmentManager(), "wheel");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return dialog.getDialog().findViewById(R.id.title_bar);
    }

    @Test
    public void confirmReportsTheRawItemOfTheTurnedWheel() {
        WheelPopupDialog dialog = new WheelPopupDialog();
        dialog.setRightText("确定");
        View titleBar = show(dialog);
        Wheel wheel = dialog.getDialog().findViewById(R.id.wheel_simple);
        assertEquals("约5公里", wheel.getText().toString());
        wheel.performClick();
        assertEquals("约10公里", wheel.getSelectedValue());

        ArrayList<View> confirm = new ArrayList<>();
        titleBar.findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        assertEquals(1, confirmed[0]);
        assertEquals("10", confirmed[1]);
        assertEquals("10", dialog.getSelectedValue());
    }

    @Test
    public void cancelClosesWithoutConfirming() {
        WheelPopupDialog dialog = new WheelPopupDialog();
        dialog.setLeftText("取消");
        View titleBar = show(dialog);
        ArrayList<View> cancel = new ArrayList<>();
        titleBar.findViewsWithText(cancel, "取消", View.FIND_VIEWS_WITH_TEXT);
        cancel.get(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(confirmed[0]);
        assertNull(dialog.getDialog());
    }
}
