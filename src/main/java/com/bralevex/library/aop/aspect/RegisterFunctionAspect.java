/*
 * Intercepts each execution of a method annotated with CheckerFunction and looks up the checker
 * registered under the annotation's name. If that checker is satisfied, the method runs; if not,
 * the checker's resolve function is called instead. The checker's thread mode picks where the
 * method runs: on the main thread (posted there if needed), on a three-thread pool when the call
 * comes from the main thread, or inline. Every Throwable is caught and printed, so callers never
 * see exceptions, and a posted or pooled run returns to the caller before the method executes.
 */
package com.bralevex.library.aop.aspect;

import android.os.Handler;
import android.os.Looper;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import com.bralevex.library.aop.anno.CheckerFunction;
import com.bralevex.library.aop.check.IRegisterFunction;
import com.bralevex.library.aop.check.RegisterFunctionManager;
import com.bralevex.library.log.LogUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class RegisterFunctionAspect {

    /**
     * Pool of three threads for MODE_BACKGROUND calls that arrive on the main thread, created once
     * per aspect instance.
     */
    private final Executor mDefaultThreadPool = Executors.newFixedThreadPool(3);
    /**
     * Bound to the main looper so MODE_MAIN calls from other threads can be moved onto the main
     * thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Around("registerFunction()")
    public void checkRegisterFunction(ProceedingJoinPoint point) {
        try {
            MethodSignature methodSignature = (MethodSignature) point.getSignature();
            CheckerFunction annotation = methodSignature.getMethod().getAnnotation(CheckerFunction.class);
            // Returning without proceed means the intercepted method body does not run at all.
            if (annotation == null) {
                return;
            }
            String functionName = annotation.value();
            IRegisterFunction checker = RegisterFunctionManager.getInstance().acquireChecker(functionName);
            // An unregistered checker name also skips the method, after logging an error.
            if (checker == null) {
                LogUtil.e(functionName + " :  has not register yet, return.");
                return;
            }

            if (checker.satisfy()) {
                LogUtil.d(functionName + " : validate success, continue...");
                switch (checker.threadMode()) {
                    case MODE_MAIN:
                        LogUtil.d("Thread mode : MODE_MAIN");
                        // 是否在主线程
                        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                            // Already on the main thread, so the method runs inline and finishes
                            // before the advice returns.
                            point.proceed();
                        } else {
                            // From another thread, the method is queued and runs later; the caller
                            // returns at once, and any exception is printed on the main thread.
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        point.proceed();
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        break;

                    case MODE_BACKGROUND:
                        LogUtil.d("Thread mode : MODE_BACKGROUND");
                        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                            // From the main thread, the work goes to the pool; up to three
                            // intercepted calls can run at the same time.
                            mDefaultThreadPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        point.proceed();
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            point.proceed();
                        }

                        break;
                    // Any other mode runs the method on the calling thread.
                    default:
                        LogUtil.d("Thread mode : MODE_DEFAULT");
                        point.proceed();
                        break;
                }
            } else {
                LogUtil.d(functionName + " : validate failed, call register function");
                // The check failed, so the method is not run; the checker's resolve function is
                // invoked in its place.
                checker.resolveFunction().invoke();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Pointcut("execution(@com.bralevex.library.aop.anno.CheckerFunction * *(..))")
    public void registerFunction() {
    }
}
