/*
 * Shows a tip linked to an anchor view by a vertical line and a small ring, with an optional
 * per-second countdown in the tip text. bindViews must run before show, because show uses the
 * positioner built there. show adds the line and ring at once; when the line's enter animation
 * ends, placeTips adds and shows the tip and then starts the countdown. Anchor layout changes turn
 * on a global layout listener that moves the line, ring and tip until two layouts in a row give
 * the same anchor point. dismiss removes both listeners, clears the shared container and stops the
 * timer.
 */
package com.fenrano.api;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.view.tips.TipsLineView;
import com.didi.sdk.view.tips.TipsView;

import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 带线条的蒙灯展示类
 */
class LineTipsDisplay implements TipsDisplay {

    /**
     * Width of the line view in pixels (5dp), set in show.
     */
    private int lineWidth;
    /**
     * Full height in pixels converted from heightDp; the line itself is this minus guideOffset
     * tall.
     */
    private int tipsHeight;
    private int heightDp;
    /**
     * 6dp in pixels; shortening the line by this much makes its bottom end land exactly on the
     * anchor point, where the ring starts.
     */
    private int guideOffset;
    /**
     * tipsHeight minus guideOffset: how far above the anchor point the line's top sits.
     */
    private int marginBottom;
    private int verticalAlign;
    private int horizontalAlign;
    /**
     * Horizontal offset added to the anchor's X before alignment, taken from show's x argument.
     */
    private int gravity;
    /**
     * Vertical offset added to the anchor's Y, taken from show's y argument.
     */
    private int offsetY;
    /**
     * Display density; every dp size here becomes (int) (dp * scale + 0.5f), which rounds to the
     * nearest pixel.
     */
    private float scale;
    private Context mContext;
    private TipsContainer container;
    private TipsView tipsView;
    private View anchor;
    /**
     * Built in bindViews; every placement in show, placeTips and placeWithGuide goes through it.
     */
    private TipsPositioner positioner;

    private TipsLineView lineView;

    // 是否已经定位(margin)
    private boolean scheduled = false;
    /**
     * Kept so later layout passes can move the ring through setRingMargins.
     */
    private ImageView guideRing;

    /**
     * Set by dismiss and checked by the animation and layout callbacks, so a late callback does
     * nothing once the tip is gone.
     */
    private boolean dismissed;

    // 动画是否正在执行
    private boolean animating = false;
    // 是否正在监听anchor的layout变化
    private boolean listening = false;

    /**
     * Anchor point from the previous global layout pass; reset to null on each anchor layout
     * change so the next pass cannot stop listening at once.
     */
    private Point lastPoint;

    /**
     * Stored by setCountdown; zero or negative means no countdown.
     */
    private long countdownSeconds;
    private String countdownText;

    private CountDownTimer countDownTimer;
    /**
     * Matches one brace pair with no closing brace inside, such as {15}; nested braces are not
     * treated as one placeholder.
     */
    private static final String PLACEHOLDER_PATTERN = "\\{[^}]*\\}";

    /**
     * 设置倒计时
     *
     * @param second   倒计时秒数
     * @param template 倒计时文案模板
     */
    public void setCountdown(long second, String template) {
        // Only stores the values; the timer starts in placeTips after the tip is shown, so this
        // must be called before the line's enter animation ends.
        countdownSeconds = second;
        countdownText = template;
    }

    /**
     * 按秒刷新倒计时文案，倒计时结束时显示 0 并关闭蒙灯
     */
    private void startCountdown() {
        // An earlier timer is cancelled first so two timers never write to the same tip.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (!shouldCountDown()) {
            return;
        }

        // Runs one second longer than countdownSeconds, so 3 gives 4000 ms in 1000 ms steps; each
        // tick shows the whole seconds left by integer division, and onFinish forces a final 0
        // before dismissing.
        countDownTimer = new CountDownTimer(1000 * (countdownSeconds + 1), 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (tipsView == null) {
                    return;
                }

                String replacement = (millisUntilFinished / 1000) + "";
                updateCountdownText(replacement);
            }

            @Override
            public void onFinish() {
                updateCountdownText("0");
                dismiss();
            }
        }.start();
    }

    // 更新蒙版文本内容
    private void updateCountdownText(String replacement) {
        // The template's %s is replaced by the number, then braces become highlights; for "Left
        // {%s}s" and 15 this gives "Left 15s" with 15 colored. Any exception is printed and the
        // tip keeps its previous content.
        try {
            if (tipsView == null || StringEmptyUtil.isEmpty(countdownText)) {
                return;
            }

            String format = countdownText.replace("%s", replacement);
            CharSequence content = formatPlaceholders(format);

            tipsView.updateContent(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 是否需要倒计时文案
    private boolean shouldCountDown() {
        // showTipsWithAlign and showTipsWithGravity pass 0 and an empty string, so they always
        // take this path.
        if (countdownSeconds <= 0 || StringEmptyUtil.isEmpty(countdownText)) {
            return false;
        }

        return true;
    }

    /**
     * 格式化占位符
     * <p>
     * 通过特殊字符{...}，把占位符部分来个特殊显示
     * 如：剩余{15}秒，显示为 剩余15秒，其中 15 高亮
     */
    public static CharSequence formatPlaceholders(String format) {
        // Match positions are pushed on a stack and popped last-first, so deleting braces near the
        // end never shifts the offsets of matches before them.
        Pattern pattern = Pattern.compile(PLACEHOLDER_PATTERN);
        Matcher matcher = pattern.matcher(format);

        Stack<Point> stack = new Stack<Point>();
        while (matcher.find()) {
            stack.push(new Point(matcher.start(), matcher.end()));
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(format);
        int color = Color.parseColor("#FC9153");
        while (stack.size() > 0) {
            Point p = stack.pop();

            // 去掉头部的 {
            builder.delete(p.x, p.x + 1);
            // 去掉尾部的 }
            builder.delete(p.y - 2, p.y - 1);

            // Traced on "Left {15}s": the match is 5..9; removing '{' at 5 moves '}' to 7, which
            // is p.y - 2, so the second delete removes it, and the span 5..7 covers exactly "15".
            builder.setSpan(new ForegroundColorSpan(color), p.x, p.y - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return builder;

    }

    /**
     * The context must be an Activity, since bindViews casts it; density is read once here.
     */
    public LineTipsDisplay(Context mContext, TipsContainer container) {
        this.mContext = mContext;
        this.container = container;
        scale = mContext.getResources().getDisplayMetrics().density;
    }

    /**
     * The visible frame's top goes to the positioner, which subtracts it from the anchor's Y so
     * coordinates are measured from the top of the visible window frame.
     */
    @Override
    public void bindViews(View anchor, TipsView tipsView) {
        this.anchor = anchor;
        this.tipsView = tipsView;
        // 获取RootView顶部距离windowManager上面的距离
        Rect rect = new Rect();
        ((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int windowTop = rect.top;
        positioner = new TipsPositioner(this.anchor, windowTop);
    }

    /**
     * 显示蒙层
     *
     * @param vAlign        蒙层和控件的相对位置
     * @param hAlign        蒙层和控件的相对位置
     * @param TipsHeightDp  横线的高度
     * @param x             蒙层和控件的偏移量
     * @param y             蒙层和控件的偏移量
     */
    @Override
    public void show(int vAlign, int hAlign, int TipsHeightDp, int x, int y, boolean withAnimation) {
        // Reset so callbacks work again after an earlier dismiss; animating blocks global-layout
        // repositioning until the line's enter animation ends.
        dismissed = false;
        verticalAlign = vAlign;
        horizontalAlign = hAlign;
        gravity = x;
        offsetY = y;
        heightDp = TipsHeightDp;
        animating = true;
        // Adding the change listener and firing it once turns on the global layout listener right
        // away, so anchor moves are tracked even before the anchor's own layout changes.
        if (anchor != null) {
            anchor.addOnLayoutChangeListener(layoutChangeListener);
            // 先手动触发一次布局监听
            layoutChangeListener.onLayoutChange(anchor, 0, 0,
                    0, 0, 0, 0, 0, 0);
        }
        // 直接计算横线的坐标
        int tipsW = (int) (0 * scale + 0.5f);
        int tipsH = (int) (0 * scale + 0.5f);
        // With zero tip size computePosition returns the aligned anchor point itself; the 25dp
        // line width only shifts X for ALIGN_LEFT and ALIGN_RIGHT, capped at the anchor width.
        int lineW = (int) (25 * scale + 0.5f);
        Point point = positioner.computePosition(gravity, offsetY, tipsW, tipsH, lineW,
                verticalAlign, horizontalAlign);
        lineWidth = (int) (5 * scale + 0.5f);
        tipsHeight = (int) (TipsHeightDp * scale + 0.5f);
        guideOffset = (int) (6 * scale + 0.5f);
        // Example at scale 2 with heightDp 40: tipsHeight 80, guideOffset 12, marginBottom 68, so
        // the line spans point.y - 68 to point.y and the 24px ring starts at point.y, centered on
        // point.x.
        marginBottom = tipsHeight - guideOffset;
        lineView = new TipsLineView(mContext);
        // 执行添加横线动画
        addLineView(point.x - lineWidth / 2,
                point.y - marginBottom,
                lineWidth,
                tipsHeight - guideOffset);
        int guideRingWidth = (int) (12 * scale + 0.5f);
        addGuideRing(point.x - guideRingWidth / 2,
                point.y,
                guideRingWidth,
                guideRingWidth);
    }

    /**
     * 添加横线View
     *
     * @param left   View的左边距坐标
     * @param top    View的上边距
     * @param width  宽
     * @param height 高
     */
    private void addLineView(int left, int top, int width, int height) {
        final TipsLineView line = lineView;
        // 添加入场动画监听
        line.setEnterAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            // When the enter animation ends the tip appears; the listener passed to
            // setmRemoveListener plays a 200 ms exit animation on the line, and that animation's
            // end calls dismiss.
            @Override
            public void onAnimationEnd(Animator animator) {
                if (dismissed) {
                    return;
                }

                tipsView.setmRemoveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        line.startExitAnimation(200);
                    }
                });

                placeTips();
                // Only now may global layout passes reposition, since placeWithGuide moves the tip
                // view that placeTips has just added.
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // 添加出场动画监听
        line.setExitAnimatorLiener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // End of the exit animation is the route from the tip's remove listener to
                // dismiss.
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(width, height);
        fl.setMargins(left, top, 0, 0);
        // The container is a FrameLayout, so top-left margins act as absolute coordinates for the
        // line.
        container.addView(line, fl);
    }

    /**
     * Measures the tip at its natural size (both specs 0, which is unspecified), positions it with
     * vertical offset offsetY + guideOffset - marginBottom, clamps negative coordinates to 0, then
     * adds, styles, attaches and shows it. With the numbers above and offsetY 0 that offset is 12
     * - 68 = -56; tipsideH holds the measured width.
     */
    private void placeTips() {
        // 先按需计算tipsView的宽高
        tipsView.measure(0, 0);
        int tipsideH = tipsView.getMeasuredWidth();
        int guideGravity = guideOffset + offsetY - marginBottom;
        Point endPos = positioner.computePosition(gravity, guideGravity, tipsideH,
                tipsView.getMeasuredHeight(), 0,
                verticalAlign, horizontalAlign);
        if (endPos.x < 0) {
            endPos.x = 0;
        }
        if (endPos.y < 0) {
            endPos.y = 0;
        }
        addTipsView(endPos.x, endPos.y, tipsideH, tipsView.getMeasuredHeight());
        tipsView.applyDefaultStyle();
        tipsView.attachContainer(container);
        tipsView.startShow();

        // Started last so the first tick updates a tip that is already shown.
        startCountdown();
    }

    /**
     * 添加TipsView
     *
     * @param left   左边距
     * @param top    上边距
     * @param width  宽
     * @param height 高
     */
    private void addTipsView(int left, int top, int width, int height) {
        // The tip keeps wrap-content size; its own left and top margins are added to the computed
        // position, while its right and bottom margins are used as they are.
        TipsView endView = tipsView;
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                .WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(left + endView.getLeftMargin(), top + endView.getTopMargin(), endView
                .getRightMargin(), endView.getBottomMargin());
        container.addView(endView, params1);
    }

    /**
     * 在横线端点添加guide圆环
     *
     * @param left   左边距
     * @param top    上边距
     * @param width  宽
     * @param height 高
     */
    private void addGuideRing(int left, int top, int width, int height) {
        // The ring view is kept in guideRing so placeWithGuide can move it later.
        ImageView ring = new ImageView(mContext);
        guideRing = ring;
        ring.setImageResource(R.drawable.tips_guide_ring);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(width, height);
        fl.setMargins(left, top, 0, 0);
        container.addView(ring, fl);
    }

    @Override
    public void dismiss() {
        // Makes dismiss idempotent, since both the exit animation end and the countdown finish can
        // call it.
        if (dismissed) {
            return;
        }

        if (anchor != null) {
            anchor.removeOnLayoutChangeListener(layoutChangeListener);
        }

        // Both listeners go before views are removed, so no later layout pass tries to move views
        // that no longer exist.
        unregisterLayoutListener();

        // 标记为已经被取消
        dismissed = true;
        // 调用callback
        if (container != null) {
            // clear also detaches the container from the activity and notifies its dismiss
            // listener.
            container.clear();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * @return 是否正在显示
     */
    @Override
    public boolean isShow() {
        // True while shown and false once dismissed.
        return !dismissed;
    }

    /**
     * 根据当前锚点的位置更新横线的margin
     *
     * @param point 当前横线的坐标
     */
    private void setLineMargins(Point point) {
        // Assumes lineView was added with FrameLayout params in addLineView; only the top-left
        // margins change.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lineView.getLayoutParams();
        params.topMargin = point.y;
        params.leftMargin = point.x;
        lineView.setLayoutParams(params);
    }

    /**
     * 根据当前锚点的位置更新guide的margin
     *
     * @param point 当前guide的坐标
     */
    private void setRingMargins(Point point) {
        // Assumes the ring was added by addGuideRing with FrameLayout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) guideRing.getLayoutParams();
        params.topMargin = point.y;
        params.leftMargin = point.x;
        guideRing.setLayoutParams(params);
    }

    /**
     * 根据当前锚点的位置和偏移量更新文字蒙层的margin
     *
     * @param point 当前文字蒙层的坐标
     */
    private void setTipsMargins(Point point) {
        // Only valid after placeTips has added the tip to the container.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tipsView.getLayoutParams();
        params.topMargin = point.y;
        params.leftMargin = point.x;
        tipsView.setLayoutParams(params);
    }

    /**
     * 根据当前的anchor的位置情况，动态调整控件的margin
     */
    private void placeWithGuide() {
        // Same 25dp line width as show, so the recomputed point matches the one the line was first
        // placed at.
        float textSize = 25;
        int fontSize = (int) (textSize * scale + 0.5f);
        Point point = positioner.computePosition(gravity, offsetY, 0, 0, fontSize,
                verticalAlign, horizontalAlign);
        // 坐标没有变化时停止监听全局布局
        if (lastPoint != null && lastPoint.y == point.y && lastPoint.x == point.x) {
            // Two passes in a row at the same point mean the layout has settled; the views are
            // still moved once more below.
            unregisterLayoutListener();
        }
        lastPoint = point;
        setLineMargins(new Point(point.x - lineWidth / 2, point.y - marginBottom));
        int guideRingWidth = (int) (12 * scale + 0.5f);
        setRingMargins(new Point(point.x - guideRingWidth / 2, point.y));
        // 先按需计算tipsView的宽高
        tipsView.measure(0, 0);
        int tipsideW = tipsView.getMeasuredWidth();
        // Same vertical offset as placeTips, so the tip follows the anchor by exactly its shift.
        int guideGravity = guideOffset + offsetY - marginBottom;
        Point endPos = positioner.computePosition(gravity, guideGravity, tipsideW,
                tipsView.getMeasuredHeight(), 0,
                verticalAlign, horizontalAlign);
        if (endPos.x < 0) {
            endPos.x = 0;
        }
        if (endPos.y < 0) {
            endPos.y = 0;
        }
        // addTipsView adds the tip's own margins itself, so they are added here too to keep the
        // same placement.
        endPos.x = endPos.x + tipsView.getLeftMargin();
        endPos.y = endPos.y + tipsView.getTopMargin();
        setTipsMargins(endPos);
    }

    /**
     * anchor布局变化时，重新开始监听全局布局以更新位置
     */
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        // Resetting lastPoint means at least two more global passes happen before listening stops
        // again.
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
            if (dismissed) {
                return;
            }

            registerLayoutListener();
            lastPoint = null;
        }
    };

    /**
     * 监听anchor的layout变化
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // A pass already queued when dismiss ran removes the listener and does nothing else.
            if (dismissed) {
                unregisterLayoutListener();
                return;
            }

            // 直接更新横线、大头针和下半部Tips的位置
            if (animating) {
                // While the line animates in, the tip is not yet in the container, and
                // setTipsMargins needs it there.
                return;
            }
            if (positioner != null && !dismissed) {
                placeWithGuide();
                scheduled = false;
            }
        }
    };

    private synchronized void registerLayoutListener() {
        // The listening flag keeps the same global listener from being added twice when several
        // layout changes arrive.
        if (anchor != null && !listening) {
            listening = true;
            anchor.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    private synchronized void unregisterLayoutListener() {
        // Cleared first so a later anchor layout change can register again.
        listening = false;
        if (anchor != null) {
            anchor.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
        }
    }

}
