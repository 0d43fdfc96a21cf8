/*
 * Plays a queue of marker moves on the main thread. addPoints turns positions into chained
 * AnimFrame segments that start where the marker will be once earlier work ends, then posts
 * message 3. AnimHandler runs recalculate, which prunes short or jittery segments and shares 10000
 * ms among the rest by distance, and message 1 starts playback. animateNext dequeues one frame,
 * and animateTo plays it as a marker animation. The end callback posts message 2 to play the next
 * frame until the queue is empty. The frames list is the lock for queue state, and animLock guards
 * marker access.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

class MarkerAnimator {
	/**
	 * Pending segments in play order; every method that touches them holds this list's monitor,
	 * either directly or through recalculate.
	 */
	private List<MarkerAnimator.AnimFrame> frames;
	private PointMarker marker;
	/**
	 * Milliseconds that each recalculate pass shares out among the queued frames.
	 */
	private int totalDuration;
	/**
	 * Zero-length array used only as a monitor around marker reads and writes, which happen both
	 * here and in the animation end callback.
	 */
	private byte[] animLock;
	/**
	 * Set while a frame plays; only message 2 clears it, and animateNext does nothing while it is
	 * set.
	 */
	private boolean animating;
	/**
	 * Last frame dequeued by animateNext; when the queue is empty, addPoints chains new segments
	 * from its end.
	 */
	private MarkerAnimator.AnimFrame lastFrame;
	private MarkerAnimator.AnimHandler messageHandler;
	/**
	 * Set by cancel; animateNext clears it after moving the marker to the next frame's end with no
	 * animation.
	 */
	private boolean cancelRequested;

	public MarkerAnimator(PointMarker marker) {
		this.frames = new ArrayList();
		this.totalDuration = 10000;
		this.animLock = new byte[0];
		this.animating = false;
		this.lastFrame = null;
		this.messageHandler = new MarkerAnimator.AnimHandler();
		this.cancelRequested = false;
		this.marker = marker;
	}

	/**
	 * Called only when more than ten frames remain.
	 */
	private void mergeTailFrames() {
		MarkerAnimator.AnimFrame keepFrame = this.frames.get(this.frames.size() - 10);
		keepFrame.startPoint = this.frames.get(0).startPoint;
		keepFrame.startAngle = this.frames.get(0).startAngle;
		keepFrame.distance = (float)CoordinateConverter.calculateDistance(keepFrame.startPoint.latitude, keepFrame.startPoint.longitude, keepFrame.endPoint.latitude, keepFrame.endPoint.longitude);

		// Removes indices from size-10 down to 0, highest first, so lower indices stay valid; with
		// 14 frames, indices 4..0 go and the nine frames that were at 5..13 remain.
		for(int i = this.frames.size() - 10; i >= 0; --i) {
			this.frames.remove(i);
		}

	}

	/**
	 * Runs from message 3 on the main looper. It resets durations, prunes the queue, gives each
	 * frame a share of totalDuration in proportion to its distance, and then starts playback if
	 * nothing is playing.
	 */
	private void recalculate() {
		AnimFrame temp;
		int i;
		synchronized(this.frames) {
			// With zero or one frame there is nothing to prune; a single frame gets the full 10000
			// ms.
			if(this.frames.size() <= 1) {
				if(this.frames.size() == 1) {
					temp = this.frames.get(0);
					temp.skipped = false;
					temp.duration = this.totalDuration;
				}
				if(!this.animating) {
					this.postMessage(1);
			    }
				return;
			}

			// Every frame starts at 0, so durations from an earlier pass are not counted again in
			// the sum below.
			for(i = 0; i < this.frames.size(); ++i) {
				this.frames.get(i).skipped = false;
				this.frames.get(i).duration = 0;
			}

			this.removeJitter();
			// The thresholds tighten in stages, dropping segments under a fifth, then a third,
			// then half of the longest; each later step runs only if more than ten frames still
			// remain.
			if (this.frames.size() > 5) { //过长点太密集
				this.removeShortSegments(5);
				if(this.frames.size() > 10) {
					this.removeShortSegments(3);
					if(this.frames.size() > 10) {
						this.removeShortSegments(2);
						if(this.frames.size() > 10) {
							this.mergeTailFrames();
						}
					}
				}
			}

			int angleDiff = 0;
			float totalDist = 0.0F;

			for(i = 0; i < this.frames.size(); ++i) {
				temp = this.frames.get(i);
				float bDiff = BearingUtil.angleDiff(temp.startAngle, temp.endAngle);
				if (this.frames.size() <= 3) {
					temp.skipped = Math.abs((int)bDiff) > 10;
				} else if (this.frames.size() <= 5) {
					temp.skipped = Math.abs((int)bDiff) > 10 && (i == 0 || i == this.frames.size() - 1);
				} else {
					temp.skipped = Math.abs((int)bDiff) > 10 && (i == this.frames.size() - 1);
				}

				temp.skipped = false;
				if(false) {
					temp.duration = 4 * Math.abs((int)bDiff);
				}

				// Adds up the durations already assigned, which are still 0 here, and the total
				// distance.
				angleDiff += temp.duration;
				totalDist += temp.distance;
			}

			// Milliseconds left for distance-based sharing; 10000 when nothing is preassigned.
			int unallocated = this.totalDuration - angleDiff;

			for(i = 0; i < this.frames.size(); ++i) {
				temp = this.frames.get(i);
				// Guards the division; if every distance is 0, all durations stay as they are.
				if((double)totalDist != 0.0D) {
					// Distances 30 and 10 give 10000*30/40 = 7500 ms and 2500 ms; the
					// zero-distance closing frame from addPoints gets 0.
					temp.duration = (int)((float)temp.duration + (float)unallocated * temp.distance / totalDist);
				}
			}

		}

		// Called outside the lock; postMessage never queues message 1 twice.
		if(!this.animating) {
			this.postMessage(1);
		}

	}

	/**
	 * Folds each segment shorter than 10 whose heading turns by more than 10 degrees into a
	 * neighbour. It starts at the second-to-last frame, so the closing frame is never removed and
	 * a next frame always exists for the i == 0 case. Walking backwards keeps the unvisited
	 * indices valid.
	 */
	private void removeJitter() {
		for(int i = this.frames.size() - 2; i >= 0; --i) {
			MarkerAnimator.AnimFrame keep = this.frames.get(i);
			if(keep.distance < 10.0F && Math.abs((int)BearingUtil.angleDiff(keep.startAngle, keep.endAngle)) > 10) {
				if(i == 0) { // startPoint
					MarkerAnimator.AnimFrame abandon = this.frames.get(i + 1);
					abandon.startPoint = keep.startPoint;
					abandon.startAngle = keep.startAngle;
					abandon.distance = (float)CoordinateConverter.calculateDistance(abandon.startPoint.latitude, abandon.startPoint.longitude, abandon.endPoint.latitude, abandon.endPoint.longitude);
				} else {
					// Otherwise the previous frame is stretched to this frame's end, and its end
					// heading and distance are recomputed from the new chord.
					MarkerAnimator.AnimFrame abandon = this.frames.get(i - 1);
					abandon.endPoint = keep.endPoint;
					abandon.endAngle = BearingUtil.bearing(abandon.startPoint, abandon.endPoint);
					abandon.distance = (float)CoordinateConverter.calculateDistance(abandon.startPoint.latitude, abandon.startPoint.longitude, abandon.endPoint.latitude, abandon.endPoint.longitude);
				}
				this.frames.remove(i);
			}
		}
	}
	
	/**
	 * Needs at least one frame, since get(0) throws on an empty list; its only caller runs it with
	 * more than five frames.
	 */
	private float maxSegmentDistance() {
		float max = this.frames.get(0).distance;
		for(int i = 0; i < this.frames.size(); i++) {
			if(max < this.frames.get(i).distance){
				max = this.frames.get(i).distance;
			}
		}
		return max;
	}

	private void animateNext() {
		if(this.animating) {
			return ;
		}

		this.animating = true;
		AnimFrame frame;
		synchronized(this.frames) {
			// Takes the head of the queue and records it in lastFrame; addPoints never queues
			// null, so one pass is normally enough.
			for(frame = null; this.frames.size() != 0 && frame == null; this.lastFrame = frame) {
				frame = this.frames.remove(0);
			}

			// Message 2 resets animating, so a later message can start playback again.
			if (frame == null) { //frames中队列为空
				this.postMessage(2);
				return;
			}
			// After cancel, the frame's end state is applied directly, and the step ends with
			// message 2 instead of an animation.
			if (this.cancelRequested) { //取消动画
				synchronized(this.animLock) {
					if(this.marker != null) {
						this.marker.setRotateAngle(frame.endAngle);
						this.marker.setPositionIfValid(frame.endPoint);
					}
				}
				this.postMessage(2);
				this.cancelRequested = false;
				return;
			}
		}

		this.animateTo(frame.endPoint, frame.endAngle, frame.duration);
	}

	/**
	 * Coalesces requests: an id already waiting in the handler queue is not sent again, so a burst
	 * of addPoints calls leads to one recalculate.
	 */
	private void postMessage(int msgId) {
		if(!this.messageHandler.hasMessages(msgId)) {
			this.messageHandler.sendEmptyMessage(msgId);
		}
	}

	/**
	 * Merges every segment shorter than longest/number into a neighbour, using the same merge
	 * rules as removeJitter; with a longest of 50 and number 5, segments under 10 go. The
	 * threshold is fixed before any merge.
	 */
	private void removeShortSegments(int number) {
		float maxDist = this.maxSegmentDistance();
		int i = this.frames.size() - 1;
		while (i >= 0) {
			MarkerAnimator.AnimFrame temp = this.frames.get(i);
			if (temp.distance < maxDist/number) {
				if (i == 0) { // startPoint
					MarkerAnimator.AnimFrame abandon = this.frames.get(i + 1);
					abandon.startPoint = temp.startPoint;
					abandon.startAngle = temp.startAngle;
					abandon.distance = (float) CoordinateConverter.calculateDistance(abandon.startPoint.latitude,
							abandon.startPoint.longitude, abandon.endPoint.latitude, abandon.endPoint.longitude);
				} else { // remove end
					MarkerAnimator.AnimFrame abandon = this.frames.get(i - 1);
					abandon.endPoint = temp.endPoint;
					abandon.endAngle = BearingUtil.bearing(abandon.startPoint, abandon.endPoint);
					abandon.distance = (float) CoordinateConverter.calculateDistance(abandon.startPoint.latitude,
							abandon.startPoint.longitude, abandon.endPoint.latitude, abandon.endPoint.longitude);
				}
				this.frames.remove(i);
			}
			--i;
		}	
	}
	
	/**
	 * Drops all queued frames without touching the marker or a running animation; the flag makes
	 * the next dequeued frame snap into place.
	 */
	public void cancel() {
		synchronized(this.frames) {
			this.frames.clear();
			this.cancelRequested = true;
		}
	}

	public void addPoints(List<HeadingPoint> points) {
		// Null or empty input, or a null marker, is ignored and nothing is posted.
		if (points != null && points.size() != 0 && this.marker != null) {
			synchronized(this.frames) {
				LatLng startPoint;
				float startAngle;
				if (this.frames.size() > 0) { //此时post消息为3 重新评估这些点
					MarkerAnimator.AnimFrame lastFrame = this.frames.get(this.frames.size() - 1);
					startPoint = lastFrame.endPoint;
					startAngle = lastFrame.endAngle;
				} else if (this.lastFrame != null) {  //此时完成了一次动画 frames的长度为0
					startPoint = this.lastFrame.endPoint;
					startAngle = this.lastFrame.endAngle;
				} else { //初始化 frames的长度为0
					// The marker is read under animLock because the animation end callback also
					// writes it.
					synchronized (this.animLock) {
						startPoint = this.marker.getPosition();
						startAngle = this.marker.getRotateAngle();
					}
				}

				float endAngle = startAngle;
				for(int i = 0; i < points.size(); ++i) {
					HeadingPoint headingPoint = points.get(i);
					if(headingPoint != null && headingPoint.point != null) {
						MarkerAnimator.AnimFrame frame = new MarkerAnimator.AnimFrame();
						frame.startPoint = startPoint;
						frame.startAngle = startAngle;
						frame.endPoint = headingPoint.point;
						// A segment's end angle is its direction of travel, not the reported
						// heading; for example, a move from (0,0) to latitude 0.001, longitude 0
						// gives 0, which is north.
						frame.endAngle = BearingUtil.bearing(startPoint, frame.endPoint);
						frame.distance = (float)CoordinateConverter.calculateDistance(startPoint.latitude, startPoint.longitude, headingPoint.point.latitude, headingPoint.point.longitude);
						endAngle = headingPoint.angle;
						this.frames.add(frame);
						startPoint = frame.endPoint;
						startAngle = frame.endAngle;
					}
				}

				// Closing frame: start and end coincide and distance stays 0. Its end angle is the
				// last valid point's reported heading, or the starting angle if no point was
				// valid.
				MarkerAnimator.AnimFrame endFrame = new MarkerAnimator.AnimFrame();
				endFrame.startPoint = startPoint;
				endFrame.startAngle = startAngle;
				endFrame.endPoint = startPoint;
				endFrame.endAngle = endAngle;
				this.frames.add(endFrame);
			}

			// Message 3 runs recalculate on the main looper.
			this.postMessage(3);
		}
	}

	/**
	 * Sets the rotation at once, then translates the marker to endPoint over duration ms. With no
	 * point or marker, or a duration of 0 or less, it posts message 2 at once so the queue keeps
	 * moving.
	 */
	private void animateTo(final LatLng endPoint, final float endAngle, int duration) {
		if(endPoint != null && this.marker != null && duration > 0) {
			AnimationSet animation = new AnimationSet(true);
			synchronized(this.animLock) {
				this.marker.setRotateAngle(endAngle);
			}

			animation.addAnimation(new TranslateAnimation(endPoint));
			animation.addAnimation(new MarkerAlphaAnimation(1.0F, 1.0F));
			animation.setDuration(duration);
			this.marker.setAnimation(animation);
			InfoWindowAnimation.AnimationListener listener = new InfoWindowAnimation.AnimationListener() {
				// Keeps a repeated end callback from posting message 2 twice.
				private boolean ended = false;

				@Override
				public void onAnimationStart() {
				}

				@Override
				public void onAnimationEnd() {
					if(!this.ended) {
						this.ended = true;
						synchronized(MarkerAnimator.this.animLock) {
							if(MarkerAnimator.this.marker != null) {
								MarkerAnimator.this.marker.setAnimationListener((InfoWindowAnimation.AnimationListener)null);
								MarkerAnimator.this.marker.setRotateAngle(endAngle);
								MarkerAnimator.this.marker.setPositionIfValid(endPoint);
							}
						}

						// Posted after the marker is settled, so the next frame starts from
						// endPoint.
						MarkerAnimator.this.postMessage(2);
					}
				}
			};
			this.marker.setAnimationListener(listener);
			this.marker.startAnimation();
		} else {
			this.postMessage(2);
			return;
		}
	}
	
	/**
	 * One queued segment: start and end position and angle, chord distance from
	 * CoordinateConverter, and a duration in ms assigned by recalculate.
	 */
	class AnimFrame {
		public LatLng startPoint;
		public float startAngle;
		public LatLng endPoint;
		public float endAngle;
		public float distance;
		public boolean skipped;
		public int duration;

		private AnimFrame() {
		}
	}

	/**
	 * Bound to the main looper, so messages run one at a time on the main thread. Message 1 plays
	 * the next frame, 2 ends the current one and continues if frames remain, and 3 recalculates.
	 */
	class AnimHandler extends Handler {
		public AnimHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) { 
	        case 1:  
	        	MarkerAnimator.this.animateNext();
	            break;
	        case 2:  
	        	// Cleared first, since animateNext returns at once while it is set.
	        	MarkerAnimator.this.animating = false;
	    		synchronized(MarkerAnimator.this.frames) {
	    			if(MarkerAnimator.this.frames.size() > 0) {
	    				MarkerAnimator.this.animateNext();
	    			}
	    		}
	            break;
	        case 3:  
	        	MarkerAnimator.this.recalculate();
	        }  
			return;
		}
	}
}
