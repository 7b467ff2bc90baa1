// Stand-in for the Facebook SDK's Graph request; an expired token gets no user.
package com.facebook;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class p {

    public interface c {

        void a(JSONObject object, s response);
    }

    private a_2 session;

    private c callback;

    private Bundle parameters;

    public static p a(a_2 session, c callback) {
        p request = new p();
        request.session = session;
        request.callback = callback;
        return request;
    }

    public void a(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers at once from the token's bundle, where the SDK queries the network asynchronously.
     */
    public void j() {
        Map<String, Object> user = new LinkedHashMap<>();
        for (String field : parameters.getString("fields").split(",")) {
            String name = field.split("[.(]")[0];
            user.put(name, session.profile.get(name));
        }
        callback.a(session.profile.getLong("expires", Long.MAX_VALUE) < System.currentTimeMillis() ? null
                : new JSONObject(user), new s());
    }
}
