/*
 * Reads what a view tree shows, for use in tests. visibleTexts walks the tree depth-first from the
 * root and collects the non-empty text of each shown TextView, parents before children and
 * children in index order. capture draws the root into a bitmap, and writePng saves a bitmap as a
 * PNG file.
 */
package com.normero.chargerbaby;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads what a screen shows: its visible texts, and a picture of it. */
public final class Screens {
    private Screens() {
    }

    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so returning here skips a
        // whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty and null texts are skipped, so blank labels never appear in the list.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static Bitmap capture(View root) {
        // A view that has not been laid out has zero size, so a 480 by 800 bitmap is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void writePng(Bitmap bitmap, File file) throws IOException {
        // getAbsoluteFile gives a bare file name a parent folder, and mkdirs creates any folders
        // that are missing.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
