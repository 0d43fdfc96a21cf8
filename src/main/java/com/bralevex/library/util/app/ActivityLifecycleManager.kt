/*
 * Tracks activities through lifecycle callbacks once this object is registered with an
 * Application. activityStack holds every created, not yet destroyed activity in creation order,
 * and a private second stack holds those started but not yet stopped. When an activity is created,
 * any earlier live instance of a class named in the distinct set is finished. The query and finish
 * helpers read activityStack under its own lock and never remove entries; only onActivityDestroyed
 * does.
 */
package com.bralevex.library.util.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bralevex.library.log.LogUtil
import java.util.Stack
import kotlin.synchronized

object ActivityLifecycleManager : Application.ActivityLifecycleCallbacks {

    /**
     * Simple class names limited to one live instance at a time.
     */
    private val mDistinctSet =
        linkedSetOf<String>("OrderOperationActivity")

    private fun isDistinct(activity: Activity?): Boolean {
        return activity?.javaClass?.simpleName in mDistinctSet
    }

    var activityStack: Stack<Activity> = Stack<Activity>()

    /**
     * Returns the oldest entry with the argument's fully qualified class name, or null; the lock
     * is reentrant, so onActivityCreated can call this while already holding it.
     */
    private fun isInStack(activity: Activity?): Activity? {
        synchronized(activityStack) {
            activityStack.forEach { item ->
                if (item?.javaClass?.name == activity?.javaClass?.name) {
                    return item
                }
            }
            return null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //添加Activity到堆栈
        synchronized(activityStack) {
            try {
                // Checked before the add, so the new instance cannot match itself; e.g. a second
                // OrderOperationActivity finishes the first one.
                val inStackActivity = isInStack(activity)
                if (inStackActivity != null
                    && isDistinct(activity)
                    && inStackActivity.isFinishing.not()
                ) {
                    inStackActivity.finish()
                }
            } catch (e: Exception) {
                LogUtil.e(e)
            }

            // Still runs if the check threw, since the catch only logs.
            activityStack.add(activity)

        }

    }

    /**
     * Pairs with onActivityStopped, so the top is the latest activity started but not yet stopped.
     */
    override fun onActivityStarted(activity: Activity) {
        synchronized(foregroundActivityStack) {
            foregroundActivityStack.add(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        //界面显示的时候
    }

    override fun onActivityPaused(activity: Activity) {
        //界面失去焦点的时候
    }

    override fun onActivityStopped(activity: Activity) {
        synchronized(foregroundActivityStack) {
            foregroundActivityStack.remove(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activityStack) {
            //界面结束的时候
            activityStack.remove(activity)
        }
    }


    /**
     * Compares exact runtime classes, so a subclass of a listed class is still finished.
     */
    fun clearStackExcept(list: List<Class<out Activity>>) {
        synchronized(activityStack) {
            activityStack.forEach {
                if (it != null && !list.contains(it::class.java)) {
                    it.finish()
                }
            }
        }
    }

    /**
     * Matches simple names, so a listed name keeps classes with that name from any package.
     */
    fun clearStackExceptStr(list: List<String>) {
        synchronized(activityStack) {
            activityStack.forEach {
                if (!list.contains(it?.javaClass?.simpleName)) {
                    it?.finish()
                }
            }
        }
    }

    /**
     * Newest created activity not yet destroyed; it may already be finishing.
     */
    fun currentActivity(): Activity? {
        synchronized(activityStack) {
            return if (activityStack.size == 0) {
                null
            } else activityStack.lastElement()
        }
    }


    /**
     * Finishes the argument itself, and only if a stacked activity shares its canonical class
     * name.
     */
    fun finishActivity(clazz: Activity) {
        synchronized(activityStack) {
            for (item in activityStack) {
                if (clazz.javaClass.canonicalName == item?.javaClass?.canonicalName) {
                    clazz.finish()

                    break
                }
            }
        }
    }

    /**
     * Returns the entry below the first same-class match at index 2 or more; e.g. [A, B, C] with C
     * gives B, while a match at index 0 or 1 is skipped.
     */
    fun getLastActivity(clazz: Activity): Activity? {
        synchronized(activityStack) {
            for ((index, item) in activityStack.withIndex()) {
                if (clazz.javaClass.canonicalName == item?.javaClass?.canonicalName && index > 1) {
                    return activityStack[index - 1]
                }
            }
            return null
        }
    }

    fun finishAllActivity() {
        synchronized(activityStack) {
            for (item in activityStack) {
                item?.finish()
            }
        }
    }

    /**
     * Every instance of the argument's class stays, older ones included.
     */
    fun finishOthers(clazz: Activity) {
        synchronized(activityStack) {
            for (item in activityStack) {
                if (clazz.javaClass.canonicalName != item?.javaClass?.canonicalName) {
                    item?.finish()
                }
            }
        }
    }

    /**
     * Builds a new copy of the live entries on each read, bottom to top, so callers may iterate it
     * outside the lock.
     */
    val aliveActivityStack: Stack<Activity>
        get() {
            val aliveActivityStack = Stack<Activity>()
            synchronized(activityStack) {
                for (item in activityStack) {
                    if (item != null && !item.isFinishing && !item.isDestroyed) {
                        aliveActivityStack.add(item)
                    }
                }
            }
            return aliveActivityStack
        }

    /**
     * Scans top down for the newest activity that is neither finishing, destroyed nor excluded by
     * simple name.
     */
    fun getLastAliveActivity(exclude: List<String>): Activity? {
        synchronized(activityStack) {
            for (i in activityStack.indices.reversed()) {
                if (!activityStack[i].isFinishing && !activityStack[i].isDestroyed && !exclude.contains(
                        activityStack[i].javaClass.simpleName
                    )
                ) {
                    return activityStack[i]
                }
            }
            return null
        }
    }

    fun getLastAliveActivity(): Activity? {
        synchronized(activityStack) {
            for (i in activityStack.indices.reversed()) {
                if (!activityStack[i].isFinishing && !activityStack[i].isDestroyed) {
                    return activityStack[i]
                }
            }
            return null
        }
    }

    // 记录处于前台的Activity
    private val foregroundActivityStack = Stack<Activity>()

    // 当前处于前台的Activity
    val foregroundActivity: Activity?
        get() {

            // Null when no activity sits between onStart and onStop.
            synchronized(foregroundActivityStack) {
                return if (foregroundActivityStack.isEmpty()) {
                    null
                } else {
                    foregroundActivityStack.peek()
                }
            }
        }

    //是否已经位于前台，和当前前台操作Activity是什么没关系
    val isForeground: Boolean
        get() {
            synchronized(foregroundActivityStack) { return !foregroundActivityStack.isEmpty() }
        }

}
