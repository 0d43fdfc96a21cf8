/*
 * Wraps ActivityThread.handleTopResumedActivityChanged in around-advice that lets the call go on
 * as normal. Any Throwable it raises is caught and printed rather than passed to the caller.
 */
package com.bralevex.library.aop.aspect;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import org.aspectj.lang.ProceedingJoinPoint;

@Aspect
public class LifeCycleAspect {

    @Around("handleTopResumedActivityChanged()")
    public void checkLifeCycleMethod(ProceedingJoinPoint joinPoint){
        try {
            joinPoint.proceed();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Pointcut("execution(* android.app.ActivityThread.handleTopResumedActivityChanged(..))")
    public void handleTopResumedActivityChanged(){

    }
}
