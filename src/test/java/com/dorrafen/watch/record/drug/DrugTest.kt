/*
 * Tests the drug screens. The drug card on both the record tab and the home tab must open
 * DrugFragment, and the drug-name screen must list exactly the names the backend returns and offer
 * the dose units in a sheet. Backend reads go through RecordScreens.api, which needs token set by
 * login or loginAs first.
 */
package com.dorrafen.watch.record.drug

import android.view.View
import com.dorrafen.watch.R
import com.dorrafen.watch.home.HomeFragment
import com.dorrafen.watch.record.RecordFragment
import com.dorrafen.watch.record.RecordScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test

class DrugTest : RecordScreens() {
    @Test
    fun theHomeAndRecordShortcutsOpenTheDrugScreen() {
        val main = login()
        // Each pair is a bottom-bar item and the page class whose drug card is tapped.
        for ((tab, page) in listOf(R.id.recordFragment to RecordFragment::class.java, R.id.homeFragment to HomeFragment::class.java)) {
            val screen = main.tap(tab, page, R.id.drug)
            assertEquals(DrugFragment::class.java, screen.javaClass)
            assertNotNull(screen.requireView().findText("用药记录"))
            // Going back to the main screen before the next round lets tap find the next tab's
            // pages under currentFragment.
            main.nav().navigateUp()
            idle()
        }
    }

    @Test
    fun theDrugNameScreenListsNamesAndOffersTheUnits() {
        // The token is set directly because this test reaches its screen by a navigation action,
        // not through a card.
        token = loginAs().auth
        val main = openMain()
        main.nav().navigate(R.id.action_mainFragment_to_drugNameFragment)
        idle()
        val screen = main.currentFragment() as DrugNameFragment
        assertEquals(View.VISIBLE, screen.mBinding.drugNameHeader.visibility)
        // Names must match the backend list in the same order.
        assertEquals(api("GET", "/api/v1/medical/drug-rec/drug-list").asJsonArray.map { it.asJsonObject["drug_name"].asString },
            (screen.mBinding.recyclerView.adapter as DrugNameAdapter).data.map { it.drug_name })

        screen.mBinding.selectUnit.performClick()
        idle()
        val sheet = latestDialog()
        val decor = sheet.window!!.decorView
        assertNotNull(decor.findText("选择剂量单位"))
        for (unit in listOf("片", "粒", "毫克", "毫升", "袋", "支")) assertNotNull(unit, decor.findText(unit))
        sheet.click("取消")
        // Cancel must close the unit sheet.
        assertFalse(sheet.isShowing)
    }
}
