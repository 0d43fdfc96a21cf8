/*
 * Debounces clicks with one around-advice that covers View.OnClickListener.onClick, the RxBinding
 * click listener and BaseQuickAdapter item clicks. A click runs only if more than DELAY ms of
 * uptime have passed since the last click that ran. There is one timestamp field per aspect
 * instance, so all intercepted listeners share a single window; it is not kept per view.
 */
package com.bralevex.library.aop.aspect;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import com.bralevex.library.log.LogUtil;

import org.aspectj.lang.ProceedingJoinPoint;

@Aspect
public class ViewClickAspect {

    /** The one instance the weaver would hand out; callers reach it through aspectOf(). */
    private static final ViewClickAspect INSTANCE = new ViewClickAspect();

    public static ViewClickAspect aspectOf() {
        return INSTANCE;
    }

    private static final int DELAY = 500;
    private long mLastClickTime = 0;

    @Around("clickMethod() || rxClickMethod() || rvItemClick()")
    public void checkDelay(ProceedingJoinPoint joinPoint) {
        try {
            String name = joinPoint.getSignature().getName();
            String clickText = "";
            // Calls with no arguments or with several arguments run without debouncing and leave
            // the timestamp unchanged.
            if (joinPoint.getArgs() == null || joinPoint.getArgs().length != 1) {
                LogUtil.e(name + " click method ignored ");
                joinPoint.proceed();
                return;
            }
            // The single argument is cast to View; if the cast fails, the catch prints the error
            // and the click does not run.
            View view = (View) joinPoint.getArgs()[0];
            if ((view instanceof TextView)) {
                CharSequence text = ((TextView) view).getText();
                clickText = String.valueOf(text);
            }

            //防抖
            long uptimeMillis = SystemClock.uptimeMillis();
            // Strictly greater: with the last run at 1000, a click at 1500 gives 500 and is
            // ignored, while one at 1501 runs.
            if (uptimeMillis - mLastClickTime > DELAY) {
                LogUtil.d(name + " click method executed " + clickText);
                joinPoint.proceed();
                // Set only after proceed returns normally; if the click throws, the old timestamp
                // stays and the next click is not held back.
                mLastClickTime = uptimeMillis;
            } else {
                LogUtil.e(name + " click method ignored " + clickText);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    @Pointcut("execution(* android.view.View.OnClickListener+.onClick(..))")
    public void clickMethod() {

    }

    @Pointcut("execution(* com.jakewharton.rxbinding2.view.ViewClickObservable.Listener.onClick(..))")
    public void rxClickMethod() {

    }

    @Pointcut("execution(* com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener.onItemClick(..))")
    public void rvItemClick() {

    }
}
