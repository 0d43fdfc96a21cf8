/*
 * Process-wide access to navigation settings: getInstance builds one manager on the application
 * context, and the direction getter and setter delegate to DNaviSettingPreferences.
 */
package com.fenrano.api.nav.setting;

import android.content.Context;

public class DNaviSettingManager {

    private static final String TAG = "DNaviSettingManager ";
    private DNaviSettingPreferences preferences;
    private Context mContext;

    private static DNaviSettingManager instance;
    private DNaviSettingManager(Context context){
        mContext = context.getApplicationContext();
        preferences = new DNaviSettingPreferences(mContext);
    }

    public static DNaviSettingManager getInstance(Context context){
        // Double-checked lazy creation; once the instance exists, the context passed on later
        // calls is ignored.
        if(instance == null){
            synchronized (DNaviSettingManager.class){
                if(instance == null){
                    instance = new DNaviSettingManager(context);
                }
            }
        }
        return instance;
    }

    /** 汽车行驶方向 设置**/

    /** 获取导航车头方向*/
    public int getNavigationDirection(){
        if (preferences != null){
            return preferences.getNavigationDirection();
        }
        // The fallback matches the preference default, so callers see follow mode when nothing is
        // available.
        return DNaviSettingPreferences.MAP_NAVIGATION_DIRECTION_FOLLOW;
    }
    /** 设置导航车头方向*/
    public void setNavigationDirection(int navigationDirection){
        if (preferences != null){
            preferences.setNavigationDirection(navigationDirection);
        }
    }
}
