/*
 * Copies a font stored as a raw resource into the cache directory and puts it, by reflection, into
 * one of Typeface's static fields. Any failure is logged under FontUtils and swallowed, and since
 * the field is set last, a failure leaves it as it was.
 */
package com.norratia.android;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;

public final class FontUtils {
    private static final String TAG = "FontUtils";

    // Sets the typeface from the raw resource named by file (less its extension) into
    // Typeface's static field
    public static void setDefaultFont(String field, String file) {
        try {
            Context context = Norratia.getApplicationContext();
            // The lookup drops the extension, so "font.otf" asks for raw "font", and a name with
            // no dot is used whole. getIdentifier gives 0 when nothing matches, and opening id 0
            // throws into the catch.
            int dot = file.lastIndexOf('.');
            int id = Norratia.getResourceIdByName("raw", dot < 0 ? file : file.substring(0, dot));
            File fontFile = new File(context.getCacheDir(), file);
            try (InputStream in = context.getResources().openRawResource(id);
                    FileOutputStream out = new FileOutputStream(fontFile)) {
                byte[] bytes = new byte[8192];
                for (int n = in.read(bytes); n > 0; n = in.read(bytes)) {
                    out.write(bytes, 0, n);
                }
            }

            Field typefaceField = Typeface.class.getDeclaredField(field);
            typefaceField.setAccessible(true);
            // The receiver is null because the field is static.
            typefaceField.set(null, Typeface.createFromFile(fontFile));
        }
        catch (Exception e) {
            Norratia.Logger.error(TAG, "Could not set font " + file + " as " + field + ": " + e);
        }
    }
}
