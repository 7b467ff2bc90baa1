// Stand-in for FirebaseApp.
package com.google.firebase;

import android.content.Context;

public class c_2 {

    /**
     * Initializes nothing, unlike FirebaseApp.
     */
    public static void a(Context context) {
    }
}
