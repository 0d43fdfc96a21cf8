/*
 * Shows one toast-style dialog at a time on the main thread and queues the rest. enqueue packs
 * text and type into one string and posts MSG_SHOW. The handler then displays it in the host's
 * current Activity or, if a dialog is already showing, moves it to the pending queue. Each display
 * schedules a per-Activity runnable that posts MSG_DISMISS after the duration, and that dismissal
 * pops the next pending entry. init must run first, and all state (dialog, duration, pending,
 * cached runnables) is static and shared.
 */
package com.dorrenor.widget.toast;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrenor.widget.R;
import com.bralevex.library.log.LogUtil;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Toast弹窗管理器，实现无焦点Toast弹窗。
 * <p>
 * 使用ToastManager弹窗无穿透感，不影响用户的正常操作。<br/>
 * 使用{@link android.app.Dialog}重现Toast的功能。
 * </p>
 *
 */
public class ToastManager {
    private static final long DEFAULT_DURATION = 2000;
    private static final int MIN_DURATION = 400;
    private static final int MSG_SHOW = 0;
    private static final int MSG_DISMISS = 1;
    private static Handler handler;
    private static ToastDialog dialog;
    /**
     * One value serves every message. Each enqueue overwrites it, so a message shown later from
     * the pending queue uses the duration of the most recent enqueue.
     */
    private static long duration = DEFAULT_DURATION;
    /**
     * Holds encoded text-plus-type strings waiting for the current dialog to close, in FIFO order.
     */
    private static BlockingQueue<String> pending= new LinkedBlockingDeque<>();
    /**
     * One dismiss runnable per Activity simple class name. It is reused so cancelForActivity can
     * remove it from the handler.
     */
    private static HashMap<String,Runnable> dismissTasks = new HashMap<>();
    /**
     * Joins text and type in queued entries. Decoding splits on it, so it must appear only once
     * per entry.
     */
    private static String messageSeparator ="【ToastUtil】";

    private static ToastHost host;

    /**
     * 取消弹窗
     *
     */
    public static void cancelAll() {
        try {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
            if (pending != null) {
                pending.clear();
            }
            if (dismissTasks != null)
                dismissTasks.clear();
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    /**
     * Supplies readiness and the Activity to show in; enqueue and displayToast do nothing while
     * isReady is false.
     */
    public interface ToastHost {
        boolean isReady();
        @Nullable Activity getCurrentActivity();
    }

    public static void init(ToastHost host) {
        ToastManager.host = host;
        // Bound to the main looper, so every display and dismissal runs on the UI thread whatever
        // thread the caller is on.
        handler = new ToastHandler(Looper.getMainLooper());
    }




    /**
     * 弹窗ToastManager
     *
     * @param message 弹窗提醒消息体
     * @param type    消息类型
     */
    public static void show(String message, int type) {
        enqueue(message, DEFAULT_DURATION, type);
    }

    /**
     * 取消当前的Activity所弹出的ToastManager
     *
     */
    public static void cancelForActivity(Activity activity) {
        try {
            // A dialog owned by another Activity is left alone. With no dialog, only this
            // Activity's cached dismissal is removed. Pending messages are kept.
            if (dialog != null && dialog.getActivity() != activity) {
                return;
            }
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            Runnable runnable = dismissTasks != null ? dismissTasks.get(getActivityKey(activity)) : null;
            if (runnable != null && handler != null)
                handler.removeCallbacks(runnable);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }


    /**
     * 弹窗ToastManager
     *
     * @param message 弹窗提醒消息体
     */
    public static void showInfo(String message) {
        show(message, ToastType.INFO);
    }

    /**
     * 弹窗ToastManager
     *
     * @param message  弹窗提醒消息体
     * @param duration 提醒时间
     */
    public static void showDuration(String message, long duration) {
        enqueue(message, duration, ToastType.INFO);
    }


    public static void enqueue(String message, long duration, int type) {
        // Messages are dropped, not queued, when they are empty, when init has not run, or while
        // the host is not ready.
        if (TextUtils.isEmpty(message) || (host == null || !host.isReady()))
            return;
        ToastManager.duration = duration;
        Message msg = Message.obtain();
        msg.what = MSG_SHOW;
        // Example: "Saved" with type 2 becomes "Saved【ToastUtil】2".
        msg.obj = message + messageSeparator + type;
        handler.sendMessage(msg);
    }


    /**
     * 显示一个Toast类型的提醒,可定时自动关闭。
     *
     */
    private static void displayToast(Activity activity, String message, int type) {
        try {
            // Returns while a dialog is visible; the handler calls here only after dismissing the
            // dialog or finding it not showing.
            if (activity == null || (host == null || !host.isReady()) || (dialog != null && dialog.isShowing()))
                return;
            // The existing dialog is reused only for the same Activity; another Activity gets a
            // fresh dialog and layout.
            if (dialog == null || dialog.getActivity() != activity) {
                dialog = new ToastDialog(activity);
                dialog.setContentView(R.layout.toast_view);
            }
            ImageView imgToast = dialog.findViewById(R.id.imgToast);
            switch (type) {
                case ToastType.SUCCESS:
                    imgToast.setVisibility(View.VISIBLE);
                    imgToast.setImageResource(R.drawable.ic_success);
                    break;
                case ToastType.ERROR:
                    imgToast.setVisibility(View.VISIBLE);
                    imgToast.setImageResource(R.drawable.ic_error);
                    break;
                case ToastType.WARNING:
                    imgToast.setVisibility(View.VISIBLE);
                    imgToast.setImageResource(R.drawable.ic_warn);
                    break;
                default:
                    imgToast.setVisibility(View.GONE);
                    break;

            }
            TextView txtToast = dialog.findViewById(R.id.txtToast);
            if (!TextUtils.isEmpty(message))
                txtToast.setText(message.trim());
            dialog.show();
            // Durations under 400 ms, such as the 0 or 1 of the Toast length constants, become
            // 2000 ms.
            if (duration < MIN_DURATION)
                duration = DEFAULT_DURATION;
            // Keyed by simple class name, so two instances of one Activity class share a runnable.
            Runnable runnable = dismissTasks.get(getActivityKey(activity));
            if (runnable == null) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        Message msg = Message.obtain();
                        msg.what = MSG_DISMISS;
                        handler.sendMessage(msg);
                    }
                };
                dismissTasks.put(getActivityKey(activity), runnable);
            }
            // The runnable posts MSG_DISMISS rather than dismissing directly, so dismissal and the
            // next queued message go through the same handler path.
            handler.postDelayed(runnable, duration);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    private static String getActivityKey(Activity activity) {
        String key;
        try {
            key = activity.getClass().getSimpleName();
        } catch (Exception e) {
            LogUtil.e(e);
            // Reached, for example, when activity is null.
            key = "unknown";
        }
        return key;
    }

    private static void showWithCurrentActivity(String message,int type) {
        // A null current Activity makes displayToast return, so the message is lost rather than
        // queued again.
        if (host != null) {
            displayToast(host.getCurrentActivity(), message,type);
        }
    }

    private static class ToastHandler extends Handler {
        private ToastHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            try {
                switch (msg.what) {
                    case MSG_DISMISS: {
                        try {
                            // The dialog field stays set after dismissal, which lets displayToast
                            // reuse it for the same Activity.
                            if (dialog != null)
                                dialog.dismiss();
                            // Shows the oldest pending entry. Its own display schedules the next
                            // dismissal, which keeps the chain going.
                            if (pending.size() > 0) {
                                String message = pending.remove();
                                String[] str = message.split(messageSeparator);
                                showWithCurrentActivity(str[0],Integer.parseInt(str[1]));
                            }
                        } catch (Exception e) {
                            LogUtil.e(e);
                        }
                        break;
                    }
                    default: {
                        try {
                            String msgStr = (String) msg.obj;
                            if (dialog != null && dialog.isShowing()) {
                                // Removing first moves an identical text and type that is already
                                // waiting to the tail instead of queuing it twice.
                                pending.remove(msgStr);
                                pending.add(msgStr);
                            } else {
                                // str[0] is the text and str[1] is the type code.
                                String[] str = msgStr.split(messageSeparator);
                                showWithCurrentActivity(str[0],Integer.parseInt(str[1]));
                            }
                        } catch (Exception e) {
                            LogUtil.e(e);
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }
    }

}
