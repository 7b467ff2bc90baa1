// Gson under the name that the code uses.
package com.google.a;

import com.google.gson.Gson;

public class e {

    public String a(Object src) {
        return new Gson().toJson(src);
    }
}
