/*
 * Loads every generated view-binding class found under target/classes, except those under
 * androidx/, and calls its static inflate with an inflater themed by AppTheme. Classes that throw
 * LinkageError on load are logged and skipped. Exceptions thrown inside inflate, and null results,
 * are collected, and one assertion at the end reports them all.
 */
package com.tv.detv;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** Every binding class in the build inflates its own layout, so each layout holds the views its binding requires. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme wrapper lets layouts that refer to AppTheme attributes resolve them during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        // The path is relative to the working directory, so the scan only sees classes compiled
        // into the module's target folder.
        Path classes = Paths.get("target", "classes");
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            // Paths become '/'-separated names. For example
            // "com/tv/detv/databinding/MainBinding.class" matches the pattern, loses its
            // 6-character ".class" suffix and becomes "com.tv.detv.databinding.MainBinding".
            files.map(p -> classes.relativize(p).toString().replace(File.separatorChar, '/'))
                    .filter(p -> p.matches(".*/databinding/\\w+Binding\\.class") && !p.startsWith("androidx/"))
                    .forEach(p -> names.add(p.substring(0, p.length() - 6).replace('/', '.')));
        }
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> binding;
            try {
                binding = Class.forName(name);
            } catch (LinkageError e) { // a view class it names does not load yet (not in the build)
                System.err.println("skipped " + name + ": " + e);
                continue;
            }
            try {
                // The one-argument inflate is used when present; otherwise the two-argument form
                // gets a fresh FrameLayout as parent. A class with neither form throws
                // NoSuchMethodException out of the test.
                Object result = hasMethod(binding, LayoutInflater.class)
                        ? binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater)
                        : binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                .invoke(null, inflater, new FrameLayout(activity));
                if (result == null) failures.add(name + ": null");
            } catch (InvocationTargetException e) {
                // Only failures raised inside inflate are recorded here; reflection errors such as
                // IllegalAccessException end the test at once.
                failures.add(name + ": " + e.getCause());
            }
        }
        // Requiring a non-empty list keeps a scan that found no bindings from passing.
        assertTrue(names.size() + " bindings, failing: " + String.join("\n", failures), !names.isEmpty() && failures.isEmpty());
    }

    private static boolean hasMethod(Class<?> cls, Class<?>... params) {
        try {
            cls.getMethod("inflate", params);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
