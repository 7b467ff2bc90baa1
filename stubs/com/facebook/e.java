// Stand-in for the Facebook SDK's callback manager: callbacks by request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.function.BiConsumer;

public class e extends HashMap<Integer, BiConsumer<Integer, Intent>> {

    public static class a {

        public static e a() {
            return new e();
        }
    }

    /**
     * Gives no boolean, unlike the SDK's handled flag.
     */
    public void a(int requestCode, int resultCode, Intent data) {
        if (containsKey(requestCode)) {
            get(requestCode).accept(resultCode, data);
        }
    }
}
