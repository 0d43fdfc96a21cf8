/*
 * Replays a route as simulated GPS locations on its own thread. Route points become waypoints,
 * with the first and last marked as key points. interpolate fills a buffer of MapViewState entries
 * along each segment, spaced by speed. getMapState pulls the next state to emit, thinning some by
 * smoothingWindow and highSpeed. run turns each state into LocationData for the observer and
 * sleeps between updates. The MapViewCallback methods act as controls: they pause, resume and stop
 * the loop and adjust speed and smoothingWindow. Only paused is guarded, by this object's monitor.
 */
package com.fenrano.api;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;

import java.util.ArrayList;

public class PhoneGpsSource extends Thread implements MapViewCallback, GpsProvider {
   /**
    * Loop condition for run; it is cleared by onCameraMove, by removeGpsObserver, or by run itself
    * once the route is used up.
    */
   private boolean running;
   /**
    * While true, run blocks in waitIfPaused after each emitted location.
    */
   private boolean paused;
   /**
    * State emitted on the previous update, kept for computeDelay.
    */
   private MapViewCallback.MapViewState lastPoint;
   /**
    * Number of states consumed by the latest getMapState call, including the one returned.
    */
   private int passedCount;
   /**
    * Non-key states are thinned so that about one in this many is returned; it starts at 2, and
    * the map callbacks keep it within 1..32.
    */
   private int smoothingWindow = 2;
   /**
    * Doubled to 56, this is the distance within which a key waypoint counts as near.
    */
   private int arrivalRadius = 28;
   /**
    * Number of consecutive non-key states after which followCar depends on distance to the next
    * key waypoint.
    */
   private int maxStraightCount = 35;
   /**
    * Static, so every instance shares it; it divides the step count, so 1 gives the densest points
    * and larger values give fewer, longer steps.
    */
   public static int speed = 1;
   /**
    * Buffer of pending states; interpolate refills it only while fewer than 20 are queued, but one
    * segment can push it past 20.
    */
   private ArrayList outputPoints;
   private boolean highSpeed = false;
   private ArrayList waypoints;
   /**
    * Index of the waypoint that starts the next segment; it reaches the waypoint count once the
    * final state is buffered.
    */
   private int mIndex;
   /**
    * Counts states emitted since the last key waypoint segment start.
    */
   private int straightRun;
   protected LocationObserver gpsListener;
   protected GpsStatusListener gpsStatusListener;
   GuidanceRoute route;
   /**
    * Thread that executes run(); at first this object itself, later a new Thread wrapping it.
    */
   private Thread worker = this;

   /**
    * naviRoute must be a RoutePlanDescriptor, or the cast throws ClassCastException; waypoints
    * load at once, while running is still false.
    */
   public PhoneGpsSource(NaviRoute naviRoute) {
      this.outputPoints = new ArrayList();
      this.waypoints = new ArrayList();
      this.mIndex = 0;
      this.straightRun = 0;
      this.paused = false;
      this.route = null;
      this.route = ((RoutePlanDescriptor)naviRoute).route;
      this.loadWaypoints();
   }

   public PhoneGpsSource(GuidanceRoute route) {
      this.outputPoints = new ArrayList();
      this.waypoints = new ArrayList();
      this.mIndex = 0;
      this.straightRun = 0;
      this.paused = false;
      this.route = null;
      this.route = route;
      this.loadWaypoints();
   }

   /**
    * Up to 35 consecutive non-key states always count as near. Beyond that, only a key waypoint
    * within 56 of the target counts, and a null or non-key rpoint never does.
    */
   private boolean isNearWaypoint(DoublePoint targetPoint, PhoneGpsSource.Waypoint rpoint) {
      if(this.straightRun <= this.maxStraightCount) {
         return true;
      } else {
         float[] distance = new float[10];
         if(rpoint != null && rpoint.point != null && rpoint.keyPoint) {
            // E6 integers divided by 1e6 give degrees; targetPoint holds latitude in y and
            // longitude in x.
            CoordinateConverter.distanceBetween((double)rpoint.point.getLatitudeE6() / 1000000.0D, (double)rpoint.point.getLongitudeE6() / 1000000.0D, targetPoint.y, targetPoint.x, distance);
            if(distance[0] <= (float)(2 * this.arrivalRadius)) {
               return true;
            }
         }

         return false;
      }
   }

   // 在相邻路线点之间插值，生成待输出的模拟位置
   private void interpolate() {
      // Stops when the buffer holds 20 or more or the last segment is done, so each call adds
      // whole segments only.
      float[] results = new float[10];
      float bearing = 0.0F;
      while(this.mIndex < this.waypoints.size() - 1 && this.outputPoints.size() < 20) {
         PhoneGpsSource.Waypoint lastPoint = (PhoneGpsSource.Waypoint)this.waypoints.get(this.mIndex);
         PhoneGpsSource.Waypoint nextPoint = (PhoneGpsSource.Waypoint)this.waypoints.get(this.mIndex + 1);
         if(lastPoint != null && nextPoint != null && lastPoint.point != null && nextPoint.point != null) {
            // A repeated point is skipped, and its key flag passes forward so the key point is
            // kept.
            if(nextPoint.point.equals(lastPoint.point)) {
               if(lastPoint.keyPoint && !nextPoint.keyPoint) {
                  nextPoint.keyPoint = true;
               }

               ++this.mIndex;
               continue;
            }

            double startLatitude = (double)lastPoint.point.getLatitudeE6() / 1000000.0D;
            double startLongitude = (double)lastPoint.point.getLongitudeE6() / 1000000.0D;
            double endLatitude = (double)nextPoint.point.getLatitudeE6() / 1000000.0D;
            double endLongitude = (double)nextPoint.point.getLongitudeE6() / 1000000.0D;
            // results[0] receives the distance and results[1] a bearing, which the loop below
            // lifts into the non-negative range.
            CoordinateConverter.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results);
            float distance = results[0];

            for(bearing = results[1]; bearing < 0.0F; bearing += 360.0F) {
               ;
            }

            MapViewCallback.MapViewState nextXyState = new MapViewCallback.MapViewState();
            nextXyState.position = new DoublePoint(startLongitude, startLatitude);
            nextXyState.bearing = bearing;
            // Segment starts are shown and followed only when they are key waypoints.
            nextXyState.visible = nextXyState.followCar = lastPoint.keyPoint;
            this.outputPoints.add(nextXyState);
            if(lastPoint.keyPoint) {
               this.straightRun = 0;
            } else {
               ++this.straightRun;
            }

            PhoneGpsSource.Waypoint roadWP = this.findNextKeyWaypoint();
            // Distance 100 at speed 1 gives 50 steps and 49 interior states; at speed 5 it gives
            // 10 steps and 9. A count of 1 or less adds none.
            int count = (int)(distance / (float)speed / 2.0F);
            if(count > 0) {
               double dltLatitude = (double)(nextPoint.point.getLatitudeE6() - lastPoint.point.getLatitudeE6());
               double dltLongitude = (double)(nextPoint.point.getLongitudeE6() - lastPoint.point.getLongitudeE6());
               double dltLatitudeStep = dltLatitude / (double)count;
               double dltLongitudeStep = dltLongitude / (double)count;

               // Stops at count-1 because the segment's end is emitted as the next segment's
               // start; steps are linear in E6 units.
               for(int i = 0; i < count - 1; ++i) {
                  int latitudeE6 = lastPoint.point.getLatitudeE6();
                  double latitude = (double)(latitudeE6) + (double)(i + 1) * dltLatitudeStep;
                  int longitudeE6 = lastPoint.point.getLongitudeE6();
                  double longitude = (double)(longitudeE6) + (double)(i + 1) * dltLongitudeStep;
                  MapViewCallback.MapViewState xyState = new MapViewCallback.MapViewState();
                  xyState.position = new DoublePoint(longitude / 1000000.0D, latitude / 1000000.0D);
                  xyState.bearing = bearing;
                  xyState.followCar = this.isNearWaypoint(xyState.position, roadWP);
                  xyState.visible = false;
                  ++this.straightRun;
                  this.outputPoints.add(xyState);
               }
            }

            ++this.mIndex;
         }
      }

      // The final waypoint is emitted once, always followed and visible; mIndex then moves past
      // the end, so later calls add nothing.
      if(this.mIndex == this.waypoints.size() - 1) {
         PhoneGpsSource.Waypoint lastWaypoint = (PhoneGpsSource.Waypoint)this.waypoints.get(this.mIndex);
         MapViewCallback.MapViewState lastState = new MapViewCallback.MapViewState();
         if(lastWaypoint != null && lastWaypoint.point != null) {
            lastState.position = new DoublePoint((double)lastWaypoint.point.getLongitudeE6() / 1000000.0D, (double)lastWaypoint.point.getLatitudeE6() / 1000000.0D);
         }

         // bearing holds the last segment's direction only if that segment was processed in this
         // call; otherwise it is 0.
         lastState.bearing = bearing;
         lastState.followCar = true;
         lastState.visible = true;
         this.outputPoints.add(lastState);
         ++this.mIndex;
      }

   }

   // 查找当前点之后的下一个关键点
   private PhoneGpsSource.Waypoint findNextKeyWaypoint() {
      // Scans forward from the waypoint after mIndex; returns null when no later key waypoint
      // exists.
      int index = this.mIndex;
      PhoneGpsSource.Waypoint waypoint;
      do {
         ++index;
         if(index >= this.waypoints.size()) {
            return null;
         }

         waypoint = (PhoneGpsSource.Waypoint)this.waypoints.get(index);
      } while(!waypoint.keyPoint);

      return waypoint;
   }

   private void loadWaypoints() {
      // Loads only while not running and with a route. The first point becomes a key waypoint,
      // middle points plain ones, and the last point a key waypoint; a one-point route yields a
      // single key waypoint.
      if(!this.running && this.route != null) {
         if(this.route.routePoints != null) {
            if(this.route.routePoints.size() != 0) {
               int j = 0;
               // 0>0不满足
               for(int point = 0; point < 1; ++point) {
					// 0<=0满足
					if (j > 0) {
						continue;
					}
					// size的数量大于0，且0<=0，此时满足
				   if(this.route.routePoints.size() > 0 && j <= 0) {
					   // 0<0不满足
						for(int index = j; index < 0; ++index) {
							PhoneGpsSource.Waypoint waypoint = new PhoneGpsSource.Waypoint();
							GeoPoint tp = this.route.routePoints.get(index);
							waypoint.point = tp;
							waypoint.keyPoint = false;
							this.waypoints.add(waypoint);
						}
					
						PhoneGpsSource.Waypoint firstWaypoint = new PhoneGpsSource.Waypoint();
						firstWaypoint.point = this.route.routePoints.get(j);
						firstWaypoint.keyPoint = true;
						this.waypoints.add(firstWaypoint);
						++j;

					}
				}

				if(j < this.route.routePoints.size()) {
					while(j < this.route.routePoints.size() - 1) {
						PhoneGpsSource.Waypoint waypoint = new PhoneGpsSource.Waypoint();
						waypoint.point = this.route.routePoints.get(j);
						waypoint.keyPoint = false;
						this.waypoints.add(waypoint);
						++j;
					}

					PhoneGpsSource.Waypoint endWaypoint = new PhoneGpsSource.Waypoint();
					endWaypoint.point = this.route.routePoints.get(j);
					endWaypoint.keyPoint = true;
					this.waypoints.add(endWaypoint);
				}

			}
		}
	}
   }

   /**
    * Blocks the worker until onCameraStart notifies; if the wait is interrupted, the interrupt
    * status is restored.
    */
   private void waitIfPaused() {
      synchronized(this) {
         if(this.paused) {
            try {
               this.wait();
            } catch (InterruptedException e) {
               e.printStackTrace();
               Thread.currentThread().interrupt();
            }
         }

      }
   }

   @Override
   public void onCameraStart() {
      // Clears the flag and wakes the waiting worker.
      synchronized(this) {
         this.paused = false;
         this.notifyAll();
      }
   }

   @Override
   public void onCameraEnd() {
      // Takes effect after the next emitted location, when run calls waitIfPaused.
      synchronized(this) {
         this.paused = true;
      }
   }

   @Override
   public void onCameraMove() {
      // Ends the run loop after its current pass.
      this.running = false;
   }

   @Override
   public void onMapZoom() {
      // Doubles up to 32: 2, 4, 8, 16, 32.
      if(this.smoothingWindow < 32) {
         this.smoothingWindow <<= 1;
      }

   }

   @Override
   public void onMapTilt() {
      // Halves, down to a minimum of 1.
      if(this.smoothingWindow > 1) {
         this.smoothingWindow >>= 1;
      }

   }

   @Override
   public void onMapRotate() {
      // A window of 1 returns every non-key state.
      this.smoothingWindow = 1;
   }

   @Override
   public int getMapLevel() {
      // Number of buffered states.
      return this.outputPoints == null?0:this.outputPoints.size();
   }

   @Override
   public void onMapClear() {
      // Raises speed by one, up to 5; the field is static, so all instances see the change.
      if(this.speed < 5) {
         ++this.speed;
      }

   }

   @Override
   public void onMapRefresh() {
      // Lowers speed by one, down to 1.
      if(this.speed > 1) {
         --this.speed;
      }

   }

   @Override
   public MapViewCallback.MapViewState getMapState() {
      // Refilled first, so there is something to pull.
      this.interpolate();
      this.passedCount = 0;

      MapViewCallback.MapViewState nextState = null;
      // Follow states are returned at once. Others are returned only when highSpeed is off and
      // enough states have passed; with smoothingWindow 2, the first is dropped and the second
      // returned. With highSpeed on, only follow states come back.
      while(this.outputPoints.size() > 0 && nextState == null) {
         MapViewCallback.MapViewState tempState = (MapViewCallback.MapViewState)this.outputPoints.remove(0);
         if(tempState != null) {
            if(tempState.followCar) {
               nextState = tempState;
            } else if(!this.highSpeed && this.passedCount >= this.smoothingWindow - 1) {
               nextState = tempState;
            }

            ++this.passedCount;
         }
      }

      // Refilled again, so run's empty-buffer check reflects the route rather than this call's
      // draining.
      this.interpolate();

      // Null when the buffer ran dry without a returnable state.
      return nextState;
   }

   @Override
   public void addGpsObserver(LocationObserver listener) {
      this.gpsListener = listener;
      // Starts only when not already running; pause is cleared so the loop does not block at once.
      if(!this.running) {
         this.running = true;
         synchronized(this) {
            this.paused = false;
         }

         // A Thread can be started only once, so once its loop has ended a new thread runs it
         // again; a loop still running goes on.
         if(this.worker.getState() == Thread.State.TERMINATED) {
            this.worker = new Thread(this);
         }
         if(this.worker.getState() == Thread.State.NEW) {
            this.worker.start();
         }
      }
   }

   @Override
   public void setCompassEnabled(boolean bEnabled) {
      // With this on, getMapState returns only follow states, and computeDelay checks turns only
      // while passedCount is at most twice smoothingWindow.
      this.highSpeed = bEnabled;
   }

   @Override
   public void removeGpsObserver(LocationObserver listener) {
      // Clears the listener whatever is passed, and stops the loop.
      this.gpsListener = null;
      this.running = false;
   }

   @Override
   public void setMapLevel(int level) {
      // Sets the static speed directly, without the 1..5 bounds used by onMapClear and
      // onMapRefresh.
      this.speed = level;
   }

   @Override
   public int getMapMode() {
      return this.speed;
   }

   @Override
   public double getAccuracy() {
      return 30.0D;
   }

   @Override
   public LocationData getLatestLocation() {
      return null;
   }

   @Override
   public void run() {
      long lTime = 0L;
      // 模拟GPS是否在跑
      while(this.running) {
         MapViewCallback.MapViewState cp = this.getMapState();
		   // 之前设置的路线点放啊完了，模拟GPS停了
		   if(this.outputPoints.isEmpty() && cp == null) {
         	this.running = false;
		   }

         // A state without a position, such as a final waypoint with no point, is skipped with no
         // delay.
         if(cp != null && cp.position != null) {
            lTime = this.computeDelay(cp);
            LocationData locationData = new LocationData();
            locationData.status = 2;
            locationData.verticalAccuracy = 30.0D;
            locationData.bearing = cp.bearing;
            locationData.latitude = cp.position.y;
            locationData.longitude = cp.position.x;
            locationData.timestamp = System.currentTimeMillis();
            locationData.speed = 0.0D;
            locationData.accuracy = 0.0D;
            // Read once into a local, so the null check and the call use the same listener even if
            // removeGpsObserver runs in between.
            LocationObserver observer = this.gpsListener;
            if(observer != null) {
               observer.onLocation(locationData);
            }

            try {
               // Sleeps for computeDelay's result, or 1000 ms if that is not positive.
               if(lTime > 0L) {
                  Thread.sleep(lTime);
               } else {
                  Thread.sleep(1000L);
               }
            } catch (InterruptedException e) {
               e.printStackTrace();
               Thread.currentThread().interrupt();
            }

            // A pause is honoured only here, between locations.
            this.waitIfPaused();
         }
      }

   }

   @Override
   public void removeObserver(GpsStatusListener gpsListener) {
      // Ignores its argument and clears whatever listener is set.
      this.gpsStatusListener = null;
   }

   @Override
   public void addObserver(GpsStatusListener listener) {
      this.gpsStatusListener = listener;
      if(this.gpsStatusListener != null) {
         // A new listener immediately receives status 3.
         this.gpsStatusListener.onGpsStatusChanged(3);
      }

   }

   /**
    * Returns the sleep before the next location and records cp as lastPoint on every call. Every
    * branch yields 1000 ms; for a 5-degree turn, the middle branch gives max(5*1000/10, 1000) =
    * 1000.
    */
   private long computeDelay(MapViewCallback.MapViewState cp) {
      long lTime = 1000L;
      // 判断当前点跟上一个点的是否发生了改变
      if(cp.visible && this.lastPoint != null && (!this.highSpeed || this.passedCount <= this.smoothingWindow * 2)) {
         float cps = Math.abs((cp.bearing - this.lastPoint.bearing) % 360.0F);
         if(cps >= 10.0F) {
            lTime = 1000L;
         } else if(!(cps >= 2.0F)) {
            lTime = 1000L;
         } else {
            lTime = (long)Math.max(cps * 1000.0F / 10.0F, 1000.0D);
         }
      }

      this.lastPoint = cp;
      return lTime;
   }

   /**
    * A route point plus whether it is a key point; key points are shown and followed when emitted
    * as segment starts.
    */
   class Waypoint {
      GeoPoint point;
      boolean keyPoint;

      private Waypoint() {
      }
   }
}
