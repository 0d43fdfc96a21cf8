/*
 * Moves a car marker through a queue of SlidingMeta targets by chaining marker animations, all
 * serialised on a HandlerThread that bind creates. The public methods only post messages, and
 * until bind has run they are dropped because the handler is null. The handler thread owns the
 * queue and the running flag. Inserted targets start a MSG_NEXT_ANIMATION chain when idle, and
 * each animation's end listener posts the next message, so only one step animates at a time.
 * updatePosition jumps the marker and empties the queue, and destroy quits the thread.
 */
package com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.anim;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.animation.TranslateAnimation;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model.VectorCoordinate;
import com.fenrano.api.MarkerAlphaAnimation;
import com.fenrano.api.AngleAnimation;
import com.fenrano.api.AnimationSet;
import com.fenrano.api.CarMarker;
import com.fenrano.api.PointMarker;
import com.fenrano.api.InfoWindowAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CarSlidingAnimator implements ISlidingAnimator {

    /**
     * marker信息，提供marker初始相关信息
     */
    private MarkerInfo markerInfo;

    /**
     * map控制动画
     */
    private CarMarker map;

    /**
     * marker实体类
     */
    private PointMarker markerWrapper;

    /**
     * 最新的slidingMeta请求参数信息
     */
    private SlidingMeta lastSlidingMeta;

    /**
     * 串行处理message的handler
     */
    private Handler handler;

    /**
     * 动画处理消息线程
     */
    private HandlerThread handlerThread;

    /**
     * 使用slidingMeta对象的queue队列，缓存外部传入参数流
     */
    private List<SlidingMeta> animParamsList;

    /**
     * True while a step of the animation chain is in flight; it is set and cleared only inside
     * handleMessage.
     */
    private boolean running;

    /**
     * Held by the animation end callbacks while they write the marker's final angle and position.
     */
    private final Object mapLock = new Object();

    /**
     * Guards the handler reference: end callbacks post under it and MSG_DESTROY nulls it under it,
     * so a callback sees either the live handler or null.
     */
    private final Object handlerLock = new Object();

    public CarSlidingAnimator(CarMarker map, PointMarker markerWrapper) {
        super();
        animParamsList = new ArrayList<SlidingMeta>();
        // The earlier ArrayList is replaced at once; a LinkedList makes the remove(0) at the head
        // of the queue cheap.
        animParamsList = Collections.synchronizedList(new LinkedList<SlidingMeta>());
        this.map = map;
        this.markerWrapper = markerWrapper;
    }

    @Override
    public void bind(MarkerInfo markerInfo, SlidingMeta meta) {
        this.markerInfo = markerInfo;
        this.lastSlidingMeta = meta;
        if (handlerThread != null) {
            handlerThread.quit();
        }
        handlerThread = new HandlerThread("Thread_" + markerInfo.id);
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        handler = new SlidingMessageHandler(looper);
    }

    @Override
    public void updatePosition(SlidingMeta slidingMeta, boolean isFirst) {
        // arg1 is 1 when isFirst is true, which the handler reads as a request for a fade-in.
        if (handler != null) {
            handler.obtainMessage(SlidingMessageHandler.MSG_UPDATE_POSITION, isFirst ? 1 : 0, 0, slidingMeta)
                    .sendToTarget();
        }
    }

    @Override
    public void insertAnimParamsCollection(List<SlidingMeta> slidingMetas) {
        if (handler != null) {
            // The list object itself is queued, and the handler copies it with addAll only when
            // the message is processed.
            handler.obtainMessage(SlidingMessageHandler.MSG_INSERT_PARAMS, slidingMetas).sendToTarget();
        }
    }

    /**
     * 先做角度动画（角度 + alpha），结束后再做位置平移动画
     *
     * @param targetPos   marker目标位置
     * @param startAngle  初始的角度
     * @param targetAngle 最终转向角度
     * @param duration    动画持续时间
     */
    private void executeParallelAnimations(final LatLng targetPos, final float startAngle,
                                           final float targetAngle, final int duration) {
        // Rotates first and then translates: the end listener of the rotation starts the
        // translation with the time that is left.
        if (targetPos == null || markerWrapper == null) {
            return;
        }
        // 角度均为0时只做平移动画
        if (startAngle == 0F && targetAngle == 0F) {
            markerWrapper.setRotateAngle(targetAngle);
            executeTranslateAnimation(targetPos, duration);
            return;
        }

        // The rotation takes 4 ms per degree of the shortest turn: from 10 to 100, getRotate gives
        // -90, so it lasts 360 ms.
        final int rotateDuration = Math.abs((int) RenderAnimUtils.getRotate(startAngle, targetAngle)) * 4;

        AngleAnimation angleAnimation = new AngleAnimation(startAngle, targetAngle, 0f, 0F, -1);
        angleAnimation.setDuration(rotateDuration);

        MarkerAlphaAnimation alphaAnimation = new MarkerAlphaAnimation(1f, 1f);
        alphaAnimation.setDuration(rotateDuration);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(angleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(rotateDuration);
        markerWrapper.setAnimation(animationSet);

        // Replaces any earlier listener; only the end callback acts, and it chains into
        // executeTranslateAnimation, whose own end posts the next step.
        markerWrapper.setAnimationListener(new InfoWindowAnimation.AnimationListener() {

            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                synchronized (mapLock) {
                    if (markerWrapper != null) {
                        markerWrapper.setRotateAngle(targetAngle);
                        executeTranslateAnimation(targetPos, duration - rotateDuration);
                    }
                }
            }
        });

        markerWrapper.startAnimation();
    }

    /**
     * 角度、位置和alpha动画同时执行，结束后更新角度和位置并处理下一个动画
     *
     * @param targetPos   将要移动的位置
     * @param startAngle  初始的角度
     * @param targetAngle 最终转向角度
     * @param duration    动画持续时间
     */
    private void executeSerialAnimations(final LatLng targetPos, final float startAngle,
                                         final float targetAngle, final int duration) {
        if (targetPos == null || markerWrapper == null) {
            return;
        }

        // The turn, the move and the alpha all use the same duration, so the marker turns while it
        // moves.
        AngleAnimation angleAnimation = new AngleAnimation(startAngle, targetAngle, 0f, 0F, -1);
        angleAnimation.setDuration(duration);

        TranslateAnimation translateAnimation = new TranslateAnimation(targetPos);
        translateAnimation.setDuration(duration);

        MarkerAlphaAnimation alphaAnimation = new MarkerAlphaAnimation(1f, 1f);
        alphaAnimation.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(angleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(duration);
        markerWrapper.setAnimation(animationSet);

        markerWrapper.setAnimationListener(new InfoWindowAnimation.AnimationListener() {

            @Override
            public void onAnimationStart() {
            }

            // The final angle and position are set explicitly, and then MSG_NEXT_ANIMATION is
            // posted so the handler thread takes the next queued target.
            @Override
            public void onAnimationEnd() {
                synchronized (mapLock) {
                    if (markerWrapper != null) {
                        markerWrapper.setRotateAngle(targetAngle);
                        markerWrapper.setPosition(targetPos);
                    }
                }

                synchronized (handlerLock) {
                    if (handler != null) {
                        handler.obtainMessage(SlidingMessageHandler.MSG_NEXT_ANIMATION).sendToTarget();
                    }
                }
            }
        });

        markerWrapper.startAnimation();
    }

    /**
     * Used for moves that are not angle sensitive and for the second stage of the rotate-first
     * path; its end also advances the queue.
     */
    private void executeTranslateAnimation(final LatLng latLng, int duration) {
        if (markerWrapper == null || latLng == null) {
            return;
        }

        TranslateAnimation translateAnimation = new TranslateAnimation(latLng);
        translateAnimation.setDuration(duration);

        MarkerAlphaAnimation alphaAnimation = new MarkerAlphaAnimation(1f, 1f);
        alphaAnimation.setDuration(duration);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(duration);
        markerWrapper.setAnimation(animationSet);

        markerWrapper.setAnimationListener(new InfoWindowAnimation.AnimationListener() {

            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                synchronized (mapLock) {
                    if (markerWrapper != null) {
                        markerWrapper.setPosition(latLng);
                    }
                }

                synchronized (handlerLock) {
                    if (handler != null) {
                        handler.obtainMessage(SlidingMessageHandler.MSG_NEXT_ANIMATION).sendToTarget();
                    }
                }
            }
        });
        markerWrapper.startAnimation();
    }

    @Override
    public void destroy() {
        // Destroy is asynchronous: messages queued before MSG_DESTROY are still handled first.
        if (handler != null) {
            handler.obtainMessage(SlidingMessageHandler.MSG_DESTROY).sendToTarget();
        }
    }

    @Override
    public PointMarker get() {
        return markerWrapper;
    }

    /**
     * 处理串行动画的Handler类
     */
    class SlidingMessageHandler extends Handler {

        private static final int MSG_INSERT_PARAMS = 1;

        private static final int MSG_NEXT_ANIMATION = 2;

        private static final int MSG_UPDATE_POSITION = 3;

        private static final int MSG_DESTROY = 6;

        public SlidingMessageHandler(Looper looper) {
            super(looper);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            // Runs on the HandlerThread, so the queue and running are only changed here, one
            // message at a time.
            Object object = msg.obj;
            SlidingMeta slidingMeta;
            int what = msg.what;
            switch (what) {
                case MSG_UPDATE_POSITION: {
                    slidingMeta = (SlidingMeta) object;
                    final boolean wantAnim = msg.arg1 == 1;
                    // Clears the queue, any pending next step, the running flag and the listener,
                    // so an animation still in flight cannot chain another step when it ends.
                    animParamsList.clear();
                    removeMessages(MSG_NEXT_ANIMATION);
                    running = false;
                    markerWrapper.setAnimationListener(null);
                    lastSlidingMeta = slidingMeta;

                    VectorCoordinate vectorCoordinate = slidingMeta.getVectorCoordinate();
                    LatLng latLng = new LatLng(vectorCoordinate.getLat(), vectorCoordinate.getLng());
                    markerWrapper.setPosition(latLng);
                    // The heading is applied only for angle-sensitive targets; otherwise the
                    // marker keeps its current angle.
                    if (slidingMeta.isAngleSensitive()) {
                        float angle = vectorCoordinate.getAngle();
                        markerWrapper.setRotateAngle(angle);
                    }

                    if (wantAnim) {
                        // Fade-in from transparent to opaque over 500 ms.
                        MarkerAlphaAnimation alphaAnimation = new MarkerAlphaAnimation(0f, 1f);
                        alphaAnimation.setDuration(wantAnim ? 500L : 0L);
                        markerWrapper.setAnimation(alphaAnimation);
                        markerWrapper.startAnimation();
                    }
                }

                break;
                case MSG_INSERT_PARAMS: {
                    List<SlidingMeta> paramsCollection = (List<SlidingMeta>) object;
                    if (paramsCollection == null || paramsCollection.isEmpty()) {
                        return;
                    }
                    boolean emptyStart = false;
                    // A new chain starts only when the queue is empty and nothing is running;
                    // otherwise the active chain picks up the new items when its current step
                    // ends.
                    if (animParamsList.isEmpty() && !running) {
                        emptyStart = true;
                    }
                    animParamsList.addAll(paramsCollection);
                    if (emptyStart && handler != null) {
                        handler.obtainMessage(MSG_NEXT_ANIMATION).sendToTarget();
                    }
                }

                break;
                case MSG_NEXT_ANIMATION: {
                    // An empty queue ends the chain, and the next insert restarts it.
                    if (animParamsList.isEmpty()) {
                        running = false;
                        return;
                    }

                    slidingMeta = animParamsList.remove(0);
                    //取出队首数据
                    VectorCoordinate vectorCoordinate = slidingMeta.getVectorCoordinate();
                    LatLng targetLatLng = new LatLng(vectorCoordinate.getLat(), vectorCoordinate.getLng());
                    LatLng startLatLng = markerWrapper.getPosition();
                    //过滤掉null或者起始位置和目标位置相同的
                    if (startLatLng == null || startLatLng.equals(targetLatLng)) {
                        if (handler != null) {
                            //直接处理下一个
                            handler.obtainMessage(MSG_NEXT_ANIMATION).sendToTarget();
                        }
                        return;
                    }
                    lastSlidingMeta = slidingMeta;
                    running = true;
                    markerWrapper.setVisible(true);
                    float startAngle = markerWrapper.getRotateAngle();

                    // 转向角度要做限制,大于180度则转向+360
                    float angle = RenderAnimUtils.getAngel(startLatLng, targetLatLng);
                    float targetAngle = RenderAnimUtils.getReviseRotate(startAngle, angle);
                    // 计算需要旋转的角度
                    float offset = RenderAnimUtils.getRotate(startAngle, targetAngle);
                    // 若不考虑角度，执行位置切换即可
                    if (!slidingMeta.isAngleSensitive()) {
                        // The offset was already computed from the real angles, so the choice of
                        // path below still follows the real turn.
                        startAngle = 0F;
                        targetAngle = 0F;
                    }
                    int duration = slidingMeta.getSlideAnimDuration();
                    //旋转角度小于10度时同时旋转和平移，否则先旋转再平移
                    if (Math.abs((int) offset) < 10) {
                        executeSerialAnimations(targetLatLng, startAngle, targetAngle, duration);
                    } else {
                        executeParallelAnimations(targetLatLng, startAngle, targetAngle, duration);
                    }
                }

                break;
                // After this, handler and handlerThread are null, so later calls are dropped until
                // bind runs again.
                case MSG_DESTROY: {
                    animParamsList.clear();
                    removeMessages(MSG_INSERT_PARAMS);
                    removeMessages(MSG_NEXT_ANIMATION);
                    removeMessages(MSG_UPDATE_POSITION);
                    removeMessages(MSG_DESTROY);
                    // 关闭线程
                    handlerThread.quit();
                    handlerThread = null;
                    synchronized (handlerLock) {
                        handler = null;
                    }
                    markerWrapper.setAnimationListener(null);
                }

                break;
            }
        }
    }
}
