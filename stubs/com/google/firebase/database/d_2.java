// Stand-in for the Firebase database's root reference, read from a JSON file.
package com.google.firebase.database;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public class d_2 {

    public void a(l listener) {
        // Answers at once from a local file, not asynchronously from the server.
        try (Reader reader = new FileReader(System.getProperty("firebase.database", "stubs/database.json"))) {
            listener.a(new a_2(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                    .fromJson(reader, Object.class)));
        } catch (IOException | JsonParseException e) {
            listener.a(new b_2(e.toString()));
        }
    }
}
