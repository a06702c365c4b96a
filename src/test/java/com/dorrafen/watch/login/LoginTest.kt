/*
 * Checks LoginActivity and the network layer beneath it. Covered are the code request, login
 * storing the session in SpUtils and starting MainActivity, a wrong code, the token header on
 * later requests, RetrofitFactory services per base URL and token key, LocalCookieJar replacing a
 * cookie, and the states initiateRequest writes. The verification code is read back from the
 * backend with smsCode, so the tests never hard-code a correct one. Tests that stop the backend
 * end by starting a new one on any free port and assigning it to backend.
 */
package com.dorrafen.watch.login

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.dorrafen.watch.AppTest
import com.dorrafen.watch.R
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.backend.BackendServer
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.BaseResponse
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIStateType
import com.dorrafen.watch.base.network.config.LocalCookieJar
import com.dorrafen.watch.base.network.initiateRequest
import com.dorrafen.watch.base.utils.SpUtils
import com.dorrafen.watch.main.activity.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    /**
     * smsCode(phone) returns the code the backend issued for this number, or null if none was
     * issued.
     */
    private val phone = "13912345678"

    private fun openLogin(): LoginActivity {
        // setup runs create, start and resume; idle then lets the startup tasks finish before the
        // first tap.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        return activity
    }

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun LoginActivity.tap(id: Int) {
        findViewById<android.view.View>(id).performClick()
        idle()
    }

    @Test
    fun getCodeRefusesABlankPhoneAndSendsAGoodOne() {
        val login = openLogin()
        login.tap(R.id.getVerifyCodeBtn)
        // A blank phone number only raises a toast, and no code is issued, which smsCode returning
        // null shows.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertNull(backend.smsCode(phone))

        login.type(R.id.usernameEdit, phone)
        login.tap(R.id.getVerifyCodeBtn)
        assertNotNull(backend.smsCode(phone))
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loginWithTheRightCodeStoresTheSessionAndOpensMain() {
        val login = openLogin()
        login.type(R.id.usernameEdit, phone)
        login.tap(R.id.getVerifyCodeBtn)
        // With the issued code typed in but the privacy checkbox left unticked, the first login
        // tap only toasts.
        login.type(R.id.verifycodeEdit, backend.smsCode(phone)!!)
        login.tap(R.id.loginBtn)
        assertEquals("请阅读并同意隐私条款", ShadowToast.getTextOfLatestToast())
        login.findViewById<CheckBox>(R.id.checkBox).performClick()
        login.tap(R.id.loginBtn)

        // A login that succeeds stores three keys: is_login true, a non-blank token, and user_info
        // JSON with a uid field.
        assertEquals(true, SpUtils.getBoolean("is_login", false))
        assertTrue(SpUtils.getString("token", "")!!.isNotBlank())
        assertTrue(SpUtils.getString("user_info", "")!!.contains("\"uid\""))
        assertEquals(MainActivity::class.java.name, nextStarted(login)!!.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStoresNothing() {
        val login = openLogin()
        login.type(R.id.usernameEdit, phone)
        login.tap(R.id.getVerifyCodeBtn)
        // Uses "000000" unless that happens to be the issued code, then "111111", so the code is
        // wrong in every run.
        login.type(R.id.verifycodeEdit, "000000".takeIf { it != backend.smsCode(phone) } ?: "111111")
        // The checkbox is ticked, so the wrong code is the only reason the login can fail.
        login.findViewById<CheckBox>(R.id.checkBox).performClick()
        login.tap(R.id.loginBtn)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(false, SpUtils.getBoolean("is_login", false))
        // A null default that comes back as null shows that no token key was written at all.
        assertNull(SpUtils.getString("token", null))
        assertNull(nextStarted(login))
        assertFalse(login.isFinishing)
    }

    private fun reportInfoCall() = runBlocking {
        RetrofitFactory.instance.createService(ApiService::class.java, "https://api.backend.example", ApiService.commonHeader)
            .getReportInfo()
    }

    @Test
    fun laterRequestsCarryTheStoredToken() {
        openLogin()
        SpUtils.putString("token", "")
        // The same call answers 401 while the stored token is blank, and the success code once
        // loginAs has stored one. So the header follows whatever SpUtils holds when the call is
        // made.
        assertEquals(401, reportInfoCall().code)
        loginAs(phone)
        assertEquals(BaseResponse.SUCCESS_CODE, reportInfoCall().code)
    }

    @Test
    fun eachBaseUrlKeepsItsOwnServiceWhenTheTokenKeyChanges() {
        loginAs(phone)
        // The token is copied under a second key, "other". The second backend starts on any free
        // port, and the property is cleared so the base URLs passed below are used as given.
        SpUtils.putString("other", SpUtils.getString("token", ""))
        val second = BackendServer.start(0)
        System.clearProperty(RetrofitFactory.API_BASE_PROPERTY)
        fun code(base: String, key: String) = runBlocking {
            RetrofitFactory.instance.createService(ApiService::class.java, base, key).getReportInfo().code
        }
        // Each base URL is one String, as the repositories pass their constants.
        val first = backend.baseUrl()
        try {
            // The first three calls create services for (first, token), (second, token) and
            // (first, other); their codes are not checked. The asserted fourth call repeats
            // (first, other) and must succeed with the copied token.
            code(first, "token")
            code(second.baseUrl(), "token")
            code(first, "other")
            assertEquals(BaseResponse.SUCCESS_CODE, code(first, "other"))
        } finally {
            // Stops the second server even when an assertion fails.
            second.stop()
        }
    }

    @Test
    fun aCookieTheServerUpdatesIsSentOnlyWithItsNewValue() {
        val jar = LocalCookieJar()
        val url = "http://127.0.0.1/".toHttpUrl()
        // Saving a cookie of the same name for the same URL replaces the old one, so only "new" is
        // loaded for the request.
        jar.saveFromResponse(url, listOf(Cookie.parse(url, "sid=old")!!))
        jar.saveFromResponse(url, listOf(Cookie.parse(url, "sid=new")!!))
        assertEquals(listOf("new"), jar.loadForRequest(url).map { it.value })
    }

    @Test
    fun requestStatesCarryTheKeyForSuccessErrorAndFailedConnection() {
        openLogin()
        val vm = BaseViewModel()
        // The repository writes into the view model's loadState, and each initiateRequest tags the
        // state it writes with its key.
        val repo = LoginRepository(vm.loadState)
        var after = false
        vm.initiateRequest({ repo.getVerifyCode(phone, "sms") }, vm.loadState, "sms")
        idle()
        assertEquals(UIStateType.SUCCESS, vm.loadState.value!!.code)
        assertEquals("验证码已发送", vm.loadState.value!!.message)
        assertEquals("sms", vm.loadState.value!!.key)

        // With a wrong code, the state becomes ERROR with the server's message. The block stops at
        // the failing call, so after stays false.
        vm.initiateRequest({
            repo.login(LoginRequest().apply { this.phone = this@LoginTest.phone; logintype = "phone"; device_uid = "d"; verification_code = "x" }, "login")
            after = true
        }, vm.loadState, "login")
        idle()
        assertEquals(UIStateType.ERROR, vm.loadState.value!!.code)
        assertEquals("验证码错误", vm.loadState.value!!.message)
        assertEquals("login", vm.loadState.value!!.key)
        assertFalse(after)

        // A stopped backend gives NETWORK_ERROR, still tagged with the request's key.
        backend.stop()
        vm.initiateRequest({ repo.getVerifyCode(phone, "again") }, vm.loadState, "again")
        idle()
        assertEquals(UIStateType.NETWORK_ERROR, vm.loadState.value!!.code)
        assertEquals("again", vm.loadState.value!!.key)
        backend = com.dorrafen.watch.backend.BackendServer.start(0)
    }
}
