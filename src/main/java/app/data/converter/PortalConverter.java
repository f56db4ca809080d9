/*
 * Section-list column converter: sections are written as their constant names and read back
 * through valueOf, and null passes through both directions as null.
 */
package app.data.converter;

import app.model.Section;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Room converter for a portal's sections: written as a JSON array of the constant names, such as
 * ["Homepage","Vod"], and read back with valueOf.
 */
public final class PortalConverter {

    public String sectionsToJson(List<Section> sections) {
        if (sections == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (Section section : sections) {
            // Names are stored rather than ordinals, so reordering Section keeps stored values
            // readable; renaming a constant does not.
            array.put(section.name());
        }
        return array.toString();
    }

    public List<Section> sectionsFromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            List<Section> sections = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and that is not caught below; only JSONException is.
                sections.add(Section.valueOf(array.getString(i)));
            }
            return sections;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
