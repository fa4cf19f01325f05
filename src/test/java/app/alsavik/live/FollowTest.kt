/*
 * Checks FollowUI, a two-tab pager whose key_param extra picks the starting tab: true opens the
 * following list and false the fans list. Both fragments load their lists from the test server
 * without any tab switch, and a tab click moves the pager and swaps which indicator is visible.
 * The paging test checks that the offset sent equals the number of rows already shown.
 */
package app.alsavik.live

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lorletor.alsavik.fm.FansFm
import app.lorletor.alsavik.fm.FollowFm
import app.lorletor.alsavik.ui.FollowUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FollowTest : AppTest() {

    private fun open(follow: Boolean) = Robolectric.buildActivity(
        FollowUI::class.java,
        Intent(RuntimeEnvironment.getApplication(), FollowUI::class.java).putExtra("key_param", follow)
    ).setup().get()

    /**
     * Visible texts of the single attached fragment of type T.
     */
    private inline fun <reified T> FollowUI.names() =
        supportFragmentManager.fragments.filterIsInstance<T>().single().let { visibleTexts((it as androidx.fragment.app.Fragment).requireView()) }

    /**
     * Builds a page answer in the list's JSON shape, with one nickname per user.
     */
    private fun users(hasMore: Boolean, vararg names: String) =
        """{"hasMore":$hasMore,"list":[${names.joinToString(",") { """{"nickname":"$it"}""" }}]}"""

    @Test
    fun tabsFollowPagerAndListsShowBothLists() {
        server.answerJson("user/follow/followingList", users(false, "Ana"))
        server.answerJson("user/follow/fansList", users(false, "Bo", "Cy"))
        val ui = open(follow = true)
        // Both lists fill without switching tabs, so both fragments already have views at this
        // point.
        waitFor { ui.names<FollowFm>() == listOf("Ana") && ui.names<FansFm>() == listOf("Bo", "Cy") }
        ui.mViewBinding.run {
            assertEquals(0, viewPage.currentItem)
            assertEquals(View.VISIBLE to View.INVISIBLE, tab1Indicator.visibility to tab2Indicator.visibility)
            tvTab2.performClick()
            assertEquals(1, viewPage.currentItem)
            assertEquals(View.INVISIBLE to View.VISIBLE, tab1Indicator.visibility to tab2Indicator.visibility)
        }
        val fans = open(follow = false)
        assertEquals(1, fans.mViewBinding.viewPage.currentItem)
        assertEquals(View.VISIBLE, fans.mViewBinding.tab2Indicator.visibility)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageAtTheShownCount() {
        val first = (1..20).map { "U$it" }.toTypedArray()
        server.answerJson("user/follow/followingList", users(true, *first))
        val ui = open(follow = true)
        val list = ui.supportFragmentManager.fragments.filterIsInstance<FollowFm>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_list)
        waitFor { list.adapter!!.itemCount == 20 }
        // The first page is requested at offset 0.
        assertEquals("offset=0", server.await("user/follow/followingList", 5000).query)
        // a full screen asks for no more until scrolled to the end
        server.answerJson("user/follow/followingList", users(false, "Cy"))
        // Scrolling to the last of the 20 rows loads the next page, requested at offset 20 and
        // appended as row 21.
        list.scrollToPosition(19)
        waitFor { list.adapter!!.itemCount == 21 }
        assertEquals("offset=20", server.await("user/follow/followingList", 5000).query)
    }
}
