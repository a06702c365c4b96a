// Stand-in for XUI (com.xuexiang.xui): keeps the application context and the debug flag.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public final class XUI {
    private static Context sContext;
    private static boolean sDebug;

    private XUI() {}

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static boolean isDebug() { return sDebug; }

    /** The context from {@link #init}, else the running application (found through ActivityThread). */
    public static Context getContext() {
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) sContext = ((Context) app).getApplicationContext();
            } catch (ReflectiveOperationException ignored) {
            }
        }
        if (sContext == null) throw new IllegalStateException("XUI has no context: call XUI.init(application) first");
        return sContext;
    }
}
