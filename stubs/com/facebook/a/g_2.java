// Stand-in for the Facebook SDK's app events logger.
package com.facebook.a;

import android.app.Application;

public class g_2 {

    /**
     * Does nothing, unlike the SDK's app events logger.
     */
    public static void a(Application application) {
    }
}
