// Stand-in for the Facebook SDK's access token.
package com.facebook;

import android.os.Bundle;

public class a_2 {

    /**
     * Kept only in memory; the SDK also persists it.
     */
    private static a_2 current;

    public final Bundle profile;

    public a_2(Bundle profile) {
        this.profile = profile;
    }

    public static a_2 a() {
        return current;
    }

    public static void a(a_2 session) {
        current = session;
    }

    public String d() {
        return profile.getString("token");
    }

    public String l() {
        return profile.getString("app_id");
    }
}
