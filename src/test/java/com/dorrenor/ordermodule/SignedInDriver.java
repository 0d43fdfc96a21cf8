package com.dorrenor.ordermodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.bralevex.library.baselibrary.cache.UserCacheModel;
import com.bralevex.library.util.storage.SPUtil;
import com.fenrano.api.SessionHolder;
import com.talrivan.driver.Screens;

import standin.BackendServer;

/** A new driver signed in through the phone and SMS-code screens, on the home screen. */
public final class SignedInDriver {
    private static int phones;

    public final String phone;
    public final Activity home;

    private SignedInDriver(String phone, Activity home) {
        this.phone = phone;
        this.home = home;
    }

    public static SignedInDriver signIn(Screens screens, BackendServer backend) {
        UserCacheModel.Companion.getInstance().clearUser();
        SessionHolder.getInstance().clearOrder();
        SPUtil.INSTANCE.putBoolean("ACTIVITY_SHOWED", true);
        SPUtil.INSTANCE.putBoolean("PROTOCOL_BRAND_DIALOG_SHOWED", true);
        String phone = "1371234" + String.format("%04d", ++phones);
        screens.launch();
        screens.follow();
        screens.type("et_mobile", phone);
        screens.click("btn_next");
        screens.follow();
        screens.type("et_code", backend.lastSmsCode(phone));
        screens.click("btn_login");
        return new SignedInDriver(phone, screens.follow());
    }

    /**
     * Opens the screen of this class started last (the home screen also asks for permissions on
     * its own, so the last started screen need not be the one the step opened).
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A follow(Screens screens, Class<A> cls) {
        screens.settle(300);
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found = i;
        }
        if (found == null) throw new AssertionError("no " + cls.getSimpleName() + " started");
        return (A) screens.open(found);
    }
}
