/*
 * Update prompt dialog with a message, an update-now button, an optional close icon and a progress
 * row. The Builder stores the message, force flag and click listener in fields before the views
 * exist, and initView reads those fields once, so they must be set before it runs. After that,
 * showProgress and showUpdateBtn switch between the download-progress state and the button state,
 * and setProgress fills in the percentage.
 */
package com.bralevex.library.appupdate.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorrenor.widget.dialog.base.BaseDialog;
import com.bralevex.library.appupdate.R;
import com.bralevex.library.baselibrary.base.SkioActivity;

public class UpdateDialog extends BaseDialog {
    private ImageView mIvClose;
    private TextView mMsgRoot;
    private ProgressBar mProgressBar;
    private LinearLayout mProtressRoot;
    private TextView mTvProgress;
    private TextView mTvUpdateNow;
    /**
     * Receives update-now clicks; while it is null the button does nothing.
     */
    View.OnClickListener listener;
    String updateMsg;
    boolean forceUpdate;

    public UpdateDialog(@NonNull Context context) {
        super(context);
    }

    public UpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.update_dialog;
    }

    @Override
    public void initView() {
        // Back presses and outside touches cannot close it, so the close icon is the only way out,
        // and that icon is hidden for forced updates.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        mMsgRoot = (TextView) findViewById(R.id.msg_root);
        mTvUpdateNow = (TextView) findViewById(R.id.tv_update_now);
        mProtressRoot = (LinearLayout) findViewById(R.id.protress_root);
        mTvProgress = (TextView) findViewById(R.id.tv_progress);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mIvClose = (ImageView) findViewById(R.id.iv_close);


        // A null or empty message leaves the message view with its layout text.
        if (!TextUtils.isEmpty(updateMsg)) {
            mMsgRoot.setText(updateMsg);
        }
        showUpdateBtn(forceUpdate);

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mTvUpdateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
    }

    public void setDownloadlick(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * Needs initView to have run, since it writes to the found views; for example 42 shows "42%"
     * and sets the bar to 42.
     */
    public void setProgress(int progress) {
        mTvProgress.setText(progress + "%");
        mProgressBar.setProgress(progress);
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    /**
     * Download mode: the progress row appears and both the close icon and the button are hidden,
     * so the user can neither close the dialog nor start a second download.
     */
    public void showProgress() {
        if (mProtressRoot.getVisibility() != View.VISIBLE) {
            mProtressRoot.setVisibility(View.VISIBLE);
        }
        if (mIvClose.getVisibility() != View.GONE) {
            mIvClose.setVisibility(View.GONE);
        }
        if (mTvUpdateNow.getVisibility() != View.GONE) {
            mTvUpdateNow.setVisibility(View.GONE);
        }
    }

    /**
     * Prompt state, used at setup and when an open dialog is shown again after a failed download;
     * for forced updates the close icon stays hidden.
     */
    public void showUpdateBtn(boolean forceUpdate) {
        mProtressRoot.setVisibility(View.GONE);
        mIvClose.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        mTvUpdateNow.setVisibility(View.VISIBLE);
    }

    /**
     * Fluent setup in which each method stores a value on the one dialog created in the
     * constructor; build returns that same instance without showing it.
     */
    public static class Builder {
        UpdateDialog dialog;

        public Builder(SkioActivity activity) {
            dialog = new UpdateDialog(activity);
        }

        public UpdateDialog build() {
            return dialog;
        }

        public Builder downloadClick(View.OnClickListener listener) {
            dialog.setDownloadlick(listener);
            return this;
        }

        public Builder forceUpdate(boolean force) {
            dialog.setForceUpdate(force);
            return this;
        }

        public Builder updateMsg(String msg) {
            dialog.setUpdateMsg(msg);
            return this;
        }
    }
}
