// Stand-in for the Firebase database's value listener.
package com.google.firebase.database;

public interface l {

    void a(a_2 snapshot);

    void a(b_2 error);
}
