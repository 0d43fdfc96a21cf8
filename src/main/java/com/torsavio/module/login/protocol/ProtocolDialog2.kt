/*
 * Holds the text and preference key given through setKey and setContent and keeps both in the
 * saved state, because a recreated fragment does not get those calls again. The text reaches the
 * view directly when the view already exists, or otherwise in onViewCreated.
 */
package com.torsavio.module.login.protocol

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.storage.SPUtil
import com.torsavio.module.login.R

/**
 * The one-time protocol notice built by ProtocolDialogHelper. Agreeing records the dialog's key in
 * SPUtil so the notice is not shown again; disagreeing closes the app, as the permission page's
 * cancel does.
 */
class ProtocolDialog2 : DialogFragment() {

    /**
     * Null until setKey is called; agree writes a preference only when it is set.
     */
    private var key: String? = null
    private var content: CharSequence? = null

    fun setKey(key: String) {
        this.key = key
    }

    fun setContent(content: CharSequence) {
        this.content = content
        // Before the view exists this line does nothing, and onViewCreated applies the stored text
        // instead.
        view?.findViewById<TextView>(R.id.tv_protocol_content)?.text = content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Saved values win, and a missing entry keeps whatever was set before, so a key from
            // setKey is not wiped.
            key = it.getString(STATE_KEY) ?: key
            content = it.getCharSequence(STATE_CONTENT) ?: content
        }
        // The user has to choose one of the two buttons.
        isCancelable = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_KEY, key)
        outState.putCharSequence(STATE_CONTENT, content)
    }

    private companion object {
        const val STATE_KEY = "protocol_dialog_key"
        const val STATE_CONTENT = "protocol_dialog_content"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_protocol2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_protocol_content).apply {
            text = content
            // The document titles are ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
        }
        view.findViewById<Button>(R.id.btn_protocol_agree).setOnClickListener {
            key?.let { SPUtil.putBoolean(it, true) }
            // dismissAllowingStateLoss avoids the exception dismiss would throw when the click
            // lands after the state has been saved.
            dismissAllowingStateLoss()
        }
        view.findViewById<Button>(R.id.btn_protocol_disagree).setOnClickListener {
            dismissAllowingStateLoss()
            // The dialog is dismissed first, then every activity is finished.
            ActivityLifecycleManager.finishAllActivity()
        }
    }
}
