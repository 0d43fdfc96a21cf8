/*
 * Forwards the lifecycle events of one owner to a set of components, each registered under a
 * string tag. The container is the only observer the owner needs. Each event it receives goes to
 * every component in the order the components were first added. Callers can also refresh one
 * component by its tag.
 */
package com.torsavio.module.basecommon.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.log.LogUtil

/**
 * 该类的主要作用同步lifecycle和容器中的每个item
 */
class LifeCycleComponentContainer<T : LifeCycleComponent> : DefaultLifecycleObserver {

    private var TAG = "OrderFlowSyncOperator"

    /**
     * LinkedHashMap keeps insertion order, so components get callbacks in the order they were
     * added. Putting an existing tag replaces the component but keeps its old position.
     */
    private val components: LinkedHashMap<String, LifeCycleComponent> = linkedMapOf()

    /**
     * Events are only forwarded as they arrive. A component added after onCreate never gets
     * onCreate, and it starts with whichever event comes next.
     */
    override fun onCreate(owner: LifecycleOwner) {
        LogUtil.d(TAG, "onCreate")

        components.forEach { item ->
            if (components.containsKey(item.key)) {
                item.value.onCreate(owner)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtil.d(TAG, "onDestroy")
        components.forEach { item ->
            if (components.containsKey(item.key)) {
                item.value.onDestroy(owner)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        LogUtil.d(TAG, "onStart")
        components.forEach { item ->
            if (components.containsKey(item.key)) {
                item.value.onStart(owner)
            }
        }
    }


    override fun onResume(owner: LifecycleOwner) {
        LogUtil.d(TAG, "onResume")
        components.forEach { item ->
            if (components.containsKey(item.key)) {
                item.value.onResume(owner)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        LogUtil.d(TAG, "onPause")
        components.forEach { item ->
            if (components.containsKey(item.key)) {
                item.value.onPause(owner)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        LogUtil.d(TAG, "onStop")
        components.forEach { item ->
            if (components.containsKey(item.key)) {
                item.value.onStop(owner)
            }
        }
    }

    /**
     * 添加组件
     */
    fun addComponents(map: Map<String, T>) {
        // Entries whose tag is already present replace the stored component, and the last value in
        // the map wins.
        this.components.putAll(map)
    }

    /**
     * Reusing a tag replaces the earlier component, which then gets no more callbacks from this
     * container.
     */
    fun addComponent(tag: String, item: T) {
        this.components[tag] = item
    }

    /**
     * 根据tag刷新指定的component
     */
    /** Drops the component of [tag]; it gets no further callbacks. */
    fun removeComponent(tag: String) {
        components.remove(tag)
    }

    fun refreshComponent(tag: String) {
        // An unknown tag is a silent no-op, because the safe call skips the lookup's null result.
        components[tag]?.onRefresh()
    }

}
