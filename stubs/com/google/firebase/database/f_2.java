// Stand-in for the Firebase database.
package com.google.firebase.database;

/**
 * Hands out one shared instance; c and d do nothing.
 */
public class f_2 {

    private static final f_2 instance = new f_2();

    public static f_2 a() {
        return instance;
    }

    public d_2 b() {
        return new d_2();
    }

    public void c() {
    }

    public void d() {
    }
}
