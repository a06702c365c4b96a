package com.dorrafen.watch.api

import com.dorrafen.watch.base.network.BaseResponse
import com.dorrafen.watch.constants.SpKey
import com.dorrafen.watch.entity.OptionRequest
import com.dorrafen.watch.entity.Remark
import com.dorrafen.watch.entity.ReportInfo
import com.dorrafen.watch.entity.UploadImageData
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Account, upload, "me" report and home feed calls. Paths start with "/", so they resolve from the
 * host root of whatever base URL the service is built with.
 */
interface ApiService {

    /** The parts are built by the caller; the image is the "UploadForm[imageFile]" file part. */
    @Multipart
    @POST(UPLOAD_IMAGE)
    suspend fun uploadImage(@Part parts: List<MultipartBody.Part>): BaseResponse<UploadImageData>

    /** Removes the logged-in user with all of its records. */
    @DELETE(USER)
    suspend fun deleteUser(): BaseResponse<Any>

    /** The latest record of each kind, for the "me" page. */
    @GET(REPORT_INFO)
    suspend fun getReportInfo(): BaseResponse<ReportInfo>

    /** The care team's messages to this user, oldest first. */
    @GET(REMARK_LIST)
    suspend fun getRemarkList(): BaseResponse<List<Remark>>

    /** Answers with the option's reply as message, and the reply message as data. */
    @POST(CLICK_PHRASE_OPTION)
    suspend fun clickPhraseOption(@Body request: OptionRequest): BaseResponse<JsonElement>

    companion object {
        const val UPLOAD_IMAGE = "/api/v1/upload/image"
        const val USER = "/api/v1/user"
        const val REPORT_INFO = "/api/v1/user/report-info"
        const val REMARK_LIST = "/api/v1/home/remarks"
        const val CLICK_PHRASE_OPTION = "/api/v1/home/phrase-option"

        /**
         * The preference key login stores the token under; RetrofitFactory reads it and sends
         * "Authorization: Bearer <token>".
         */
        const val commonHeader: String = SpKey.TOKEN
    }
}
