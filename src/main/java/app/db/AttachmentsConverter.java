/*
 * Converts a list of Attachments to and from JSON text, using a Moshi instance held by each
 * converter. Parsing turns absent input into an empty list, and serializing turns a missing or
 * empty list into an empty JSON array.
 */
package app.db;

import com.caltelin.driver.data.models.Attachments;

import java.text.SimpleDateFormat;
import java.util.List;

import com.squareup.moshi.Moshi;

import pf.y_2;


public final class AttachmentsConverter {
    public final Moshi moshi = new Moshi.Builder().build();

    static {
        new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    }

    public final List<Attachments> parseAttachments(String str) throws java.io.IOException {
        // The text {}, a null, or a zero-length string each return an empty list without reaching
        // Moshi.
        if (gd.c_2.b(str, "{}") || str == null || str.length() == 0) {
            return java.util.Collections.emptyList();
        }
        Moshi moshi = this.moshi;
        gd.c_2.h(moshi, "moshi");
        List<Attachments> list = (List<Attachments>) moshi.adapter(y_2.G(Attachments.class)).fromJson(str);
        // A literal JSON null makes fromJson return null, which is also turned into an empty list.
        return list == null ? java.util.Collections.emptyList() : list;
    }

    public final String serializeAttachments(List<Attachments> list) {
        boolean z;
        if (list != null && !list.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            // Both null and an empty list give [], so serializing and then parsing yields an empty
            // list again.
            return "[]";
        }
        Moshi moshi = this.moshi;
        gd.c_2.h(moshi, "moshi");
        return moshi.adapter(y_2.G(Attachments.class)).toJson(list);
    }
}
