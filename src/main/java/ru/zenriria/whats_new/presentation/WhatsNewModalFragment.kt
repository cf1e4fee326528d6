/*
 * Shows a swipeable series of feature screens passed in its arguments, with a themed background, a
 * close button and page indicators. newInstance stores the list in a Bundle. When the view is
 * created, initUI builds the pager adapter and the indicator list, and then initWhatsNewScreens
 * fills them. Page changes move the indicator selection. The adapter's callback advances the pages
 * or, on the last one, asks the host activity to close.
 */
package ru.zenriria.whats_new.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import kotlinx.android.synthetic.main.whats_new_modal_fragment.view.*

import org.koin.android.ext.android.inject

import ru.zenriria.whats_new.R
import ru.zenriria.whats_new.common.entity.WhatsNewScreen
import ru.zenriria.whats_new.common.ext.getDrawableCompat
import ru.zenriria.whats_new.common.ext.gone
import ru.zenriria.whats_new.common.ext.onClick
import ru.zenriria.whats_new.presentation.adapter.PagesIndicatorsAdapter
import ru.zenriria.whats_new.presentation.adapter.WhatsNewAdapter
import ru.zenriria.whats_new.presentation.theme.PageIndicatorItemTheme
import ru.zenriria.whats_new.presentation.theme.WhatsNewItemTheme
import ru.zenriria.whats_new.presentation.theme.WhatsNewModalFragmentTheme

class WhatsNewModalFragment : Fragment() {

    /**
     * Assigned in initUI, which must run before anything touches the adapter, including the
     * callback below.
     */
    private lateinit var whatsNewAdapter: WhatsNewAdapter
    private val whatsNewItemStyleAttr: WhatsNewItemTheme by inject()
    private val pageIndicatorItemStyleAttr: PageIndicatorItemTheme by inject()
    private val whatsNewModalFragmentStyleAttr: WhatsNewModalFragmentTheme by inject()

    /**
     * Works through requireView, so its methods are only valid while the fragment's view exists.
     */
    private val callback = object : WhatsNewAdapter.Callback {
        override fun nextPage() {
            // On the last page the forward action closes instead: with 3 pages, item 2 equals 3 -
            // 1 and triggers closeScreen.
            if (requireView().viewPager.currentItem == whatsNewAdapter.itemCount - 1) {
                closeScreen()
            } else {
                requireView().viewPager.setCurrentItem(requireView().viewPager.currentItem + 1, true)
            }
        }

        // Forwarded only when the host activity implements IWhatsNewScreenRouter; otherwise the
        // click does nothing.
        override fun invokeAction(screenNumber: Int) {
            (activity as? IWhatsNewScreenRouter)?.onActionButtonClicked(screenNumber)
        }
    }

    /**
     * Built along with the fragment instance, so the injected indicator theme is resolved at
     * construction, not when the view is created.
     */
    private val pagesIndicatorsAdapter = PagesIndicatorsAdapter(pageIndicatorItemStyleAttr)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.whats_new_modal_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initUI assigns whatsNewAdapter, which initWhatsNewScreens then fills
        // with pages.
        initUI()
        initWhatsNewScreens()
    }

    private fun initUI() {
        requireView().container.background =
            context?.getDrawableCompat(whatsNewModalFragmentStyleAttr.fragmentBackground)

        whatsNewAdapter = WhatsNewAdapter(callback, whatsNewItemStyleAttr)
        requireView().viewPager.adapter = whatsNewAdapter
        // установка ViewPager2 без оверскрола
        (requireView().viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

        requireView().pagesIndicatorsList.run {
            adapter = pagesIndicatorsAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        }

        // onClick shares one global last-click timestamp, so a tap within 250 ms of any other
        // onClick-wrapped click is ignored.
        requireView().buttonClose.onClick {
            closeScreen()
        }
    }

    private fun initWhatsNewScreens() {
        // If the arguments or the list are missing, the pager stays empty and the indicator list
        // is left visible.
        val whatsNewScreensList = arguments?.getParcelableArrayList<WhatsNewScreen>(BUNDLE_SCREENS)

        whatsNewScreensList?.let { pages ->
            whatsNewAdapter.addAllScreens(pages)

            // A single page hides the indicators and registers no page listener; with 4 pages,
            // four indicators are created.
            if (pages.size > 1) {
                addOnScrollListener()
                // The indicator selection starts at the pager's current item, so both agree before
                // any swipe.
                pagesIndicatorsAdapter.initPages(pages.size, requireView().viewPager.currentItem)
            } else {
                requireView().pagesIndicatorsList.gone()
            }
        }
    }

    /**
     * Переключение индикатора страниц при смене страницы в [ViewPager2]
     */
    private fun addOnScrollListener() {
        requireView().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the highlighted indicator in step with swipes and with the programmatic
                // moves made by nextPage.
                pagesIndicatorsAdapter.selectPageByPosition(position)
            }
        })
    }

    /**
     * Closing is left to the host; a host without IWhatsNewScreenRouter leaves the screen open.
     */
    private fun closeScreen() {
        (activity as? IWhatsNewScreenRouter)?.closeWhatsNewScreen()
    }

    companion object {

        /**
         * Shared key between newInstance, which writes the list, and initWhatsNewScreens, which
         * reads it.
         */
        private const val BUNDLE_SCREENS = "EXTRA_SCREENS"

        /**
         * Takes an ArrayList because the Bundle parcelable-list call needs one, which matches what
         * WhatsNewScreenBuilder.getScreens returns.
         */
        fun newInstance(screens: ArrayList<WhatsNewScreen>): WhatsNewModalFragment {
            return WhatsNewModalFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(BUNDLE_SCREENS, screens)
                }
            }
        }
    }
}
