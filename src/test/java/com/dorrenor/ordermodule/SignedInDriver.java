/*
 * Signs a driver in for the order tests and keeps its phone and the home activity signIn returned.
 * Tests use that activity as the context for ARouter navigation. The saved order is cleared first
 * so an order from an earlier test does not carry over. follow turns a screen that was never
 * started into an assertion failure that names the class.
 */
package com.dorrenor.ordermodule;

import android.app.Activity;

import com.fenrano.api.SessionHolder;
import com.talrivan.driver.Screens;

import standin.BackendServer;

/** A new driver signed in through the phone and SMS-code screens, on the home screen, with no order at hand. */
public final class SignedInDriver {
    public final String phone;
    public final Activity home;

    private SignedInDriver(String phone, Activity home) {
        this.phone = phone;
        this.home = home;
    }

    public static SignedInDriver signIn(Screens screens, BackendServer backend) {
        SessionHolder.getInstance().clearOrder();
        String phone = Screens.newPhone("1371234");
        return new SignedInDriver(phone, screens.signIn(backend, phone));
    }

    /** Opens the screen of this class that the app started (see Screens.follow(Class)). */
    public static <A extends Activity> A follow(Screens screens, Class<A> cls) {
        A opened = screens.follow(cls);
        if (opened == null) throw new AssertionError("no " + cls.getSimpleName() + " started");
        return opened;
    }
}
