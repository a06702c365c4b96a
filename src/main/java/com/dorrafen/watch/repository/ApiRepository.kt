/*
 * Wraps the ApiService calls for image upload and account deletion, passing each response through
 * dataConvert along with the shared loadState LiveData and a key chosen by the caller.
 */
package com.dorrafen.watch.repository

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.mvvm.m.BaseRepository
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.dataConvert
import com.dorrafen.watch.entity.UploadImageData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ApiRepository(private val loadState: MutableLiveData<UIState>) : BaseRepository() {

    /**
     * Built on first use through RetrofitFactory, with a fixed base URL and the common headers;
     * Kotlin's default lazy mode is synchronized.
     */
    private val api: ApiService by lazy {
        RetrofitFactory.instance.createService(ApiService::class.java, "https://api.watchapp.example", ApiService.commonHeader)
    }

    suspend fun uploadImage(filePath: String?, key: String?): UploadImageData {
        val builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // filePath must not be null, because the File constructor throws NullPointerException on a
        // null path.
        val f = File(filePath)
        val mediaType = "image/*"
        val rb: RequestBody = f.asRequestBody(mediaType.toMediaTypeOrNull())
        // The server reads the file from the form field "UploadForm[imageFile]", and the part
        // carries the local file name.
        builder.addFormDataPart("UploadForm[imageFile]", f.name, rb)
        // Only the list of parts goes to the service, not the built body.
        val p = builder.build().parts
        return api.uploadImage(p).dataConvert(loadState, key)
    }

    suspend fun deleteUser(key: String?) {
        // The converted result is discarded, so the caller sees the outcome only through what
        // dataConvert does with loadState and key.
        api.deleteUser().dataConvert(loadState, key)
    }

}
