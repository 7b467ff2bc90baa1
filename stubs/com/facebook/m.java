// Stand-in for the Facebook SDK's settings.
package com.facebook;

public class m {

    public static void a(boolean enabled) {
    }
}
