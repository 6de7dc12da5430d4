package com.selvilia.ht_student;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user sees of a screen: every text, picture and control shown lies apart from the others, and each one a tap
 * handler is set on has a size a finger can hit. Only the part of a view that its groups leave uncut is seen. Plain
 * {@code View}s (lines, dots, bars) are decoration and left out; so are groups, which the views they hold stand for.
 * A mark that is meant to lie on a picture (a video's play mark) is named by its id as an overlay.
 */
public final class ScreenViews {

    private ScreenViews() {
    }

    public static void assertApart(Activity activity, int... overlays) {
        assertApart(activity.getWindow().getDecorView(), overlays);
    }

    public static void assertApart(Dialog dialog, int... overlays) {
        assertApart(dialog.getWindow().getDecorView(), overlays);
    }

    public static void assertApart(View root, int... overlays) {
        List<View> shown = new ArrayList<>();
        List<String> faults = new ArrayList<>();
        collect(root, shown, faults);
        List<Rect> seen = new ArrayList<>();
        for (View v : shown) {
            Rect r = new Rect();
            v.getGlobalVisibleRect(r);
            seen.add(r);
        }
        for (int i = 0; i < shown.size(); i++) {
            Rect a = seen.get(i);
            for (int j = i + 1; j < shown.size(); j++) {
                Rect b = seen.get(j);
                if (Rect.intersects(a, b) && !overlay(shown.get(i), overlays) && !overlay(shown.get(j), overlays)) {
                    faults.add(name(shown.get(i)) + " " + a.toShortString() + " lies on " + name(shown.get(j)) + " " + b.toShortString());
                }
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void collect(View v, List<View> shown, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean sized = v.getWidth() > 0 && v.getHeight() > 0;
        if (!sized && v.hasOnClickListeners()) {
            faults.add(name(v) + " is tapped but has no size");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), shown, faults);
            }
        } else if (sized && v.getClass() != View.class && (v.getId() != View.NO_ID || v instanceof TextView)
                && v.getGlobalVisibleRect(new Rect())) {
            shown.add(v);
        }
    }

    private static boolean overlay(View v, int[] overlays) {
        for (int id : overlays) {
            if (v.getId() == id) {
                return true;
            }
        }
        return false;
    }

    private static String name(View v) {
        String id = "";
        try {
            id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException unnamed) {
            // an id the code made
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : "";
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + (text.length() == 0 ? "" : " \"" + text + "\"");
    }
}
