package com.dorrafen.watch.entity

/**
 * Every section defaults to null, so a report may carry any subset of them, including none.
 */
class ReportInfo {
    var blood_presure: BloodPresure? = null
    var blood_fat:BloodFat? = null
    var drugs: List<Drug>? = null
    var uric_acid: UricAcid? = null
    var symptoms: Symptoms? = null
    var check_report: CheckReport? = null
}
