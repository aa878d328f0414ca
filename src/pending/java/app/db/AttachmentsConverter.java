package app.db;

import com.caltelin.driver.data.models.Attachments;

import java.text.SimpleDateFormat;
import java.util.List;

import pf.y_2;

import se.o_2;

import vc.n0_2;

public final class AttachmentsConverter {
    public final n0_2 FeaturesManager = new n0_2(new h7.d_2(2));

    static {
        new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    }

    public final List<Attachments> parseAttachments(String str) {
        // Null, empty text and a bare "{}" object all yield the shared empty list instead of
        // reaching the list parser.
        if (gd.c_2.b(str, "{}") || str == null || str.length() == 0) {
            return o_2.u;
        }
        n0_2 moshi = this.FeaturesManager;
        gd.c_2.h(moshi, "moshi");
        List<Attachments> list = (List<Attachments>) moshi.b(y_2.G(Attachments.class)).fromJson(str);
        // A JSON null literal parses to null, so callers still never receive null.
        return list == null ? o_2.u : list;
    }

    public final String serializeAttachments(List<Attachments> list) {
        boolean z;
        if (list != null && !list.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        // Null and empty lists are both stored as "[]", which parseAttachments reads back as an
        // empty list.
        if (z) {
            return "[]";
        }
        n0_2 moshi = this.FeaturesManager;
        gd.c_2.h(moshi, "moshi");
        return moshi.b(y_2.G(Attachments.class)).toJson(list);
    }
}
