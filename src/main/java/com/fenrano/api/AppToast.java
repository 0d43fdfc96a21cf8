/*
 * Toast subclass; its constructor and show override only delegate to Toast.
 */
package com.fenrano.api;

import android.content.Context;
import android.widget.Toast;

public class AppToast extends Toast {

    public AppToast(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
    }

}
