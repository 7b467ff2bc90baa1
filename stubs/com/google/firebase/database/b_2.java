// Stand-in for the Firebase database's error.
package com.google.firebase.database;

/**
 * Unlike the SDK's error, an Exception here.
 */
public class b_2 extends Exception {

    b_2(String message) {
        super(message);
    }
}
