/*
 * Shows a settings screen with two switches and three checkboxes that choose which kinds of orders
 * to filter, loaded from and saved to the server through the presenter. initView first sets every
 * control to checked, and showModeSetting then applies the server response. Each time,
 * computeFilterFlags stores a bit-flag snapshot of the controls in savedFilterFlags, and
 * onBackPressed compares a fresh snapshot against it to warn about unsaved changes. Saving turns
 * each control into a 0/1 value, and a server status of 2 on either switch is sent back unchanged.
 * showHint shares one lazily built bottom dialog for every explanatory message.
 */
package com.dorrenor.module.personmodule

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.fenrano.api.ModeSettingContract
import com.fenrano.api.setOnClickWithDebounce
import com.fenrano.api.showToast
import com.torsavio.module.basecommon.base.BaseMvpKoinActivity
import com.torsavio.module.basecommon.request.ModeSettingRequest
import com.torsavio.module.basecommon.response.driver.ModeSettingResponse
import com.dorrenor.module.personmodule.R
import com.dorrenor.module.personmodule.presenter.ModeSettingPresenter
import com.dorrenor.module.personmodule.view.CustomMaterialCheckBox
import com.dorrenor.module.personmodule.view.CustomSwitchMaterial
import com.dorrenor.widget.dialog.BottomDialog
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import com.bralevex.arch.mvp.RequiresPresenter
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene

@Route(path = "/person/mode_setting")
@RequiresPresenter(presenter = ModeSettingPresenter::class)
class ModeSettingActivity :
    BaseMvpKoinActivity<ModeSettingContract.View, ModeSettingPresenter>(),
    ModeSettingContract.View {

    /**
     * Snapshot of computeFilterFlags at the last load, starting as 0; onBackPressed warns whenever
     * the live controls differ from it.
     */
    var savedFilterFlags = 0

    // Bit flags of the checked controls, compared with savedFilterFlags to detect unsaved changes
    var didiSwitch_FLAG = 1
    /**
     * Each flag doubles the previous one, giving the distinct bits 1, 2, 4, 8 and 16, so any mix
     * of checked controls maps to one value from 0 to 31.
     */
    var didiAirport_FLAG = didiSwitch_FLAG shl 1
    var hxzSwitch_FLAG = didiAirport_FLAG shl 1
    var hxzStation_FLAG = hxzSwitch_FLAG shl 1
    var hxzAirport_FLAG = hxzStation_FLAG shl 1

    /**
     * ORs together the bit of each checked control, so all five checked gives 31, and only the two
     * switches checked gives 1 or 4 = 5; the order of the checks does not matter.
     */
    private fun computeFilterFlags(): Int {
        var flag = 0
        val didiSwitch = findViewById<CustomSwitchMaterial>(R.id.switch_didi_order)
        if (didiSwitch.isChecked) {
            flag = flag or didiSwitch_FLAG
        }
        val didiAirportSwitch =
            findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_and_station_order_from_didi)
        if (didiAirportSwitch.isChecked) {
            flag = flag or didiAirport_FLAG
        }
        val hxzSwitch = findViewById<CustomSwitchMaterial>(R.id.switch_huaxiaozhu_order)
        if (hxzSwitch.isChecked) {
            flag = flag or hxzSwitch_FLAG
        }
        val hxzStationSwitch =
            findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_station_order_from_huaxiaozhu)
        if (hxzStationSwitch.isChecked) {
            flag = flag or hxzStation_FLAG
        }
        val hxzAirportSwitch =
            findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_order_from_huaxiaozhu)
        if (hxzAirportSwitch.isChecked) {
            flag = flag or hxzAirport_FLAG
        }
        return flag
    }

    /**
     * Asks the user to confirm leaving without saving; the positive button finishes the activity,
     * while the negative button only closes the dialog and keeps the screen open.
     */
    private fun showUnsavedDialog() {
        SkioAlertDialog.Builder(this@ModeSettingActivity)
            .message(getString(R.string.str_hint_have_not_save_the_setting))
            .positiveText(getString(R.string.str_ok))
            .positiveListener { _, _ ->
                finish()
            }
            .negativeText(getString(R.string.str_cancel))
            .build()
            .show()
    }

    /**
     * The toolbar close icon also routes here, so both ways out go through the same
     * unsaved-changes check.
     */
    override fun onBackPressed() {
        val currFilterFlags = computeFilterFlags()
        if (currFilterFlags != savedFilterFlags) {
            showUnsavedDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the enter animation applies to this launch; finish plays
        // the matching slide-out.
        overridePendingTransition(R.anim.slide_bottom_to_top, R.anim.no_anim)
        super.onCreate(savedInstanceState)
        mToolbar?.titleColor = ContextCompat.getColor(this, R.color.text_dark)
        mToolbar?.menuIcon = R.drawable.ic_close_dark
        mToolbar?.menuIconListener = {
            onBackPressed()
        }
    }

    private var response: ModeSettingResponse? = null

    /**
     * StateListDrawable uses the first state set that matches, so the order of addState calls
     * matters: activated plus checked shows the checked track, activated plus unchecked shows the
     * unchecked track, and deactivated plus checked shows a translucent primary-colour track.
     */
    private fun createTrackDrawable(): StateListDrawable {
        val sld = StateListDrawable()
        val alphaTrackDrawable = GradientDrawable()
        // The 16dp corner radius applies only to the translucent track built here; the other
        // states use drawable resources.
        alphaTrackDrawable.cornerRadius = SizeUtils.dp2px(16F).toFloat()
        // Alpha 50 out of 255 gives the deactivated-but-checked track a faded look.
        alphaTrackDrawable.setColor(
            ColorUtils.setAlphaComponent(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                ), 50
            )
        )
        sld.addState(
            intArrayOf(
                android.R.attr.state_activated,
                android.R.attr.state_checked
            ), ContextCompat.getDrawable(this, R.drawable.switcher_track_checked)
        )
        sld.addState(
            intArrayOf(
                android.R.attr.state_activated,
                -android.R.attr.state_checked
            ), ContextCompat.getDrawable(this, R.drawable.switcher_track_unchecked)
        )
        sld.addState(
            intArrayOf(
                -android.R.attr.state_activated,
                android.R.attr.state_checked
            ), alphaTrackDrawable
        )
        // The empty state array matches every state, so it must stay last or it would hide the
        // entries above it.
        sld.addState(
            intArrayOf(), ContextCompat.getDrawable(
                this,
                R.drawable.switcher_track_unchecked
            )
        )
        return sld
    }

    override fun registerListener() {
        // touchDisabled is a callback on the custom switch; here it only shows a hint, with no
        // button, so showHint never skips it and nothing is spoken.
        findViewById<CustomSwitchMaterial>(R.id.switch_didi_order)
            ?.touchDisabled = {
                showHint(null, getString(R.string.str_cant_close_order_from_didi), null)
            }
        // On a CompoundButton the click listener runs after the toggle, so isChecked is already
        // the new value; showHint returns early while it is checked, so the hint and speech appear
        // only when the user turns the switch off.
        findViewById<CustomSwitchMaterial>(R.id.switch_huaxiaozhu_order)
            ?.setOnClickListener {
                (it as?CompoundButton)?.let {
                    val hint = getString(R.string.str_filter_order_from_huaxiaozhu_hint)
                    showHint(it, hint, getString(R.string.str_filter_order_from_huaxiaozhu_hint))
                }
            }

        // Keeps the two checkboxes under this switch in step with it: off unchecks and deactivates
        // both, and on checks and activates both. The same cascade also fires on programmatic
        // setChecked calls.
        findViewById<CustomSwitchMaterial>(R.id.switch_huaxiaozhu_order)?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_order_from_huaxiaozhu)
                    ?.isChecked = false
                findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_station_order_from_huaxiaozhu)
                    ?.isChecked = false
                findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_order_from_huaxiaozhu)
                    .isActivated = false
                findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_station_order_from_huaxiaozhu)
                    .isActivated = false
            } else {
                findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_order_from_huaxiaozhu)
                    ?.isChecked = true
                findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_station_order_from_huaxiaozhu)
                    ?.isChecked = true
                findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_order_from_huaxiaozhu)
                    .isActivated = true
                findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_station_order_from_huaxiaozhu)
                    .isActivated = true
            }
        }

        findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_and_station_order_from_didi)
            ?.setOnClickListener {
                (it as?CompoundButton)?.let {
                    val hint = getString(R.string.str_filter_station_and_airport_order_from_didi_hint)
                    showHint(it, hint, getString(R.string.str_filter_station_and_airport_order_from_didi_hint))
                }
            }

        findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_station_order_from_huaxiaozhu)
            ?.setOnClickListener {
                (it as?CompoundButton)?.let {
                    val hint = getString(R.string.str_filter_station_order_from_huaxiaozhu_hint)
                    showHint(it, hint, getString(R.string.str_filter_station_order_from_huaxiaozhu_hint))
                }
            }

        findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_order_from_huaxiaozhu)
            ?.setOnClickListener {
                (it as?CompoundButton)?.let {
                    val hint = getString(R.string.str_filter_airport_order_from_huaxiaozhu_hint)
                    showHint(it, hint, getString(R.string.str_filter_airport_order_from_huaxiaozhu_hint))
                }
            }

        findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_station_order_from_huaxiaozhu)
            ?.touchDisabled = {
                showHint(null, getString(R.string.str_cant_handle_station_order_from_huaxiaozhu_hint), null)
            }
        findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_order_from_huaxiaozhu)
            ?.touchDisabled = {
                showHint(null, getString(R.string.str_cant_handle_airport_order_from_huaxiaozhu_hint), null)
            }
        // Builds the request from the current controls and hands it to the presenter; the debounce
        // keeps rapid taps from sending duplicate saves.
        findViewById<Button>(R.id.save_mode_setting)?.let {
            it.setOnClickWithDebounce {
                val modeSettingRequest = ModeSettingRequest()
                // A switch whose loaded status was 2 is always sent back as 2, whatever its
                // checked state. With no response yet, 2 != null holds, so the switch is read
                // normally.
                if (2 != response?.filterOrderStatusDidi) {
                    modeSettingRequest.filterOrderStatusDidi =
                        findViewById<CustomSwitchMaterial>(R.id.switch_didi_order).let {
                            toFilterValue(it)
                        }
                } else {
                    modeSettingRequest.filterOrderStatusDidi = 2
                }
                if (2 != response?.filterOrderStatusHxz) {
                    modeSettingRequest.filterOrderStatusHxz =
                        findViewById<CustomSwitchMaterial>(R.id.switch_huaxiaozhu_order).let {
                            toFilterValue(it)
                        }
                } else {
                    modeSettingRequest.filterOrderStatusHxz = 2
                }
                // The three checkboxes have no status-2 case and are always read from their
                // checked state.
                modeSettingRequest.filterOrderStatusDidiAirport =
                    findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_and_station_order_from_didi).let {
                        toFilterValue(it)
                    }
                modeSettingRequest.filterOrderStatusHxzStation =
                    findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_station_order_from_huaxiaozhu).let {
                        toFilterValue(it)
                    }
                modeSettingRequest.filterOrderStatusHxzAirport =
                    findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_order_from_huaxiaozhu).let {
                        toFilterValue(it)
                    }
                presenter?.saveModeSetting(modeSettingRequest)
            }
        }
    }

    /**
     * Checked maps to 0 and unchecked to 1, the reverse of a usual boolean flag; showModeSetting
     * reads the same encoding, treating 0 as checked.
     */
    private fun toFilterValue(compoundButton: CompoundButton) = if (compoundButton.isChecked) {
        0
    } else {
        1
    }

    /**
     * Built once on the first showHint call and reused afterwards, so later hints only swap the
     * message text.
     */
    private var hintDialog: BottomDialog? = null

    /**
     * v is the control that triggered the hint, or null to always show it; speakText, when given,
     * is also spoken through SpeechManager before the dialog appears.
     */
    private fun showHint(v: CompoundButton?, text: String, speakText: String?) {
        if (v != null && v.isChecked)
            return
        speakText?.let {
            SpeechManager.speak(it, Scene.Application, 5)
        }
        // The dialog cannot be dismissed by tapping outside it; the only way to close it is its OK
        // button.
        if (null == hintDialog) {
            hintDialog = BottomDialog(this).also {
                it.setCanceledOnTouchOutside(false)
            }
            val view =
                LayoutInflater.from(this).inflate(R.layout.layout_mode_setting_hint, null)
            val btnOk = view.findViewById<Button>(R.id.btn_ok)
            btnOk.setOnClickWithDebounce {
                hintDialog?.dismiss()
            }
            hintDialog?.setCustomView(view)
        }
        // The text is set on every call, after the one-time setup, so a reused dialog always shows
        // the latest message.
        hintDialog?.getCustomView()?.findViewById<TextView>(R.id.tv_mode_setting_hint)?.let {
            it.text = text
        }
        hintDialog?.show()
    }

    /**
     * Default state before the server responds: every control checked and activated, with
     * savedFilterFlags captured as 31 so that backing out before any change shows no warning.
     */
    override fun initView() {
        findViewById<CustomSwitchMaterial>(R.id.switch_didi_order)?.trackDrawable =
            createTrackDrawable()
        findViewById<CustomSwitchMaterial>(R.id.switch_huaxiaozhu_order)?.trackDrawable =
            createTrackDrawable()
        findViewById<CustomSwitchMaterial>(R.id.switch_didi_order)
            ?.setChecked(true)
        findViewById<CustomSwitchMaterial>(R.id.switch_huaxiaozhu_order)
            ?.setChecked(true)
        findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_and_station_order_from_didi)
            ?.setChecked(true)
        findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_station_order_from_huaxiaozhu)
            ?.setChecked(true)
        findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_order_from_huaxiaozhu)
            ?.setChecked(true)
        // Taken after the setChecked calls, so the snapshot holds all five bits, 31.
        savedFilterFlags = computeFilterFlags()
        findViewById<CustomSwitchMaterial>(R.id.switch_didi_order)
            ?.isActivated = true
        findViewById<CustomSwitchMaterial>(R.id.switch_huaxiaozhu_order)
            ?.isActivated = true
        findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_and_station_order_from_didi)
            ?.isActivated = true
        findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_order_from_huaxiaozhu)
            ?.isActivated = true
        findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_station_order_from_huaxiaozhu)
            ?.isActivated = true
        // One scaled thumb drawable instance is shared by both switches.
        val thumbDrawable = scaleDrawable(
            ContextCompat.getDrawable(
                this@ModeSettingActivity,
                R.drawable.switcher_thumb
            )
        )
        findViewById<CustomSwitchMaterial>(R.id.switch_didi_order)
            ?.thumbDrawable = thumbDrawable
        findViewById<CustomSwitchMaterial>(R.id.switch_huaxiaozhu_order)
            ?.thumbDrawable = thumbDrawable
    }

    /**
     * Requires a BitmapDrawable; the cast throws for null or any other Drawable type. The bitmap
     * is resized to 30dp square with filtering off.
     */
    private fun scaleDrawable(drawable: Drawable?): Drawable {
        val bitmapSrc = (drawable as BitmapDrawable).bitmap
        val resizeImage = Bitmap.createScaledBitmap(
            bitmapSrc, SizeUtils.dp2px(30F),
            SizeUtils.dp2px(30F), false
        )
        return BitmapDrawable(resources, resizeImage)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The API must be set on the presenter before loadModeSetting starts the request.
        presenter?.setApi(api)
        presenter?.loadModeSetting()
    }

    /**
     * White status and navigation bars with light-mode icons off and no gradient, matching the
     * white toolbar set in onCreate.
     */
    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.white)
    }

    override fun isGradientStatusBar(): Boolean = false

    override fun navigationBarColor(): Int {
        return ContextCompat.getColor(this, R.color.white)
    }

    override fun isBarDarkMode(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mode_setting
    }

    override fun getBarTitle(): String {
        val title = getString(R.string.str_mode_setting)
        return title
    }

    /**
     * Applies the server values to the controls, then resets the unsaved-changes baseline. A null
     * response skips the update, so the baseline is taken from the current default controls.
     */
    override fun showModeSetting(res: ModeSettingResponse?) {
        if (null != res) {
            response = res
            // The row is shown only when the enable flag is exactly true; null or false hides it.
            findViewById<LinearLayout>(R.id.ll_filter_didi_order).visibility =
                if (true == res.filterOrderStatusDidiEnable) View.VISIBLE
                else View.GONE
            // Status 2 deactivates the switch but still checks it, which gives the faded track
            // from createTrackDrawable. Status 0 also checks it, while 1 or null leaves it
            // unchecked.
            if (2 == res.filterOrderStatusDidi) {
                findViewById<CustomSwitchMaterial>(R.id.switch_didi_order)
                    ?.isActivated = false
            }
            findViewById<CustomSwitchMaterial>(R.id.switch_didi_order)
                ?.let { v ->
                    val check = if (0 == res.filterOrderStatusDidi) {
                        true
                    } else {
                        2 == res.filterOrderStatusDidi
                    }
                    v.setChecked(check)
                }
            // Only a value of 0 checks a checkbox; any other value, including null, unchecks it.
            findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_and_station_order_from_didi)
                .isChecked = 0 == res.filterOrderStatusDidiAirport
            findViewById<LinearLayout>(R.id.ll_filter_hxz_order).visibility =
                if (true == res.filterOrderStatusHxzEnable) View.VISIBLE
                else View.GONE
            if (2 == res.filterOrderStatusHxz) {
                findViewById<CustomSwitchMaterial>(R.id.switch_huaxiaozhu_order)
                    ?.isActivated = false
            }
            // The switch is set before its two checkboxes, so the values applied to the checkboxes
            // below override whatever the checked-change cascade did to them.
            findViewById<CustomSwitchMaterial>(R.id.switch_huaxiaozhu_order)
                ?.let { v ->
                    val check = if (0 == res.filterOrderStatusHxz) {
                        true
                    } else {
                        2 == res.filterOrderStatusHxz
                    }
                    v.setChecked(check)
                }
            findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_station_order_from_huaxiaozhu)
                .isChecked = 0 == res.filterOrderStatusHxzStation
            findViewById<CustomMaterialCheckBox>(R.id.checkbox_accept_airport_order_from_huaxiaozhu)
                .isChecked = 0 == res.filterOrderStatusHxzAirport
        }
        // Example: switch statuses 0 and 2, didi airport 1, hxz station 0, hxz airport 1 gives
        // flags 1 or 4 or 8 = 13.
        savedFilterFlags = computeFilterFlags()
    }

    /**
     * Hides any loading indicator first, then shows a toast only when a message is present.
     */
    override fun showError(message: String?) {
        dismissLoading()
        message?.let {
            showToast(it)
        }
    }

    override fun finish() {
        // The exit animation is set after super.finish so it replaces the default transition for
        // this close.
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_top_to_bottom)
    }
}
