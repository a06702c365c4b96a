/*
 * Holds the state of a blood-pressure entry screen and passes record operations to a repository.
 * The picker value lists are built once in init. The form-choice LiveData fields are filled by
 * setUpdateBloodPresure, getRecentTag or getBloodPresure. Each network method runs its repository
 * call through initiateRequest with the shared loadState. Most of them return a new LiveData that
 * is set only when the call finishes, so callers must observe the returned object.
 */
package com.dorrafen.watch.record.bloodpressure

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.initiateRequest
import com.dorrafen.watch.entity.BloodPresure
import com.dorrafen.watch.entity.BloodPresureChartResult
import com.dorrafen.watch.entity.BloodPresureRecord
import com.dorrafen.watch.entity.BloodPresureRequest
import com.dorrafen.watch.utils.HealthYunHelper

class BloodPressureViewModel:BaseViewModel() {
    var hps = mutableListOf<Int>()
    var lps = mutableListOf<Int>()
    var hbs = mutableListOf<Int>()
    /**
     * Current wheel selection in the order high pressure, low pressure, heart rate. It starts at
     * 120/80/70 and is overwritten when an existing record is loaded for editing.
     */
    var wheelData = intArrayOf(120, 80, 70)
    var time = MutableLiveData<String?>()
    var symptom = MutableLiveData<String?>()
    var measurement_part = MutableLiveData<String?>()
    var medication_or_not = MutableLiveData<String?>()
    var measurement_timing = MutableLiveData<String?>()
    var habits = MutableLiveData<String?>()
    var updateTime=MutableLiveData<String>()
    var updateSymptom=MutableLiveData<String>()
    var bloodId:String?=null
    private val repo: BloodPresureRepository by lazy {
        BloodPresureRepository(loadState)
    }

    init {
        // Only the size of WHEEL_MIN_DATA drives this loop. Each index scans 30 to 300 inclusive,
        // so hps gets 60..300 (241 values), lps gets 30..180 (151 values) and hbs gets 30..280
        // (251 values).
        WHEEL_MIN_DATA.indices.forEach { i ->
            30.until(301).forEach { value ->
                when (i) {
                    0 -> if (value >= 60) hps.add(value)
                    1 -> if (value <= 180) lps.add(value)
                    2 -> if (value <= 280) hbs.add(value)
                }
            }
        }
        time.value = HealthYunHelper.getCurrentDate()
    }
    fun setUpdateBloodPresure(bloodPresure: BloodPresure){
        bloodId=bloodPresure.blood_id
        // A blank id means there is no stored record: only the time is taken, the symptom is
        // cleared, and the wheel keeps its current values.
        if (bloodId.isNullOrBlank()){
            // Drops the last three characters of checktime, so for example "08:30:15" becomes
            // "08:30".
            updateTime.value=bloodPresure.checktime?.substring(0,(bloodPresure.checktime?.length)!!.minus(3))
            updateSymptom.value=""
        }else{
            wheelData[0]=bloodPresure.hpresure
            wheelData[1]=bloodPresure.lpresure
            wheelData[2]=bloodPresure.hb
            updateTime.value=bloodPresure.checktime?.substring(0,(bloodPresure.checktime?.length)!!.minus(3))
            updateSymptom.value=bloodPresure.symptom
            measurement_part.value=bloodPresure.measurement_part
            medication_or_not.value=bloodPresure.medication_or_not
            measurement_timing.value=bloodPresure.measurement_timing

        }
    }

    /**
     * Prefills the form choices with the tags returned by the repository, so a new entry starts
     * from the most recent selections.
     */
    fun getRecentTag(){
        initiateRequest({
            val result=repo.getBloodPresureRecentTag()
            measurement_part.value=result.measurement_part
            medication_or_not.value=result.medication_or_not
            measurement_timing.value=result.measurement_timing
            habits.value=result.habits
        },loadState)
    }
    fun getHealthInfo(key: String): MutableLiveData<BloodPresureChartResult?> {
        val result = MutableLiveData<BloodPresureChartResult?>()
        initiateRequest({
            val data = repo.getHealthInfo(key)
            result.value = data
        },loadState,key)
        // Returned before the request finishes; its value stays unset until the repository call
        // succeeds.
        return result
    }

    fun getBloodPresureList(
        page: Int,
        limit: Int,
        key: String
    ): MutableLiveData<MutableList<BloodPresureRecord>> {
        val result = MutableLiveData<MutableList<BloodPresureRecord>>()
        initiateRequest({
            val list = repo.getBloodPresureList(page, limit, key)
            // Only the items of the page result are kept.
            result.value = list.items.toMutableList()
        },loadState,key)
        return result
    }

    fun addBloodPresure(
        request: BloodPresureRequest,
        key: String
    ): MutableLiveData<BloodPresure?> {
        val result = MutableLiveData<BloodPresure?>()
        initiateRequest({
            val data = repo.addBloodPresure(request, key)
            result.value = data
        },loadState,key)
        return result
    }

    fun updateBloodPresure(
        id: String,
        request: BloodPresureRequest,
        key: String
    ): MutableLiveData<BloodPresure?> {
        val result = MutableLiveData<BloodPresure?>()
        initiateRequest({
            val data = repo.updateBloodPresure(id, request, key)
            result.value = data
        },loadState,key)
        return result
    }

    fun deleteBloodPresure(
        id: String,
        key: String
    ) {
        initiateRequest({
            repo.deleteBloodPresure(id, key)
        },loadState,key)
    }
    fun getBloodPresure(
        id: String
    ) {
        initiateRequest({
            val data = repo.getBloodPresure(id,"")
            // Fills only the symptom and habits from the fetched record; the wheel values and
            // other tags are left as they are.
            updateSymptom.value=data.symptom
            habits.value=data.habits
        },loadState)
    }
    companion object {
        /**
         * The order matches hps, lps and hbs.
         */
        val WHEEL_MIN_DATA = intArrayOf(60, 30, 30)  //最小值
    }
}
