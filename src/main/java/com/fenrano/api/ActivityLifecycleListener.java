/*
 * Contract for an object that follows a host Activity: it is handed the Activity through onAttach,
 * then receives that Activity's result and lifecycle callbacks, and exposes its JSON event
 * listeners keyed by name.
 */
package com.fenrano.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import org.json.JSONObject;

public interface ActivityLifecycleListener {

    void onAttach(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onPause();

    void onResume();

    void onStop();

    void onStart();

    void onDestroy();

    void onFinish();

    void clearListeners();

    HashMap<String, JsonEventListener> getJsonListeners();

    interface JsonEventListener {
        void onJsonEvent(String event, JSONObject jsonObject);
    }
}
