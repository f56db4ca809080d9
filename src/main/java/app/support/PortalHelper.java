/*
 * toJson and fromJson are inverses, and null maps to null both ways. Any JSONException is rethrown
 * as an unchecked IllegalStateException, so callers declare nothing.
 */
package app.support;

import eu.obvano.core.model.OAuthLoginOption;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Room converter for a portal's third-party sign-ins: written as a JSON array of objects with
 * "name" and "image", read back in the same order.
 */
public final class PortalHelper {
    /** The converter kind PortalDaoImpl asks for (12); it does not change the conversion. */
    public final int kind;

    public PortalHelper(int kind) {
        this.kind = kind;
    }

    public String toJson(List<OAuthLoginOption> options) {
        if (options == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray();
            for (OAuthLoginOption option : options) {
                // The org.json put removes a key whose value is null, so a missing name or image
                // is left out and read back as null.
                array.put(new JSONObject().put("name", option.name).put("image", option.image));
            }
            return array.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<OAuthLoginOption> fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            // Sized to the array, so the list never grows.
            List<OAuthLoginOption> options = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                // An element that isn't an object makes getJSONObject throw, which ends as
                // IllegalStateException.
                JSONObject option = array.getJSONObject(i);
                // optString with a null fallback returns null when the key is absent.
                options.add(new OAuthLoginOption(option.optString("name", null), option.optString("image", null)));
            }
            return options;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
