/*
 * Tests the symptom screen. Each test opens it through a card, picks tags from groups the backend
 * supplies, types free text, sets the time and saves. It then reads the records back through the
 * authenticated api helper and compares the stored fields with the screen's list. Saving without a
 * tag is refused, and the Me tab opens the same screen with the form hidden.
 */
package com.dorrafen.watch.record.symptom

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.dorrafen.watch.R
import com.dorrafen.watch.me.MeFragment
import com.dorrafen.watch.record.RecordFragment
import com.dorrafen.watch.record.RecordScreens
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SymptomTest : RecordScreens() {
    /**
     * login sets token, so the later saved() and api calls in the test are authorised.
     */
    private fun open() = login().tap(R.id.recordFragment, RecordFragment::class.java, R.id.symptom) as SymptomFragment

    private fun SymptomFragment.save(vararg tags: String, text: String = "") {
        // Each tag click toggles it, so a tag picked earlier is unpicked by naming it again; !!
        // fails the test if a tag is not shown.
        tags.forEach { mBinding.tagsLayout.findText(it)!!.performClick() }
        (mBinding.inputView.getChildAt(0) as EditText).setText(text)
        mBinding.saveBtn.performClick()
        idle()
    }

    private fun SymptomFragment.listed() = (mBinding.recyclerView.adapter as SymptomAdapter).data

    /**
     * Reads the items of the first page, up to 100 records.
     */
    private fun saved() = api("GET", "/api/v1/medical/symptoms?page=1&limit=100").asJsonObject["items"].asJsonArray

    /**
     * Lists the view itself and then all its descendants, depth first.
     */
    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    fun tagGroupsFromTheBackendAreSavedWithTextAndTimeThenPushedAndListed() {
        val screen = open()
        val groups = screen.mBinding.tagsLayout.all()
        assertEquals(listOf("全身", "头部", "心胸", "关节与肢体"),
            groups.filter { it.id == R.id.title_text }.map { (it as TextView).text.toString() })
        assertEquals(4, groups.count { it is FlowTagLayout })

        screen.mBinding.createAt.performClick()
        idle()
        val picker = latestDialog()
        // Pairs the picker's NumberPickers, in tree order, with year, month, day, hour and minute.
        // It calls each change listener directly, because NumberPicker does not call the listener
        // when its value is set in code.
        picker.window!!.decorView.all().filterIsInstance<NumberPicker>().zip(listOf(2024, 3, 5, 8, 30))
            .forEach { (wheel, value) -> shadowOf(wheel).onValueChangeListener.onValueChange(wheel, wheel.value, value) }
        picker.click("确定")
        assertEquals("2024-03-05 08:30", screen.mBinding.createAt.rightTextView.text.toString())

        // The stored symptoms are the picked tags in order, followed by the text, joined by
        // commas.
        screen.save("头晕", "胸闷", text = "夜间加重")
        assertNotNull(latestDialog().window!!.decorView.findText("针对您的输入"))
        val record = saved().single().asJsonObject
        assertEquals("头晕,胸闷,夜间加重", record["symptoms"].asString)
        // tags_id is compared as its raw JSON array text.
        assertEquals("[11,21]", record["tags_id"].toString())
        assertEquals("2024-03-05 08:30", record["checktime"].asString)
        assertEquals(listOf("头晕,胸闷,夜间加重"), screen.listed().map { it.symptoms })
        assertTrue(api("GET", "/api/v1/home/remarks").toString().contains("头晕,胸闷,夜间加重"))
    }

    @Test
    fun theTextJoinsTheTagsStillPickedAndAddsOnlyNonBlankText() {
        val screen = open()
        screen.mBinding.tagsLayout.findText("头痛")!!.performClick()
        // 头痛 was picked just before, so naming it again unpicks it. The blank text "  " is
        // dropped, leaving "乏力,关节疼痛".
        screen.save("乏力", "头痛", "关节疼痛", text = "  ")
        val record = saved().single().asJsonObject
        assertEquals("乏力,关节疼痛", record["symptoms"].asString)
        assertEquals("[1,32]", record["tags_id"].toString())
    }

    @Test
    fun savingWithNoTagIsRefusedEvenWithText() {
        val screen = open()
        screen.save(text = "头有点晕")
        // The refusal shows a toast and sends nothing, so the backend holds no records.
        assertEquals("请选择症状", ShadowToast.getTextOfLatestToast())
        assertEquals(0, saved().size())
    }

    @Test
    fun theListPagesByTwentyAndATappedEntryIsDeletedAfterAsking() {
        token = loginAs().auth
        // Posts 22 records one minute apart, with checktime as a seconds count in a string, so
        // 记录21 is the newest.
        repeat(22) {
            api("POST", "/api/v1/medical/symptoms", """{"checktime":"${1700000000 + it * 60}","symptoms":"记录$it"}""")
        }
        val main = openMain()
        val screen = main.tap(R.id.recordFragment, RecordFragment::class.java, R.id.symptom) as SymptomFragment
        // The first page holds 20 of the 22 records.
        assertEquals(20, screen.listed().size)
        // Lets a frame pass so the list lays out rows that findText can reach.
        frameAfter(main, 100)
        (screen.mBinding.recyclerView.findText("记录21")!!.parent as View).performClick()
        idle()
        latestDialog().click("确定")
        assertEquals(21, saved().size())
        // After the delete, the list reloads and its newest entry is 记录20.
        assertEquals("记录20", screen.listed().first().symptoms)

        // Scrolling to the end loads the next page: 21 remain, 20 on page one plus 1 more.
        screen.mBinding.recyclerView.scrollToPosition(20)
        frameAfter(main, 100)
        assertEquals(21, screen.listed().size)
    }

    @Test
    fun theMeTabOpensTheListReadOnly() {
        token = loginAs().auth
        // The record carries only a tag id and no text; the list is expected to show it as 发热.
        api("POST", "/api/v1/medical/symptoms", """{"checktime":"1700000000","tags_id":[2]}""")
        val screen = openMain().tap(R.id.meFragment, MeFragment::class.java, R.id.symptom) as SymptomFragment
        assertEquals(View.GONE, screen.mBinding.recordView.visibility)
        assertEquals(View.GONE, screen.mBinding.bottomView.visibility)
        assertEquals(listOf("发热"), screen.listed().map { it.symptoms })
    }
}
