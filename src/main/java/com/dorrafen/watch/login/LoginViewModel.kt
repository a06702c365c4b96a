/*
 * Keeps login form state in LiveData and runs each network call through initiateRequest. The
 * repository call is passed in as a lambda along with the shared loadState and key.
 */
package com.dorrafen.watch.login

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.initiateRequest

class LoginViewModel : BaseViewModel() {
    var mobile = MutableLiveData<String>();
    var verifyCode = MutableLiveData<String>();
    var verifyBtn = MutableLiveData<String>();
    var isChecked = MutableLiveData<Boolean>();

    init {
        // Sets the button's starting label and leaves the checkbox unchecked.
        verifyBtn.value = "获取验证码";
        isChecked.value = false;
    }

    /**
     * Shares loadState with initiateRequest, so both report to one state.
     */
    private val repo: LoginRepository by lazy {
        LoginRepository(loadState)
    }

    /**
     * The converted result is not stored here, so callers only see progress through loadState.
     */
    fun getVerifyCode(mobile: String, key: String): Unit {
        initiateRequest(
            { repo.getVerifyCode(mobile, key) },
            loadState,
            key
        )
    }

    fun login(request: LoginRequest, key: String): MutableLiveData<LoginResponse> {
        // A new LiveData is made for each call and is returned at once.
        val loginResponse = MutableLiveData<LoginResponse>();
        initiateRequest(
            {
                val response = repo.login(request, key)
                // This line is reached only if repo.login returns, so a throwing call leaves the
                // LiveData without a value.
                loginResponse.value = response;
            },
            loadState,
            key
        )
        return loginResponse;
    }

}
