/*
 * Lets the user choose which map app handles navigation and whether navigation opens
 * automatically, keeping both in a NavSettingConfig stored through SPUtil. On start it asks the
 * presenter whether other navigation apps are allowed and loads the saved config into the chooser
 * row and the switch. Tapping the row opens a bottom dialog whose list comes from NavTypeAdapter,
 * with the current type highlighted. Picking an installed app changes only the in-memory config,
 * which is written back in onDestroy.
 */
package com.dorrenor.module.personmodule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenrano.api.DialogManager
import com.fenrano.api.NavItem
import com.fenrano.api.NaviSettingContract
import com.google.android.material.switchmaterial.SwitchMaterial
import com.torsavio.module.basecommon.base.BaseMvpKoinActivity
import com.torsavio.module.basecommon.config.NavSettingConfig
import com.torsavio.module.basecommon.config.NavType
import com.torsavio.module.basecommon.response.driver.NaviSettingResponse
import com.dorrenor.module.personmodule.presenter.NaviSettingPresenter
import com.dorrenor.widget.dialog.BottomDialog
import com.dorrenor.widget.viewgroup.tab.SettingTabLayout
import com.bralevex.arch.mvp.RequiresPresenter
import com.bralevex.library.util.device.IntentUtil
import com.bralevex.library.util.storage.SPUtil

@RequiresPresenter(presenter = NaviSettingPresenter::class)
class NavigateSettingActivity : BaseMvpKoinActivity<NaviSettingContract.View, NaviSettingPresenter>(),
    NaviSettingContract.View {

    /**
     * Shared state for the whole screen: the list click, the switch and the presenter result all
     * mutate it, and onDestroy persists it.
     */
    private var navSettingConfig: NavSettingConfig? = null
    private var adapter:NavTypeAdapter? = null
    private var dialog:BottomDialog? = null
    private var navItems:List<NavItem>? = null

    private fun loadNavSettingConfig():NavSettingConfig?{
        return SPUtil.getObject("nav_setting_config", NavSettingConfig::class.java)
    }

    private fun saveNavSettingConfig(){
        // A null config is saved as a fresh default rather than skipped.
        SPUtil.saveObject("nav_setting_config", navSettingConfig?:NavSettingConfig())
    }

    override fun getBarTitle(): String {
        return getString(R.string.str_nav_setting)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_navigate_setting
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.setApi(getApi())
        presenter?.queryNavigationEnableState()
        // A missing stored config falls back to a default instance, so later code can treat it as
        // present.
        navSettingConfig = loadNavSettingConfig()?:NavSettingConfig()

        findViewById<SettingTabLayout>(R.id.ll_choose_navigate)?.apply {
            val navType = navSettingConfig?.navType
            // Only BAIDU and GAODE get their own labels; INSIDE, any other type or no type shows
            // the default label.
            subTitle = if (navType != null) {
                when(navType){
                    NavType.BAIDU -> getString(R.string.str_nav_bd)
                    NavType.GAODE -> getString(R.string.str_nav_gd)
                    else -> getString(R.string.str_nav_default)
                }
            }else{
                getString(R.string.str_nav_default)
            }
        }

        findViewById<SwitchMaterial>(R.id.auto_nav_switch)?.apply {
            // When the stored flag is absent, the switch starts checked.
            isChecked = navSettingConfig?.isAutoOpenNavigation?:true
        }
    }

    override fun initView() {
        val view = View.inflate(this, R.layout.layout_nav_setting_view, null) as ListView

        // The built-in entry uses this app's own package name, so the installed-package check
        // below passes for it.
        navItems = arrayOf(
            NavItem(getString(R.string.str_nav_default),NavType.INSIDE,packageName),
            NavItem(getString(R.string.str_nav_gd),NavType.GAODE,"com.autonavi.minimap"),
            NavItem(getString(R.string.str_nav_bd),NavType.BAIDU,"com.baidu.BaiduMap")
        ).asList()

        adapter = NavTypeAdapter(this, navItems)
        view.adapter = adapter
        // Every valid click refreshes the row's subtitle afterwards, including clicks on an app
        // that is not installed.
        view.setOnItemClickListener { parent, view, position, id ->
            if(position<0){
                return@setOnItemClickListener
            }
            (parent.adapter.getItem(position) as NavItem?)?.let {
                // For a missing app, an info dialog is shown and the config and open list stay
                // unchanged. For an installed one, the type is stored and the list closes.
                if(!IntentUtil.hasPackageInstalled(this@NavigateSettingActivity, it.packageName)) {
                    DialogManager.showCancelableSkioMessage(
                        this@NavigateSettingActivity,
                        getString(R.string.str_map_application_uninstalled),
                        getString(R.string.str_i_known)
                    ) {}
                } else {
                    navSettingConfig?.navType = it.navType
                    dialog?.dismiss()
                }
            }

            findViewById<SettingTabLayout>(R.id.ll_choose_navigate)?.apply {
                subTitle = navSettingConfig?.navType?.value
            }
        }

        findViewById<SettingTabLayout>(R.id.ll_choose_navigate)?.apply {
            subTitleClickListener = View.OnClickListener {
                // The dialog and its ListView are created on the first tap and reused after that.
                if (dialog == null) {
                    dialog = BottomDialog(this@NavigateSettingActivity)
                    dialog?.setCustomView(view)
                }

                // The checked flags are rebuilt on each open so exactly the current type is
                // highlighted. For example, with GAODE stored, only the second entry is checked.
                navItems?.forEach {
                    it.checked = it.navType == navSettingConfig?.navType
                }

                adapter?.notifyDataSetChanged()

                dialog?.show()
            }
        }


        findViewById<SwitchMaterial>(R.id.auto_nav_switch)?.apply {
            // Toggling only updates memory; the value reaches storage when onDestroy saves the
            // config.
            setOnCheckedChangeListener { buttonView, isChecked ->
                navSettingConfig?.isAutoOpenNavigation = isChecked
            }
        }
    }


    override fun navigationBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_161823)
    }

    override fun isBarDarkMode(): Boolean {
        return true
    }

    override fun registerListener() {
    }

    override fun showMessage(message: String?) {
    }

    override fun onNaviSettingResult(response: NaviSettingResponse?) {
        // A null flag leaves both the navigation type and the row's visibility as they were.
        response?.otherNevigationSwitchEnable?.let {
            if (!it) {
                // Other navigation apps are disabled: fall back to the built-in one and hide the chooser
                navSettingConfig?.navType = NavType.INSIDE
                // The forced INSIDE type is persisted with the rest of the config on destroy.
                findViewById<SettingTabLayout>(R.id.ll_choose_navigate)?.visibility = View.GONE
            } else {
                findViewById<SettingTabLayout>(R.id.ll_choose_navigate)?.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        // Saving happens before super.onDestroy so the latest in-memory choices are stored.
        saveNavSettingConfig()
        super.onDestroy()
    }


    /**
     * Renders NavItems as text rows, using checked to pick the text colour; a null list gives a
     * count of zero.
     */
    class NavTypeAdapter(private val ctx: Context, val items: List<NavItem>?):BaseAdapter(){



        override fun getCount(): Int {
            return items?.size?:0
        }

        override fun getItem(position: Int): NavItem? {
            // With a null list this returns null, and getView then leaves the row's text
            // untouched.
            return items?.get(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var view:View? = null
            val holder:NavTypeHolder
            // A new row is inflated only when no recycled view is offered; the holder kept in the
            // tag avoids repeated findViewById calls.
            if(convertView == null){
                view = LayoutInflater.from(ctx).inflate(R.layout.item_nav_type, parent , false)
                holder = NavTypeHolder()
                holder.navText = view.findViewById(R.id.navText)
                view.tag = holder
            }else{
                view = convertView
                holder = view.tag as NavTypeHolder
            }

            getItem(position)?.apply {
                holder.navText?.text = name

                // The checked item is drawn in gradientColorEnd and the others in color_222222.
                holder.navText?.setTextColor(ContextCompat.getColor(ctx, if(checked) R.color.gradientColorEnd else R.color.color_222222))
            }
            return view
        }
    }

    /**
     * Caches the row's TextView so recycled rows can be rebound directly.
     */
    class NavTypeHolder{
        var navText:TextView? = null
    }
}
