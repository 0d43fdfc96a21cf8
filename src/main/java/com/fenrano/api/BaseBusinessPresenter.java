/*
 * Gives business presenters a two-state start and stop lifecycle tied to location updates. start
 * registers this object for high-frequency location updates, marks it started, then calls the
 * subclass onStart. performStop marks it stopped, calls onStop, then unregisters the listener. The
 * cycle field makes repeated starts or stops do nothing until the other call is made.
 */
package com.fenrano.api;

import android.content.Context;

public abstract class BaseBusinessPresenter<T> extends BaseNavigation implements GpsLocationListener {

   private static final int START = 0;
   private static final int STOP  = 1;

   /**
    * Begins stopped, so performStop before any start is a no-op.
    */
   private int cycle = STOP;

   public BaseBusinessPresenter(Context context) {
      super(context);
   }

   public abstract void onStart(T param);

   public abstract void onStop();

   /**
    * 调用对应状态的Callback
    */
   public void performStop() {
      if (cycle != STOP) {
         // Set before onStop runs, so a nested performStop from inside onStop returns at once.
         cycle = STOP;
         MapRouterLog.logInfo("BaseBusinessPresenter", this + "onStop");
         onStop();
         DisplayUtil.removeLocationListener(context, this);
      }
   }

   /**
    * Repeated start calls while started are ignored. Location updates are started before the state
    * changes and before onStart runs.
    */
   public void start(T param) {
      if (cycle != START) {
         DisplayUtil.startLocationUpdates(context, LocationUpdateOption.UpdateInterval.HIGH_FREQUENCY, this);
         cycle = START;
         MapRouterLog.logInfo("BaseBusinessPresenter", this + "onStart");
         onStart(param);
      }
   }

   @Override
   public void onLocation(GpsLocation location) {

   }

   @Override
   public void onError(int errorCode, LocationError error) {

   }

   @Override
   public void onStatusUpdate(String locTime, int type, String desc) {

   }
}
