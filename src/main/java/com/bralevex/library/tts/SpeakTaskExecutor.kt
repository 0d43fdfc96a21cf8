/*
 * Keeps a priority-ordered linked list of speech tasks, headed by the task being spoken, and feeds
 * them one at a time to the speech synthesizer. Requests arrive through onSpeechCreate, long texts
 * are split into pieces, and enqueueTask places each task. execute speaks the head or skips it,
 * and onSpeechFinish or onSpeechError moves on to the next task. Scenes in the barrier map are
 * skipped when reached, and setting a barrier stops a head of that scene at once; mIsRunning tells
 * enqueueTask whether the head still needs starting.
 */
package com.bralevex.library.tts

import com.baidu.tts.client.SpeechSynthesizer
import com.bralevex.library.tts.config.Scene

/**
 * des 消息任务执行器
 */
class SpeakTaskExecutor private constructor() : SpeechLifecycleCallback {
    /**
     * Head of the task list: the task being spoken or about to be spoken; later tasks hang off its
     * next links in descending priority.
     */
    private var mRunningTask: SpeechTask? = null
    private val mSpeechSynthesizer: SpeechSynthesizer by lazy { SpeechSynthesizer.getInstance() }
    @Volatile
    private var mIsRunning = false
    /**
     * Barred scenes keyed by Scene.value; a task whose scene value is a key here is never spoken.
     */
    private val mBarrier = HashMap<Int, Scene>()
    /**
     * 打印TTS队列
     */
    private fun debugPrintTask(tasks: SpeechTask?) {
        if (!TTSLogger.debug) {
            return
        }
        tasks?.let {
            TTSLogger.debug("--------SPEECH TASK QUEUE-------")
            var task: SpeechTask? = tasks
            while (task != null) {
                TTSLogger.debug("priority[${task.priority}] - state[${task.state}] - msg[${task.message}]")
                task = task.next
            }
            TTSLogger.debug("------------- OVER -------------")
        }
    }

    private fun enqueueLongTextTask(message: String, priority: Int) {
        val dropTextList = mutableListOf<String>() //根据字符长度拆分
        if (message.length > MAX_LENGTH) {
            //按句号和逗号拆分，没有则按固定长度拆分
            if (message.contains("。") || message.contains("，")) {
                // Separators are removed and pieces are not split further, so one piece may still
                // be longer than MAX_LENGTH.
                val split = message.split("[。，]".toRegex())
                dropTextList.addAll(split)
            } else {
                val length = message.length
                // Fixed-length split: for 120 characters count is 2, giving [0,50), [50,100) and
                // [100,120); for exactly 100 the last piece is empty and is dropped below.
                val count = length / MAX_LENGTH
                (0..count).forEach {
                    if (it == count) {
                        dropTextList.add(message.substring(it * MAX_LENGTH))
                    } else {
                        dropTextList.add(message.substring(it * MAX_LENGTH, (it + 1) * MAX_LENGTH))
                    }
                }

            }
        } else {
            // Pieces built on this path carry no scene.
            dropTextList.add(message)
        }

        synchronized(this) {
            dropTextList.forEachIndexed { index, curMsg ->
                if (curMsg.isNotEmpty()) {
                    val task = SpeechTask(curMsg)
                    task.state = SpeechTask.STATE_PENDING
                    //如果是系统级别消息,将第一条消息置为系统级别,其他的设置为高级别
                    if (priority == SpeechTask.LEVEL_SYSTEM) {
                        // Only the first piece jumps the queue as system. Later pieces at
                        // LEVEL_HIGH queue behind it in order, because the insert loop passes over
                        // equal priorities.
                        task.priority = if (index == 0) priority else SpeechTask.LEVEL_HIGH
                    } else {
                        task.priority = priority
                    }
                    TTSLogger.debug("onSpeechCreate-$index ：$task")
                    enqueueTask(task)
                }
            }
        }
    }



    /**
     * 任务入队
     */
    private fun enqueueTask(task: SpeechTask?) {
        if (task == null) {
            return
        }

        //如果优先级最高，直接中断当前任务，然后执行该任务
        //去除重复任务
        val curTask = mRunningTask
        // A system task, or an empty list, becomes the sole head and starts at once. Links to any
        // queued tasks are dropped, and the duplicate check is skipped.
        if (curTask == null || task.priority == SpeechTask.LEVEL_SYSTEM) {
            task.next = null
            mRunningTask = task
            execute(task)
        } else {
            //系统级别消息直接播放，不检查重复
            if (curTask.message != task.message) {
                // A task ranked above the head replaces it with no next; clearing mIsRunning makes
                // the check below start it.
                if (task.priority > curTask.priority) {
                    //优先级最高，立即执行新任务
                    mIsRunning = false
                    mRunningTask = task
                    mRunningTask!!.next = null
                } else {
                    //按优先级插入到任务队列中
                    var preTask: SpeechTask = curTask
                    var insertPos: SpeechTask? = curTask
                    // preTask starts at the head, and task.priority <= head priority here, so the
                    // loop moves at least once and the task never lands before the head. Equal
                    // priorities keep arrival order: a new 1 goes after existing 3, 1, 1.
                    while (insertPos != null && task.priority <= insertPos.priority) {
                        preTask = insertPos
                        insertPos = insertPos.next
                    }
                    task.next = insertPos
                    preTask.next = task
                }
                debugPrintTask(mRunningTask)
                // After an insert behind a head that is still speaking, nothing starts; the task
                // waits for onSpeechFinish.
                if (!mIsRunning) {
                    execute(mRunningTask)
                }
            }
        }
    }

    /**
     * 执行任务
     */
    private fun execute(task: SpeechTask?) {
        if (task == null) {
            return
        }
        mIsRunning = true
        // Cuts off whatever the synthesizer is saying before the head is spoken.
        mSpeechSynthesizer.stop()
        if (task.state == SpeechTask.STATE_PENDING) {
            // Only a pending task whose scene is not barred is spoken; any other task falls
            // through and is skipped.
            if (mBarrier.containsKey(task.scene?.value).not()) {
                mSpeechSynthesizer.speak(task.message)
                return
            }
        }
        TTSLogger.error("Speech State Error")
        mIsRunning = false
        // Recurses down the list until a task can be spoken or the list ends.
        mRunningTask = task.next
        execute(mRunningTask)
    }

    private fun reset() {
        mSpeechSynthesizer.stop()
        mRunningTask = null
        mIsRunning = false
        mBarrier.clear()
    }

    /**
     * Runs after a barrier is added: if the head's scene is now barred, it is cut off and the next
     * speakable task starts.
     */
    private fun tryReScheduleTask() {
        mRunningTask?.apply {
            if (mBarrier.containsKey(scene?.value)) {
                mSpeechSynthesizer.stop()
                mIsRunning = false
                mRunningTask = mRunningTask?.next
                execute(mRunningTask)
            }
        }
    }

    fun setBarrierForScene(scene: Scene) {
        mBarrier[scene.value] = scene
        TTSLogger.debug("mBarrier:$mBarrier")
        tryReScheduleTask()
    }

    fun clearBarrierForScene(scene: Scene) {
        // Removing a barrier restarts nothing; tasks of that scene that were already skipped are
        // gone from the list.
        mBarrier[scene.value]?.let {
            mBarrier.remove(scene.value)
        }
        TTSLogger.debug("mBarrier:$mBarrier")
    }

    override fun onPause() {
        TTSLogger.debug("onPause")
    }

    override fun onResume() {
        TTSLogger.debug("onResume")
    }

    /**
     * Drops the whole list but keeps barriers; reset also clears barriers and stops the
     * synthesizer.
     */
    override fun onStop() {
        TTSLogger.debug("onStop")
        mRunningTask = null
        mIsRunning = false
    }

    override fun onRelease() {
        reset()
    }

    override fun onSpeechCreate(msg: String?, priority: Int, scene: Scene) {
        msg?.apply {
            if (this.length > MAX_LENGTH) {
                enqueueLongTextTask(this, priority)
            } else {
                val task = SpeechTask(this)
                task.state = SpeechTask.STATE_PENDING
                task.priority = priority
                task.scene = scene
                enqueueTask(task)
                TTSLogger.debug("onSpeechCreate：$task")
            }
        }
    }

    override fun onSpeechStart(id: String?) {
        mRunningTask?.state = SpeechTask.STATE_RUNNING
        TTSLogger.debug("onSpeechStart: task = $mRunningTask")
    }

    override fun onSpeechFinish(id: String?) {
        mIsRunning = false
        // The finished head is marked idle, and its successor becomes the head and is spoken.
        mRunningTask?.state = SpeechTask.STATE_IDLE
        TTSLogger.debug("onSpeechFinish : task = $mRunningTask")
        mRunningTask = mRunningTask?.next
        mRunningTask?.let {
            execute(it)
        }
    }

    override fun onSpeechError(id: String?, msg: String?, errCode: Int) {
        TTSLogger.debug("onSpeechError：$msg")
        // An error is handled as a finish, so the failing task is dropped and the queue moves on.
        onSpeechFinish(id)
    }

    companion object {
        fun newInstance() = SpeakTaskExecutor()
        /**
         * Measured in String.length units.
         */
        private const val MAX_LENGTH=50
    }
}
