/*
 * Checks UserAdapter's footer, data updates, item removal and click debouncing on a laid-out
 * RecyclerView, then checks every click-throttle listener class, looked up by name. shown()
 * measures and lays out the list at 480 by 800 so rows are bound before their texts are read.
 */
package app.alsavik.live

import adapter.UserAdapter
import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.*
import app.ui.recycler.BaseRecyclerAdapter
import com.alsavik.app.mvp.bean.UserBean
import com.google.gson.Gson
import databinding.ItemUserBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListsAndClicksTest : AppTest() {
    /**
     * Lazy so the activity is built inside the running Robolectric test, once per test instance.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun users(vararg names: String) = names.map { Gson().fromJson("{\"nickname\":\"$it\"}", UserBean::class.java) }.toMutableList()

    private fun shown(list: RecyclerView): List<String> {
        list.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(800, EXACTLY))
        list.layout(0, 0, 480, 800)
        return visibleTexts(list)
    }

    /** A list on screen showing the adapter. */
    private fun listShowing(adapter: UserAdapter) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        activity.setContentView(this)
        this.adapter = adapter
    }

    /** Collects each item click as "nickname position". */
    private fun UserAdapter.clicks() = mutableListOf<String>().also { clicks ->
        setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ItemUserBinding, UserBean> {
            override fun onItemClick(view: View, t: UserBean, position: Int, row: ItemUserBinding) { clicks += "${t.nickname} $position" }
        })
    }

    @Test
    fun userListShowsFooterOrRowsAndDebouncesClicks() {
        // While there is no data only the footer is shown.
        val adapter = UserAdapter().addFooter<UserAdapter>(TextView(activity).apply { text = "no users" })
        val list = listShowing(adapter)
        assertEquals(listOf("no users"), shown(list))
        val notified = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { notified += "changed" }
            override fun onItemRangeInserted(start: Int, count: Int) { notified += "inserted $start $count" }
        })
        // With false the calls append: ann, bob and cy make three rows, removing index 1 drops
        // bob, and index 5, out of range, leaves the list unchanged. The observer records only
        // change and insert notices, so bob and cy appear as one insert of two at position 1.
        adapter.setData(users(), false)
        adapter.setData(users("ann"), false)
        adapter.setData(users("bob", "cy"), false)
        adapter.removeItem(1)
        adapter.removeItem(5)
        assertEquals(listOf("ann", "cy"), shown(list))
        val clicks = adapter.clicks()
        // The second tap on the same row is swallowed, and the click reports the item at position
        // 1, which is cy.
        repeat(2) { list.getChildAt(1).performClick() }
        assertEquals(listOf("cy 1"), clicks)
        // Null data empties the list back to the footer.
        adapter.setData(null)
        assertEquals(listOf("no users"), shown(list))
        assertEquals(listOf("changed", "inserted 1 2", "changed", "changed"), notified)
    }

    @Test
    fun clickThrottlesDropClicksWithinTheirInterval() {
        // Each throttle class is built by reflection with the view, a 60-second interval and a
        // counting listener, so each must have exactly one constructor of that shape.
        val throttles = (listOf("") + (2..17)).map { "com.alsavik.app.mvp.ui.adapter.ThrottledClickListener$it" } +
            listOf("Debounced", "DeleteAccountBack", "DeleteAccountContact", "DeleteAccountSubmit").map { "app.lorletor.alsavik.ui.${it}ClickListener" } +
            listOf("Status", "Download").map { "app.popup.UpdateDialog\$Companion\$${it}ClickValve" }
        for (name in throttles) {
            var clicks = 0
            // A real resource id is needed because View.setTag with a key throws for keys that are
            // not resource ids.
            val view = View(activity).apply { id = R.id.tv_nickname }
            view.setOnClickListener(Class.forName(name).constructors.single().newInstance(view, 60_000L, View.OnClickListener { clicks++ }) as View.OnClickListener)
            repeat(2) { view.performClick() }
            assertEquals(name, 1, clicks)
            // Backdates the last-click time kept as a tag under the view's id by the full
            // interval, so the next click must pass.
            view.setTag(view.id, System.currentTimeMillis() - 60_000L)
            view.performClick()
            assertEquals(name, 2, clicks)
        }
    }
}
