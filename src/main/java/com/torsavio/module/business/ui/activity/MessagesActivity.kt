package com.torsavio.module.business.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.fragments.EventMsgFragment
import com.torsavio.module.business.ui.fragments.SystemMsgFragment

/**
 * Messages: system messages (tab 0) and notifications (tab 1, [EventMsgFragment]). Extra
 * KEY_GOTO_NOTIFICATION opens the notifications. Returns RESULT_OK once the unread pushes are
 * cleared, so the home screen drops its red tip.
 */
class MessagesActivity : BaseKoinActivity() {

    companion object {
        const val KEY_GOTO_NOTIFICATION = "KEY_GOTO_NOTIFICATION"
    }

    private lateinit var viewPager: ViewPager
    private lateinit var tabs: List<TextView>

    override fun getLayoutId(): Int = R.layout.activity_messages

    override fun isBarDarkMode(): Boolean = true

    override fun getBarTitle(): String? = getString(R.string.str_messages_title)

    override fun getNavigationListener(): (() -> Unit)? = { finish() }

    override fun initView() {
        viewPager = findViewById(R.id.messages_pager)!!
        tabs = listOf(findViewById(R.id.tv_tab_system)!!, findViewById(R.id.tv_tab_notification)!!)
        viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getCount(): Int = 2

            override fun getItem(position: Int): Fragment =
                if (position == 0) SystemMsgFragment() else EventMsgFragment()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val index = if (intent.getBooleanExtra(KEY_GOTO_NOTIFICATION, false)) 1 else 0
        viewPager.currentItem = index
        updateTabs(index)
        refreshUnreadCount()
    }

    override fun registerListener() {
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { viewPager.currentItem = index }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateTabs(position)
            }
        })
    }

    /**
     * Shows the unread pushes on the notifications tab; none left means the home red tip may go.
     */
    fun refreshUnreadCount() {
        val count = SessionHolder.getInstance().messageState().getPushMessageCount()
        val title = getString(R.string.str_messages_tab_notification)
        tabs[1].text = if (count > 0) "$title($count)" else title
        if (count == 0) {
            setResult(RESULT_OK)
        }
    }

    private fun updateTabs(selected: Int) {
        tabs.forEachIndexed { index, tab ->
            tab.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (index == selected) R.color.text_black else R.color.text_gray
                )
            )
        }
    }
}
