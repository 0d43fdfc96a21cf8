/*
 * Plays a stream of target positions on one map marker as a chain of timed translate animations,
 * one segment at a time, on the main looper. enqueue turns points into segment nodes that continue
 * from the last known end pose, then posts message 3. compressQueue thins the queue, splits
 * defaultDuration across the nodes by length, and posts message 1 when idle. playNext pops a node
 * and animateTo runs it; each finish posts message 2, which clears animating and plays the next
 * node. pendingNodes doubles as the queue lock, animLock guards marker pose access, and clear
 * makes the next popped node apply instantly.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

class MarkerAnimQueue {
    /**
     * Zero-length array used only as a monitor around reads and writes of the marker's position
     * and rotation.
     */
    private byte[] animLock = new byte[0];
    /**
     * Set by playNext and cleared only when message 2 is handled; while it is set, playNext
     * returns at once. Every read and write happens in handler callbacks on the main looper.
     */
    private boolean animating = false;
    /**
     * Bound to the main looper; message 1 starts playback, 2 marks a segment finished, and 3
     * recompresses the queue.
     */
    private MarkerAnimQueue.AnimHandler handler = new MarkerAnimQueue.AnimHandler();
    /**
     * Last node popped by playNext and never reset to null; enqueue chains new nodes from its end
     * when the queue is empty.
     */
    private MarkerAnimQueue.AnimNode currentNode = null;
    private PointMarker marker;
    private List<MarkerAnimQueue.AnimNode> pendingNodes = new ArrayList();
    /**
     * Total time budget that compressQueue spreads over the queued nodes, passed to
     * AnimationSet.setDuration through each node.
     */
    private int defaultDuration = 10000;
    /**
     * Set by clear and consumed by the next playNext that pops a node.
     */
    private boolean cancelRequested = false;

    public MarkerAnimQueue(PointMarker carMarker) {
        this.marker = carMarker;
    }

    /**
     * Pops the next node and animates it. With an empty queue it still posts message 2, which
     * resets animating to false.
     */
    private void playNext() {
        if (!this.animating) {
            this.animating = true;
            MarkerAnimQueue.AnimNode animNode;
            synchronized (this.pendingNodes) {
                // Null entries are skipped until a real node or an empty queue is reached.
                do {
                    if (this.pendingNodes.size() == 0) {
                        this.sendMessageOnce(2);
                        return;
                    }

                    animNode = this.pendingNodes.remove(0);
                    this.currentNode = animNode;
                } while (animNode == null);

                // After clear, the popped node's end pose is applied directly with no animation,
                // and message 2 continues with the rest of the queue.
                if (this.cancelRequested) {
                    synchronized (this.animLock) {
                        if (this.marker != null) {
                            this.marker.setRotateAngle(animNode.endRotation);
                            this.marker.setPosition(animNode.endPoint);
                        }
                    }

                    this.sendMessageOnce(2);
                    // The cancel applies to a single node only; later nodes animate normally.
                    this.cancelRequested = false;
                    return;
                }
            }

            // Runs outside the pendingNodes lock so enqueue on other threads is not blocked while
            // the animation starts.
            this.animateTo(animNode.endPoint, animNode.endRotation, animNode.duration);
        }
    }

    /**
     * Recomputes every queued node's duration so the whole queue plays within defaultDuration,
     * after first thinning long queues.
     */
    private void compressQueue() {
        MarkerAnimQueue.AnimNode node;
        synchronized (this.pendingNodes) {
            int i;
            // With zero or one node there is nothing to thin, and a single node gets the whole
            // budget.
            if (this.pendingNodes.size() <= 1) {
                if (this.pendingNodes.size() == 1) {
                    node = this.pendingNodes.get(0);
                    node.snapFlag = false;
                    node.duration = this.defaultDuration;
                }

                if (!this.animating) {
                    this.sendMessageOnce(1);
                }

                return;
            }

            // Durations are zeroed so the distance-based split below starts from nothing.
            for(i = 0; i < this.pendingNodes.size(); ++i) {
                this.pendingNodes.get(i).snapFlag = false;
                this.pendingNodes.get(i).duration = 0;
            }

            this.removeBackTracks();
            // Thinning cascade: merge away segments shorter than 1/5, then 1/3, then 1/2 of the
            // longest one, then keep the last ten. Each later step runs only while more than 10
            // nodes remain, and the first step only when more than 5 remain. For example, if the
            // longest segment is 100, divisor 5 merges every segment under 20.
            if (this.pendingNodes.size() > 5) {
                this.removeShortSegments(5);
                if (this.pendingNodes.size() > 10) {
                    this.removeShortSegments(3);
                    if (this.pendingNodes.size() > 10) {
                        this.removeShortSegments(2);
                        if (this.pendingNodes.size() > 10) {
                            this.trimTail();
                        }
                    }
                }
            }

            int totalStaticDuration = 0;
            float totalDistance = 0.0F;

            for(i = 0; i < this.pendingNodes.size(); ++i) {
                node = this.pendingNodes.get(i);
                float angleDelta = HeadingUtil.normalizeAngleDiff(node.startRotation, node.endRotation);
                if (this.pendingNodes.size() <= 3) {
                    node.snapFlag = Math.abs((int)angleDelta) > 10;
                } else if (this.pendingNodes.size() <= 5) {
                    node.snapFlag = Math.abs((int)angleDelta) > 10 && (i == 0 || i == this.pendingNodes.size() - 1);
                } else {
                    node.snapFlag = Math.abs((int)angleDelta) > 10 && i == this.pendingNodes.size() - 1;
                }

                node.snapFlag = false;
                if (node.snapFlag) {
                    node.duration = Math.abs((int)angleDelta) * 4;
                }

                totalStaticDuration += node.duration;
                totalDistance += node.distance;
            }

            // Spread the remaining time over the nodes by their distance
            int remainingDuration = this.defaultDuration - totalStaticDuration;

            for(i = 0; i < this.pendingNodes.size(); ++i) {
                node = this.pendingNodes.get(i);
                // When every node has zero distance, the durations keep their earlier values.
                if (totalDistance != 0.0F) {
                    // For example, a 10000 ms budget with nodes of 30, 70 and 0 (the closing node)
                    // gives 3000, 7000 and 0 ms.
                    node.duration = (int)((float)node.duration + (float)remainingDuration * node.distance / totalDistance);
                }
            }
        }

        // Starts playback only when idle; a running animation picks up the new nodes through
        // message 2.
        if (!this.animating) {
            this.sendMessageOnce(1);
        }

    }

    /**
     * Folds away each node shorter than 10 whose heading turns more than 10 degrees. The first
     * node passes its start to the next node; any other node passes its end to the previous node,
     * whose heading and distance are recomputed. The walk starts at the second-to-last index and
     * moves backward, so removals never shift unvisited indexes and the closing rotation node is
     * never removed.
     */
    private void removeBackTracks() {
        for(int i = this.pendingNodes.size() - 2; i >= 0; --i) {
            MarkerAnimQueue.AnimNode nodeA = this.pendingNodes.get(i);
            if (nodeA.distance < 10.0F && Math.abs((int)HeadingUtil.normalizeAngleDiff(nodeA.startRotation, nodeA.endRotation)) > 10) {
                MarkerAnimQueue.AnimNode nodeB;
                if (i == 0) {
                    nodeB = this.pendingNodes.get(1);
                    nodeB.startPoint = nodeA.startPoint;
                    nodeB.startRotation = nodeA.startRotation;
                    nodeB.distance = (float)CoordinateConverter.calculateDistance(nodeB.startPoint.latitude, nodeB.startPoint.longitude, nodeB.endPoint.latitude, nodeB.endPoint.longitude);
                } else {
                    nodeB = this.pendingNodes.get(i - 1);
                    nodeB.endPoint = nodeA.endPoint;
                    nodeB.endRotation = HeadingUtil.computeHeading(nodeB.startPoint, nodeB.endPoint);
                    nodeB.distance = (float)CoordinateConverter.calculateDistance(nodeB.startPoint.latitude, nodeB.startPoint.longitude, nodeB.endPoint.latitude, nodeB.endPoint.longitude);
                }

                this.pendingNodes.remove(i);
            }
        }

    }

    // Keeps the last ten nodes, the first of them starting where the queue started
    private void trimTail() {
        // Expects more than 10 nodes, which compressQueue checks first.
        MarkerAnimQueue.AnimNode nodeA = this.pendingNodes.get(this.pendingNodes.size() - 10);
        nodeA.startPoint = this.pendingNodes.get(0).startPoint;
        nodeA.startRotation = this.pendingNodes.get(0).startRotation;
        nodeA.distance = (float)CoordinateConverter.calculateDistance(nodeA.startPoint.latitude, nodeA.startPoint.longitude, nodeA.endPoint.latitude, nodeA.endPoint.longitude);

        // Walks downward from index size - 11 so each removal leaves lower indexes valid. For
        // example, with 14 nodes, node 4 takes node 0's start and nodes 3 down to 0 are removed.
        for(int i = this.pendingNodes.size() - 11; i >= 0; --i) {
            this.pendingNodes.remove(i);
        }

    }

    /**
     * Needs a non-empty queue because of get(0); it is reached only through removeShortSegments,
     * which runs with more than 5 nodes.
     */
    private float findMaxDistance() {
        float maxDistance = this.pendingNodes.get(0).distance;

        for(int i = 0; i < this.pendingNodes.size(); ++i) {
            if (maxDistance < this.pendingNodes.get(i).distance) {
                maxDistance = this.pendingNodes.get(i).distance;
            }
        }

        return maxDistance;
    }

    /**
     * Uses the same backward merge as removeBackTracks, with a threshold of the longest distance
     * divided by divisor. The maximum is taken once before the loop, so merges that lengthen
     * neighbours do not raise the threshold.
     */
    private void removeShortSegments(int divisor) {
        float maxDistance = this.findMaxDistance();

        for(int i = this.pendingNodes.size() - 2; i >= 0; --i) {
            MarkerAnimQueue.AnimNode nodeA = this.pendingNodes.get(i);
            if (nodeA.distance < maxDistance / (float)divisor) {
                MarkerAnimQueue.AnimNode nodeB;
                if (i == 0) {
                    nodeB = this.pendingNodes.get(1);
                    nodeB.startPoint = nodeA.startPoint;
                    nodeB.startRotation = nodeA.startRotation;
                    nodeB.distance = (float)CoordinateConverter.calculateDistance(nodeB.startPoint.latitude, nodeB.startPoint.longitude, nodeB.endPoint.latitude, nodeB.endPoint.longitude);
                } else {
                    nodeB = this.pendingNodes.get(i - 1);
                    nodeB.endPoint = nodeA.endPoint;
                    nodeB.endRotation = HeadingUtil.computeHeading(nodeB.startPoint, nodeB.endPoint);
                    nodeB.distance = (float)CoordinateConverter.calculateDistance(nodeB.startPoint.latitude, nodeB.startPoint.longitude, nodeB.endPoint.latitude, nodeB.endPoint.longitude);
                }

                this.pendingNodes.remove(i);
            }
        }

    }

    /**
     * Skips the send when the same code is already queued, so a burst of enqueue calls triggers
     * one compress and finishes are not signalled twice.
     */
    private void sendMessageOnce(int what) {
        if (!this.handler.hasMessages(what)) {
            this.handler.sendEmptyMessage(what);
        }
    }

    public void clear() {
        synchronized (this.pendingNodes) {
            this.pendingNodes.clear();
            this.cancelRequested = true;
        }
    }

    /**
     * Does nothing for a null or empty list or a null marker. The chain starts from the tail of
     * the queue, else from the node in flight, else from the marker's own pose.
     */
    public void enqueue(List<RotatedPoint> points) {
        if (points != null && points.size() != 0 && this.marker != null) {
            MarkerAnimQueue.AnimNode animNode;

            synchronized (this.pendingNodes) {
                LatLng lastEndPoint;
                float lastEndRotation;
                if (this.pendingNodes.size() > 0) {
                    MarkerAnimQueue.AnimNode lastNode = this.pendingNodes.get(this.pendingNodes.size() - 1);
                    lastEndPoint = lastNode.endPoint;
                    lastEndRotation = lastNode.endRotation;
                } else if (this.currentNode != null) {
                    lastEndPoint = this.currentNode.endPoint;
                    lastEndRotation = this.currentNode.endRotation;
                } else {
                    synchronized (this.animLock) {
                        lastEndPoint = this.marker.getPosition();
                        lastEndRotation = this.marker.getRotateAngle();
                    }
                }

                float finalRotation = lastEndRotation;

                int i;
                for (i = 0; i < points.size(); ++i) {
                    RotatedPoint rp = points.get(i);
                    // Null points are skipped, and each node's heading comes from its direction of
                    // travel, not from rp.rotation.
                    if (rp != null && rp.point != null) {
                        animNode = new MarkerAnimQueue.AnimNode();
                        animNode.startPoint = lastEndPoint;
                        animNode.startRotation = lastEndRotation;
                        animNode.endPoint = rp.point;
                        animNode.endRotation = HeadingUtil.computeHeading(lastEndPoint, rp.point);
                        animNode.distance = (float) CoordinateConverter.calculateDistance(lastEndPoint.latitude, lastEndPoint.longitude, rp.point.latitude, rp.point.longitude);
                        // Only the last non-null point's rotation is kept; the closing node uses
                        // it.
                        finalRotation = rp.rotation;
                        this.pendingNodes.add(animNode);
                        lastEndPoint = animNode.endPoint;
                        lastEndRotation = animNode.endRotation;
                    }
                }

                // Closing node turns the marker to the last given rotation in place
                animNode = new MarkerAnimQueue.AnimNode();
                animNode.startPoint = lastEndPoint;
                animNode.startRotation = lastEndRotation;
                animNode.endPoint = lastEndPoint;
                animNode.endRotation = finalRotation;
                this.pendingNodes.add(animNode);
            }

            // Compression and playback happen later on the main looper, not on the caller's
            // thread.
            this.sendMessageOnce(3);
        }
    }

    /**
     * Takes effect at the next compressQueue run; queued durations are not changed.
     */
    public void setDuration(int durationMs) {
        this.defaultDuration = durationMs;
    }

    /**
     * Sets the end rotation at once, then moves the marker to endPoint over duration with an alpha
     * animation held at 1. When endPoint or marker is null, or duration is 0 or less, it sets the
     * rotation only and posts message 2, which is the path for zero-length nodes.
     */
    private void animateTo(final LatLng endPoint, final float endRotation, int duration) {
        if (endPoint != null && this.marker != null && duration > 0) {
            AnimationSet animationSet = new AnimationSet(true);
            synchronized (this.animLock) {
                this.marker.setRotateAngle(endRotation);
            }

            animationSet.addAnimation(new TranslateAnimation(endPoint));
            animationSet.addAnimation(new MarkerAlphaAnimation(1.0F, 1.0F));
            animationSet.setDuration(duration);
            this.marker.setAnimation(animationSet);
            InfoWindowAnimation.AnimationListener listener = new InfoWindowAnimation.AnimationListener() {
                // Guards against a repeated end callback, so the pose is applied and message 2 is
                // posted once per segment.
                private boolean finished = false;

                @Override
                public void onAnimationStart() {
                }

                @Override
                public void onAnimationEnd() {
                    if (!this.finished) {
                        this.finished = true;
                        synchronized (MarkerAnimQueue.this.animLock) {
                            if (MarkerAnimQueue.this.marker != null) {
                                // The listener is detached before the final pose is applied, so
                                // later animations on this marker do not reach it.
                                MarkerAnimQueue.this.marker.setAnimationListener(null);
                                MarkerAnimQueue.this.marker.setRotateAngle(endRotation);
                                MarkerAnimQueue.this.marker.setPosition(endPoint);
                            }
                        }

                        MarkerAnimQueue.this.sendMessageOnce(2);
                    }
                }
            };
            this.marker.setAnimationListener(listener);
            this.marker.startAnimation();
        } else {
            if (this.marker != null) {
                synchronized (this.animLock) {
                    this.marker.setRotateAngle(endRotation);
                }
            }
            this.sendMessageOnce(2);
        }
    }

    class AnimHandler extends Handler {
        public AnimHandler() {
            // The main looper serialises all queue playback and every change to animating.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case 1:
                    MarkerAnimQueue.this.playNext();
                    break;
                case 2:
                    // animating must be cleared before playNext, which otherwise returns at once.
                    MarkerAnimQueue.this.animating = false;
                    synchronized (MarkerAnimQueue.this.pendingNodes) {
                        if (MarkerAnimQueue.this.pendingNodes.size() > 0) {
                            MarkerAnimQueue.this.playNext();
                        }
                    }
                    break;
                case 3:
                    MarkerAnimQueue.this.compressQueue();
            }

        }
    }

    /**
     * One segment from a start pose to an end pose. distance comes from
     * CoordinateConverter.calculateDistance, and duration is filled in by compressQueue.
     */
    class AnimNode {
        public float distance;
        public boolean snapFlag;
        public int duration;
        public LatLng startPoint;
        public LatLng endPoint;
        public float startRotation;
        public float endRotation;

        private AnimNode() {
        }
    }
}
