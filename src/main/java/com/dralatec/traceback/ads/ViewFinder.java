package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

/**
 * Searches view hierarchies for views of a given class. A search looks at the descendants of its
 * root, depth first, and never at the root itself; it skips every view (and what it holds) whose
 * id is in {@code ignoredIds}.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /**
     * @return the activity whose context the view was created with, or null
     */
    public static Activity getActivity(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Searches the activity's window.
     *
     * @param viewId the id the views must have, or -1 for any
     * @param className the exact class name the views must have, or null/empty for any
     * @param firstOnly stop at the first match
     * @param searchMatches also search inside the views that match
     */
    public static void findViewsInActivity(Activity activity, Class targetClass, int viewId, String className,
                                           boolean firstOnly, boolean searchMatches, List<Integer> ignoredIds, List result) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        collect(window.getDecorView(), targetClass, viewId, className, firstOnly, searchMatches, ignoredIds, result);
    }

    public static void collectViews(View root, Class targetClass, String className, boolean firstOnly,
                                    boolean searchMatches, List<Integer> ignoredIds, List result) {
        collect(root, targetClass, -1, className, firstOnly, searchMatches, ignoredIds, result);
    }

    public static void collectViewsAnyName(View root, Class targetClass, boolean firstOnly, boolean searchMatches,
                                           List<Integer> ignoredIds, List result) {
        collect(root, targetClass, -1, null, firstOnly, searchMatches, ignoredIds, result);
    }

    public static boolean matchesView(View view, Class targetClass, String className, List<Integer> ignoredIds) {
        return matches(view, targetClass, -1, className) && !isIgnored(view, ignoredIds);
    }

    // returns true when the search is to stop
    private static boolean collect(View root, Class targetClass, int viewId, String className, boolean firstOnly,
                                   boolean searchMatches, List<Integer> ignoredIds, List result) {
        if (!(root instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == null || isIgnored(child, ignoredIds)) {
                continue;
            }
            boolean match = matches(child, targetClass, viewId, className);
            if (match) {
                result.add(child);
                if (firstOnly) {
                    return true;
                }
            }
            if ((!match || searchMatches)
                    && collect(child, targetClass, viewId, className, firstOnly, searchMatches, ignoredIds, result)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(View view, Class targetClass, int viewId, String className) {
        return targetClass != null && targetClass.isInstance(view)
                && (viewId == -1 || view.getId() == viewId)
                && (TextUtils.isEmpty(className) || view.getClass().getName().equals(className));
    }

    private static boolean isIgnored(View view, List<Integer> ignoredIds) {
        return ignoredIds != null && view.getId() != View.NO_ID && ignoredIds.contains(view.getId());
    }
}
