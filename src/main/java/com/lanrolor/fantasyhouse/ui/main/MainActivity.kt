/*
 * Hosts the app's main tabs: a ViewPager whose pages are chosen by a bottom navigation bar. The
 * page count is 4 or 3 depending on NightModeConfig.showRss, and the inner adapter translates
 * pager positions into fixed tab indices. It also stores each fragment it creates so that reselect
 * gestures can reach them. initView can open the reader and start a source update, then wires up
 * the pager and menu. onPostCreate schedules delayed view-model work. Live events recreate the
 * activity, toggle the RSS tab or pass on thread-count changes. The back key first returns to page
 * 0 and then needs a double press to exit.
 */
package com.lanrolor.fantasyhouse.ui.main

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Px
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.VMBaseActivity
import com.lanrolor.fantasyhouse.config.NightModeConfig
import com.lanrolor.fantasyhouse.databinding.ActivityMainBinding
import com.lanrolor.fantasyhouse.lib.theme.ATH
import com.lanrolor.fantasyhouse.service.BaseReadAloudService
import com.lanrolor.fantasyhouse.ui.book.read.ReadBookActivity
import com.lanrolor.fantasyhouse.ui.main.bookshelf.BookshelfFragment
import com.lanrolor.fantasyhouse.ui.main.discover.DiscoverFragment
import com.lanrolor.fantasyhouse.ui.main.explore.ExploreFragment
import com.lanrolor.fantasyhouse.ui.main.my.MyFragment
import com.lanrolor.fantasyhouse.ui.main.rss.RssFragment
import com.lanrolor.fantasyhouse.utils.getViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lequ.wuxian.browser.R
import app.reader.core.help.CleanupHelper
import app.reader.core.help.SourceUpdater
import app.reader.core.help.ThemeState
import app.reader.core.help.tracking.PauseTracker
import app.reader.core.ui.theme.ThemeColors
import app.reader.core.utils.ViewUtils
import app.reader.core.utils.NetworkUtils
import app.core.base.util.LogUtil
import app.reader.core.utils.TaskRunner
import app.region.access.policy.check.core.RegionPolicy
import org.jetbrains.anko.startActivity

class MainActivity: VMBaseActivity<ActivityMainBinding, MainViewModel>(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener, ViewPager.OnPageChangeListener {

    /**
     * Keyed by fixed tab index, not pager position: 0 bookshelf, 1 discover, 2 rss, 3 my. Filled
     * by instantiateItem and overwritten whenever a page's fragment is instantiated again.
     */
    private val fragmentCache = HashMap<Int, Fragment>()
    /**
     * The two reselect timestamps hold the time of the last tap that armed the double-tap action
     * on that tab.
     */
    private var lastExploreReselectTime = 0L
    private var lastBookshelfReselectTime = 0L
    /**
     * Time of the back press that showed the exit toast; a second press within 2000 ms of it
     * exits.
     */
    private var lastBackPressTime = 0L
    /**
     * Receives the scroll callbacks that this activity forwards from the pager.
     */
    private val pageChangeListener = ViewPager.SimpleOnPageChangeListener()
    /**
     * Pager position, not fixed tab index; set in onPageSelected and read by the back-key handler.
     */
    private var currentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun observeLiveEvents() {
        LiveEventBus.get("RECREATE", String::class.java)
            .observe(this, {
                recreate()
            })
        LiveEventBus.get("showRss", String::class.java)
            .observe(this, {
                val rssMenu = binding.bottomNavigationView.menu.findItem(R.id.menu_rss)
                rssMenu.isVisible = NightModeConfig.showRss
                // Together with getItemPosition returning POSITION_NONE, this rebuilds every page,
                // so the count switch between 3 and 4 and the new position mapping take effect.
                // When RSS is shown, the pager jumps to page 3, the my tab in the four-page
                // layout.
                binding.viewPagerMain.adapter?.notifyDataSetChanged()
                if (NightModeConfig.showRss) {
                    binding.viewPagerMain.setCurrentItem(3, false)
                }
            })
        LiveEventBus.get("threadCount", String::class.java)
            .observe(this, {
                createViewModel().onThreadCountChanged()
            })
    }

    override fun initView(bundle: Bundle?) {
        binding.run {
            // 自动打开阅读界面
            if(NetworkUtils.getPrefBooleanRes(this@MainActivity, R.string.pk_reader_last_show_switch, true)
                && NetworkUtils.getPrefBoolean(this@MainActivity, "is_reader_last_show", false)) {
                startActivity<ReadBookActivity>()
            }

            // 更新源
            if(!RegionPolicy.isBlocked()) {
                // A null or empty list of enabled source URLs ends the task without calling
                // SourceUpdater.
                TaskRunner.execute(App.instance) {
                    val list = loadEnabledSourceUrls()
                    if(list.isNullOrEmpty())
                        return@execute
                    SourceUpdater.update(list)
                }
            } else {
                LogUtil.d("SourceUpdater","屏蔽地区无法更新源")
            }

            // 设置主题
            ATH.applyEdgeEffectColor(viewPagerMain)
            ATH.applyBottomNavigationColor(bottomNavigationView)
            // 设置ViewPager
            viewPagerMain.setOffscreenPageLimit(3)
            viewPagerMain.setAdapter(TabFragmentPageAdapter(supportFragmentManager))
            viewPagerMain.addOnPageChangeListener(this@MainActivity)

            // 设置底部菜单
            val config = NightModeConfig
            // A negative configured elevation means the theme's elevation is used instead.
            bottomNavigationView.elevation = if(config.elevation < 0) ThemeColors.elevation(this@MainActivity) else config.elevation
            bottomNavigationView.setOnNavigationItemSelectedListener(this@MainActivity)
            bottomNavigationView.setOnNavigationItemReselectedListener(this@MainActivity)
            val rssMenu = bottomNavigationView.menu.findItem(R.id.menu_rss)
            rssMenu.isVisible = config.showRss

            // The callback gets a count; when it is zero or less, the pager moves to page 1.
            createViewModel().checkBookCount {
                if(it > 0) return@checkBookCount
                viewPagerMain.setCurrentItem(1)
            }
        }
    }

    /**
     * Synchronized on this activity, so concurrent callers run this DAO read one at a time.
     */
    @Synchronized
    fun loadEnabledSourceUrls() = App.db.getBookSourceDao().allEnabledSourceUrl

    override fun inflateBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    /**
     * The getter calls getViewModel on every access instead of holding a field.
     */
    override val viewModel: MainViewModel
        get() = createViewModel()

    fun createViewModel(): MainViewModel = getViewModel(MainViewModel::class.java)


    fun updateThemeConfig() {
        val themeState = ThemeState
        // The view model is notified only when the stored mode differs from the current
        // preference, and the stored mode is updated first.
        if (themeState.mode != NetworkUtils.getThemeMode(this)) {
            themeState.mode = NetworkUtils.getThemeMode(this)
            createViewModel().onThemeModeChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CleanupHelper.release()
    }

    override fun onPause() {
        super.onPause()
        PauseTracker.onPause(this)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Requiring isTracking and !isCanceled handles only a complete back press. Any page other
        // than 0 goes back to page 0 first. On page 0, presses at t=0 and t=1500 ms exit, while
        // t=0 and t=2500 ms show the toast again. Exiting finishes the activity only if
        // BaseReadAloudService allows it, and otherwise moves the task to the back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.isTracking && !event.isCanceled) {
            if (currentPage != 0) {
                binding.viewPagerMain.setCurrentItem(0)
                return true
            }
            if(System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, R.string.double_click_exit, Toast.LENGTH_SHORT).show()
                lastBackPressTime = System.currentTimeMillis()
            } else if(BaseReadAloudService.canFinish()){
                finish()
            } else {
                moveTaskToBack(true)
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // A reselect acts only when it comes within 300 ms of the tap that armed it; a slower tap
        // just re-arms. For example, taps at 0 and 200 ms trigger the action, and the second tap
        // leaves the timestamp unchanged.
        when (item.itemId) {
            R.id.menu_bookshelf -> {
                if (System.currentTimeMillis() - lastBookshelfReselectTime > 300) {
                    lastBookshelfReselectTime = System.currentTimeMillis()
                } else {
                    (fragmentCache[0] as? BookshelfFragment)?.refreshCurrentTab()
                }
            }
            R.id.menu_explore -> {
                if (System.currentTimeMillis() - lastExploreReselectTime > 300) {
                    lastExploreReselectTime = System.currentTimeMillis()
                } else {
                    (fragmentCache[1] as? ExploreFragment)?.scrollToTop()
                }
            }
        }
    }

    /**
     * Returns false, so the bar does not mark the item itself; the checked state is set in
     * onPageSelected once the page changes.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding.run {
            when (item.itemId) {
                R.id.menu_bookshelf -> viewPagerMain.setCurrentItem(0, false)
                R.id.menu_explore -> viewPagerMain.setCurrentItem(1, false)
                R.id.menu_rss -> viewPagerMain.setCurrentItem(2, false)
                // The my tab is page 3 with RSS and page 2 without it.
                R.id.menu_my_config -> viewPagerMain.setCurrentItem(if (NightModeConfig.showRss) 3 else 2, false)
            }
        }
        return false
    }
    override fun onPageScrollStateChanged(state: Int) {
        pageChangeListener.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, @Px positionOffsetPixels: Int) {
        pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    /**
     * Turns a pager position back into a menu item. The menu keeps all four items, with RSS merely
     * hidden, so without RSS page 2 is the my tab and checks item 3. Position 3 exists only when
     * RSS is shown.
     */
    override fun onPageSelected(position: Int) {
        binding.run {
            ViewUtils.resetFocus(binding.viewPagerMain)
            currentPage = position
            when(position) {
                0, 1, 3 -> {
                    binding.bottomNavigationView.menu.getItem(position).isChecked = true
                }
                2 -> {
                    // 未显示订阅时第三页对应最后一个菜单项
                    if (NightModeConfig.showRss) {
                        binding.bottomNavigationView.menu.getItem(position).isChecked = true
                    } else {
                        binding.bottomNavigationView.menu.getItem(3).isChecked = true
                    }
                }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        updateThemeConfig()
        // Both posts run on the main thread through the pager view: the refresh after 1000 ms, if
        // enabled, and the startup work after 3000 ms.
        if(NightModeConfig.autoRefreshOnStart) {
            binding.viewPagerMain.postDelayed(
                {
                    createViewModel().refreshOnStart()
                }, 1000
            )
        }
        binding.viewPagerMain.postDelayed({
            createViewModel().onStartupDelayed()
        },3000)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
     * resumed state.
     */
    inner class TabFragmentPageAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Without RSS, page 2 maps to tab 3, so it builds MyFragment and is cached under key 3;
         * with RSS, positions map to themselves.
         */
        private fun getRealPosition(position: Int): Int {
            return if (position == 2 && !NightModeConfig.showRss) {
                3
            } else {
                position
            }
        }

        override fun getCount(): Int {
            return if (NightModeConfig.showRss) {
                4
            } else {
                3
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun getItem(position: Int): Fragment {
            return when (getRealPosition(position)) {
                0 -> BookshelfFragment()
                1 -> DiscoverFragment()
                2 -> RssFragment()
                else -> MyFragment()
            }
        }

        /**
         * The base class may hand back a fragment it already holds instead of calling getItem, so
         * the cache is refreshed on each instantiation and keyed by the fixed tab index.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            fragmentCache[getRealPosition(position)] = fragment
            return fragment
        }

    }
}
