// Stand-in for the Facebook SDK's login manager.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.a_2;
import com.facebook.e;
import com.facebook.g;
import com.facebook.i;

import java.util.ArrayList;
import java.util.Collection;

public class m {

    private static final int REQUEST_CODE = 64206;

    private static final m instance = new m();

    public static m a() {
        return instance;
    }

    public void a(Activity activity, Collection<String> permissions) {
        // Starts a bare intent holding only the permissions, not the SDK's login screen.
        activity.startActivityForResult(new Intent()
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions)), REQUEST_CODE);
    }

    public void a(e callbackManager, g<o> callback) {
        callbackManager.put(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.a();
            } else if (data != null && data.hasExtra("token")) {
                a_2.a(new a_2(data.getExtras()));
                callback.a(new o());
            } else {
                callback.a(new i());
            }
        });
    }

    /**
     * Only clears the token; the SDK's logout also clears the current profile.
     */
    public void b() {
        a_2.a(null);
    }
}
