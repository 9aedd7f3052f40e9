/*
 * Shows the bookshelf as a tab pager with one page per book group read from the database, plus a
 * trailing page that lists the groups, and reopens the tab last chosen. loadGroups reads the
 * groups and passes them through the view model's normalizeGroupIds. updateGroups then copies them
 * into bookGroups, which backs the pager adapter, and reselects the saved tab. Edit mode is driven
 * through LiveEventBus keys: buttons post codes on "editBook", and observers show or hide the edit
 * bar and print the selected group and book counts. setupViews must run before loadGroups, because
 * updateGroups uses the lateinit adapter and tabLayout.
 */
package com.lanrolor.fantasyhouse.ui.main.bookshelf

import android.graphics.RectF
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout
import com.lanrolor.fantasyhouse.App
import com.lanrolor.fantasyhouse.base.VMBaseFragment
import com.lanrolor.fantasyhouse.config.NightModeConfig
import com.lanrolor.fantasyhouse.data.entities.BookGroup
import com.lanrolor.fantasyhouse.databinding.FragmentBookshelfBinding
import com.lanrolor.fantasyhouse.lib.theme.ATH
import com.lanrolor.fantasyhouse.lib.theme.accentColor
import com.lanrolor.fantasyhouse.ui.book.cache.CacheActivity
import com.lanrolor.fantasyhouse.ui.book.local.ImportBookActivity
import com.lanrolor.fantasyhouse.ui.book.search.SearchResultActivity
import com.lanrolor.fantasyhouse.ui.book.search.SearchInputActivity
import com.lanrolor.fantasyhouse.ui.book.source.manage.BookSourceManageActivity
import com.lanrolor.fantasyhouse.ui.main.bookshelf.books.BookGroupsFragment
import com.lanrolor.fantasyhouse.ui.main.bookshelf.books.BooksFragment
import com.lanrolor.fantasyhouse.utils.dp
import com.lanrolor.fantasyhouse.utils.getPrefInt
import com.lanrolor.fantasyhouse.utils.getViewModel
import com.lanrolor.fantasyhouse.utils.putPrefInt
import com.lanrolor.fantasyhouse.utils.toastOnUi
import com.lanrolor.fantasyhouse.utils.viewbindingdelegate.viewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lequ.wuxian.browser.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import org.jetbrains.anko.internals.AnkoInternals

import kotlin.math.abs

class BookshelfFragment : VMBaseFragment<BookshelfViewModel>(R.layout.fragment_bookshelf),
    TabLayout.OnTabSelectedListener,
    SearchView.OnQueryTextListener {
    /**
     * The binding is built lazily from the fragment's view, so it can only be read once that view
     * exists.
     */
    private val binding: FragmentBookshelfBinding by viewBinding { fragment: Fragment ->
        FragmentBookshelfBinding.bind(fragment.requireView())
    }
    private lateinit var adapter: FragmentStatePagerAdapter
    private lateinit var tabLayout: TabLayout
    private val bookGroups = mutableListOf<BookGroup>()

    /**
     * Filled by instantiateItem as book pages are created. A lookup gives null for any group whose
     * page has not been built yet, and the trailing groups page is never stored here.
     */
    private val booksFragmentsByGroupId = hashMapOf<Long, BooksFragment>()
    /**
     * Both counts arrive from separate events and are shown together, so each observer has to keep
     * the other's last value.
     */
    private var selectedBookCount = 0
    private var selectedGroupCount = 0

    /**
     * The groups page (id -5) takes "editGroup"; every book page takes "editBook".
     */
    val editTag get() = if (currentGroup?.groupId == -5L) "editGroup" else "editBook"

    /**
     * The pager index is also the index into bookGroups. This is null while the list is empty or
     * when the index is past its end.
     */
    val currentGroup get() = bookGroups.getOrNull(binding.viewPagerBookshelf.currentItem)

    override fun createViewModel(): BookshelfViewModel {
        return getViewModel(BookshelfViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        menuInflater.inflate(R.menu.main_bookshelf, menu)
    }

    override fun onCompatOptionsItemSelected(item: MenuItem) {
        super.onCompatOptionsItemSelected(item)
        when (item.itemId) {

            R.id.menu_night_mode -> {
                // The flag is flipped before applyDayNight is called, so the app-wide call sees
                // the new mode.
                NightModeConfig.isNightMode = !NightModeConfig.isNightMode
                App.instance.applyDayNight()
            }

            R.id.menu_book_source_management -> AnkoInternals.internalStartActivity(
                requireActivity(), BookSourceManageActivity::class.java, emptyArray<Pair<String, Any?>>()
            )
            R.id.menu_download_management -> AnkoInternals.internalStartActivity(
                requireActivity(), CacheActivity::class.java, emptyArray<Pair<String, Any?>>()
            )
            R.id.menu_local_import -> AnkoInternals.internalStartActivity(
                requireActivity(), ImportBookActivity::class.java, emptyArray<Pair<String, Any?>>()
            )
        }
    }

    /**
     * setupViews comes first so that adapter and tabLayout are set before loadGroups can reach
     * updateGroups.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        tabLayout = binding.tabLayout
        setSupportToolbar(binding.titleBar.toolbar)
        setupViews()
        loadGroups()
    }

    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Stores the tab index, not the group id. If the groups change order, the restored tab can
        // point at a different group.
        putPrefInt("saveTabPosition", tab.position)
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Tapping the current tab again shows a toast with the group name and its book count, but only
     * when that group's book page has been registered.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        booksFragmentsByGroupId[currentGroup?.groupId]?.let {
            toastOnUi("${currentGroup?.groupName}(${it.getBookCount()})")
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        AnkoInternals.internalStartActivity(requireActivity(), SearchResultActivity::class.java, arrayOf("key" to query))
        // Returning false leaves the SearchView to run its own default submit handling after the
        // search activity is started.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        return false
    }

    private fun setupViews() {
        ATH.applyEdgeEffectColor(binding.viewPagerBookshelf)
        tabLayout.setTabIndicatorFullWidth(false)
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        tabLayout.setSelectedTabIndicatorColor(requireContext().accentColor)
        tabLayout.setupWithViewPager(binding.viewPagerBookshelf)
        // Keeps one page on each side alive. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
        // visible page is resumed.
        binding.viewPagerBookshelf.setOffscreenPageLimit(1)
        adapter = TabFragmentPageAdapter(childFragmentManager)
        binding.viewPagerBookshelf.setAdapter(adapter)
        val searchView: View = binding.titleBar.findViewById(R.id.search_view_static)
        searchView.setOnClickListener {
            AnkoInternals.internalStartActivity(
                requireActivity(), SearchInputActivity::class.java, emptyArray<Pair<String, Any?>>()
            )
        }
        binding.managerBookshelf.setOnClickListener(EditBookClickListener)
        binding.refreshBookshelf.setOnClickListener(RefreshGroupClickListener)
        // The indicator is a fixed 12dp wide.
        val indicatorWidth = 12f.dp
        TabIndicatorRectF(TabIndicatorRectF.FixedWidthBoundsModifier(indicatorWidth)).attachTo(binding.tabLayout)


        binding.viewEditTop.tvCancel.setOnClickListener(CancelEditClickListener)
        binding.viewEditTop.tvSelectAll.setOnClickListener {
            postSelectAll()
        }
        // The book count is the only event that makes the status line visible. The group-count
        // observer updates the text but leaves visibility as it is.
        LiveEventBus.get("editUpdateBookNum", Int::class.javaObjectType)
            .observe(this, Observer {
                selectedBookCount = it
                binding.viewEditTop.tvSelectStatus.run {
                    text =
                        App.instance.resources.getString(R.string.edit_status_sub_title, selectedGroupCount, selectedBookCount)
                    visibility = View.VISIBLE
                }
            })
        LiveEventBus.get("editUpdateGroupNum", Int::class.javaObjectType)
            .observe(this, Observer {
                selectedGroupCount = it
                binding.viewEditTop.tvSelectStatus.run {
                    text =
                        App.instance.resources.getString(R.string.edit_status_sub_title, selectedGroupCount, selectedBookCount)
                }

            })
        // Whatever value is posted on this key, the groups are reloaded from the database.
        LiveEventBus.get("refreshBookGroup", Int::class.javaObjectType)
            .observe(this, Observer { loadGroups() })
        // Code 1 opens the edit bar and code 2 closes it. Any other code on this key, such as the
        // select-all 3, is ignored here.
        LiveEventBus.get("editBook", Int::class.javaObjectType)
            .observe(this, Observer {
                when (it) {
                    1 -> showEditToolbar()
                    2 -> hideEditToolbar()
                }
            })
    }

    /**
     * The three listeners below are stateless objects that only post on the bus, so the fragment
     * reacts to its own buttons through the same observers as outside senders.
     */
    object EditBookClickListener: (View) -> Unit {
        override fun invoke(view: View) {
            LiveEventBus.get<Int>("editBook").post(1)
        }
    }

    object RefreshGroupClickListener: (View) -> Unit {
        override fun invoke(view: View) {
            LiveEventBus.get<Int>("refreshBookGroup").post(0)
        }
    }

    object CancelEditClickListener: (View) -> Unit {
        override fun invoke(view: View) {
            LiveEventBus.get<Int>("editBook").post(2)
        }
    }

    fun loadGroups() {
        val groups = App.db.getBookGroupDao().getAllGroup
        // Calls createViewModel() again instead of using a stored instance. The ids are normalized
        // before the groups are compared with bookGroups.
        createViewModel().normalizeGroupIds(groups)
        updateGroups(groups)
    }

    fun refreshCurrentTab() {
        booksFragmentsByGroupId[currentGroup?.groupId]?.upItem()
    }

    /**
     * Code 3 is sent on the key given by editTag, so select-all reaches the groups page or the
     * book pages depending on the current tab.
     */
    private fun postSelectAll() {
        LiveEventBus.get<Int>(editTag).post(3)
    }

    private fun reattachTabListener() {
        synchronized(this) {
            // The listener is removed while the saved tab is selected, so the restore does not go
            // through onTabSelected. If the saved index is beyond the tab count, getTabAt returns
            // null and nothing is selected.
            tabLayout.removeOnTabSelectedListener(this)
            tabLayout.getTabAt(getPrefInt("saveTabPosition", 0))?.select()
            tabLayout.addOnTabSelectedListener(this)
        }
    }

    private fun showEditToolbar() {
        binding.viewEditTop.root.visibility = View.VISIBLE
        // Opening edit mode always shows zero groups and zero books until the count events arrive.
        binding.viewEditTop.tvSelectStatus.text =
            App.instance.resources.getString(R.string.edit_status_sub_title, 0, 0)
    }

    fun hideEditToolbar() {
        binding.viewEditTop.root.visibility = View.GONE
    }

    private fun updateGroups(groups: List<BookGroup>) {
        synchronized(this) {
            when {
                // When the query returns no groups, the dao is asked to enable group -1 and the
                // current tabs are kept.
                groups.isEmpty() -> {
                    App.db.getBookGroupDao().enableGroup(-1)
                }
                // The list equality check skips rebuilding the pager when a reload returns the
                // same groups.
                groups != bookGroups -> {
                    bookGroups.clear()
                    bookGroups.addAll(groups)
                    // Group id -5 is the extra tab that shows the group list
                    bookGroups += BookGroup(-5, "分组")
                    adapter.notifyDataSetChanged()
                    reattachTabListener()
                }
            }
        }

    }

    /**
     * Reads bookGroups directly, so its count and titles change with the list once
     * notifyDataSetChanged is called.
     */
    inner class TabFragmentPageAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return bookGroups.size
        }

        override fun getItem(position: Int): Fragment {
            val bookGroup = bookGroups[position]
            return if (bookGroup.groupId == -5L) {
                BookGroupsFragment.newInstance()
            } else {
                BooksFragment.newInstance(position, bookGroup.groupId)
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            // The super call may hand back an existing fragment restored by the manager, so the
            // map is refreshed each time a book page is instantiated.
            if (fragment is BooksFragment) booksFragmentsByGroupId[bookGroups[position].groupId] = fragment
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return bookGroups[position].groupName
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE marks every page as changed, so notifyDataSetChanged rebuilds all
            // pages to match the new group list.
            return POSITION_NONE
        }

    }

    /**
     * Replaces TabLayout's internal tab content bounds so the selection indicator
     * is drawn with a fixed width around each tab's center.
     */
    class TabIndicatorRectF(boundsModifier: IndicatorBoundsModifier) : RectF() {

        private val boundsModifier: IndicatorBoundsModifier
        private val contentBounds = RectF()

        /**
         * Uses reflection to swap TabLayout's private tabViewContentBounds for this object. If the
         * field is missing or cannot be reached, the stack trace is printed and the normal
         * indicator stays in place.
         */
        fun attachTo(tabLayout: TabLayout?) {
            try {
                val contentBoundsField = TabLayout::class.java.getDeclaredField("tabViewContentBounds")
                contentBoundsField.isAccessible = true
                contentBoundsField[tabLayout] = this
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }

        override fun set(left: Float, top: Float, right: Float, bottom: Float) {
            // The indexed assignment calls RectF.set(left, top, right, bottom) on the scratch
            // rect. It is then narrowed and copied into this object, whose bounds the indicator is
            // drawn from.
            contentBounds[left, top, right] = bottom
            boundsModifier.modifyBounds(contentBounds)
            super.set(contentBounds)
        }

        interface IndicatorBoundsModifier {
            fun modifyBounds(bounds: RectF?)
        }

        class FixedWidthBoundsModifier(width: Float) : IndicatorBoundsModifier {
            private val halfWidth: Float
            /**
             * For bounds from 40 to 160 the center is 100. A 12dp width at density 2 is 24px, so
             * the half width is 12 and the bounds become 88 to 112. Top and bottom are not
             * changed.
             */
            override fun modifyBounds(bounds: RectF?) {
                if (bounds != null) {
                    val centerX = bounds.centerX()
                    bounds.left = centerX - halfWidth
                    bounds.right = centerX + halfWidth
                }
            }

            init {
                // abs keeps the half width non-negative, so a negative width still gives left at
                // or below right.
                halfWidth = abs(width) / 2
            }
        }

        init {
            this.boundsModifier = boundsModifier
        }
    }
}
