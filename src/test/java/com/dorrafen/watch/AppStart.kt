package com.dorrafen.watch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.dorrafen.watch.main.activity.MainActivity
import com.dorrafen.watch.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: launches the manifest's launcher activity with the real Application
 * against the backend stand-in, walks the screens a first-time user reaches (privacy, login with the
 * stand-in's SMS code, the four tabs) and saves a PNG of each under target/screens. Left out of the test run (see the pom); run it with -Dtest=AppStart.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    private val dir = File("target/screens").apply { mkdirs() }

    private fun save(name: String, view: View) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/screens/$name.png")
    }

    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val clazz = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(clazz, intent).setup().get()
    }

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        save("1-splash", splash.window.decorView)
        frameAfter(splash, 2100)
        save("2-privacy", latestDialog().window!!.decorView)
        latestDialog().click("同意")
        val login = open<Activity>(nextStarted(splash)!!)
        idle()
        save("3-login", login.window.decorView)
        val phone = "13800001111"
        login.findViewById<EditText>(R.id.usernameEdit).setText(phone)
        login.findViewById<View>(R.id.getVerifyCodeBtn).performClick()
        idle()
        login.findViewById<EditText>(R.id.verifycodeEdit).setText(backend.smsCode(phone))
        login.findViewById<CheckBox>(R.id.checkBox).performClick()
        login.findViewById<View>(R.id.loginBtn).performClick()
        idle()
        val main = open<MainActivity>(nextStarted(login)!!)
        idle()
        val bar = main.findViewById<BottomNavigationView>(R.id.nav_view)
        listOf(R.id.homeFragment to "4-home", R.id.recordFragment to "5-record", R.id.circleFragment to "6-circle", R.id.meFragment to "7-me")
            .forEach { (tab, name) ->
                bar.selectedItemId = tab
                idle()
                save(name, main.window.decorView)
            }
    }
}
