/*
 * Groups optional health report sections, each a val fixed at null unless set by reflection.
 */
package com.dorrafen.watch.entity

class ReportInfo {
    val blood_presure: BloodPresure? = null
    val blood_fat:BloodFat? = null
    val drugs: List<Drug>? = null
    val uric_acid: UricAcid? = null
    val symptoms: Symptoms? = null
    val check_report: CheckReport? = null
}
