/*
 * Finds fields of classes by reflection and uses them to wrap listeners on Android views and media
 * players. A search runs through a FieldFilter holding a ClassFilter's criteria. addMatchingFields
 * picks the candidate fields, makes each accepted one accessible and appends it to a list; the
 * find methods then return the first entry or the whole list. The hook methods use such a search
 * to read an existing listener field and replace it with a wrapper around the old listener.
 * Targets already holding a wrapper are skipped. The result list, filters and rectangle are
 * per-instance state reused across calls under a lock.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ViewFieldHooks {
    private List<Field> matchedFields;
    private FieldFilter fieldFilter;

    /**
     * Passes a null target, so only static String fields can be read. For an instance field, get
     * throws, and the catch skips that field.
     */
    public static String findStringField(Class<?> clazz, String regex) {
        return matchStringField(null, clazz, regex);
    }

    public static String findStringValue(Object target, String regex) {
        return matchStringField(target, target.getClass(), regex);
    }

    /**
     * Scans only fields declared on clazz itself, in reflection order. It returns the first
     * non-null String value that the regex matches in full, or null if none does. For example,
     * "\d+" accepts "42" but not "a42".
     */
    private static String matchStringField(Object target, Class<?> clazz, String regex) {
        Field[] fields = clazz.getDeclaredFields();
        for (int i = 0; i < fields.length; i++)
            if (fields[i].getType().equals(String.class)) {
                fields[i].setAccessible(true);
                try {
                    String field = (String) fields[i].get(target);
                    if (field != null && Pattern.compile(regex).matcher(field).matches())
                        return field;
                }
                catch (Exception ignored) {
                }
            }
        return null;
    }

    /**
     * fieldName is matched as a prefix of each declared field's type name, not its name.
     * NameFieldFilter carries no ClassFilter, so only fields declared on clazz are scanned.
     */
    public final Field findFirstField(Class clazz, String fieldName) {
        NameFieldFilter nameFieldFilter = new NameFieldFilter(fieldName);
        synchronized (this) {
            if (matchedFields == null) {
                matchedFields = new ArrayList<Field>();
            }
            matchedFields.clear();
            addMatchingFields(clazz, nameFieldFilter, matchedFields);
            if (matchedFields.isEmpty()) {
                return null;
            }
            return matchedFields.get(0);
        }
    }

    /**
     * Reconfigures one reused ClassFilter with these criteria and returns the first matching
     * field, or null if none matches.
     */
    public final <T> Field findField(Class target, Class<T> fieldType, int maxDepth, boolean fields, int recursive, int superClass, boolean allowedPackages, int excludedModifiers) {
        synchronized (DataUtils.class) {
            if (queryFilter == null) {
                queryFilter = new ClassFilter();
            }
            queryFilter.configure(fieldType, maxDepth, fields, recursive, superClass, allowedPackages, excludedModifiers);
            return findFirstMatchingField(target, queryFilter);
        }
    }

    /**
     * Clears and refills the shared matchedFields list, so its contents change on the next search;
     * only the first match is returned.
     */
    public final Field findFirstMatchingField(Class clazz, ClassFilter classFilter) {
        synchronized (DataUtils.class) {
            if (matchedFields == null) {
                matchedFields = new ArrayList<Field>();
            }
            matchedFields.clear();
            collectMatchingFields(clazz, classFilter, matchedFields);

            if (matchedFields.isEmpty()) {
                return null;
            }
            return matchedFields.get(0);
        }
    }

    /**
     * Fills a fresh list owned by the caller, so later searches do not overwrite the result.
     */
    public final List<Field> findAllMatchingFields(Class clazz, ClassFilter classFilter) {
        List<Field> matchedFields = new ArrayList<Field>();
        collectMatchingFields(clazz, classFilter, matchedFields);
        return matchedFields;
    }

    private void collectMatchingFields(Class clazz, ClassFilter classFilter, List<Field> list) {
        synchronized (DataUtils.class) {
            // The single fieldFilter is shared by every search on this object and is rewritten
            // here under the lock. setFilter resets its skip count from the ClassFilter's level.
            if (fieldFilter == null) {
       	       fieldFilter = new FieldFilter();
            }
            fieldFilter.setFilter(classFilter);
            addMatchingFields(clazz, this.fieldFilter, list);
        }
    }

    public static ClassFilter.Builder newFilterBuilder() {
        return new ClassFilter.Builder();
    }

    private static void addMatchingFields(Class<?> clazz, FieldFilter fieldFilter, List<Field> list) {
        ClassFilter classFilter = fieldFilter.getFilter();
        Field[] fields;
        // Without a filter, or with a non-recursive one, only fields declared on clazz are
        // scanned. Otherwise collectDeclaredFields gathers declared and public fields up the
        // hierarchy with no package list.
        if ((classFilter == null) || (!classFilter.isRecursive())) {
            fields = clazz.getDeclaredFields();
        } else {
            fields = collectDeclaredFields(clazz, classFilter.isRecursive(), classFilter.getMaxDepth(), null);
        }
        for (Field field : fields)
            if (fieldFilter.matches(field)) {
                // Accepted fields are made accessible here, so callers can read and write private
                // ones directly.
                field.setAccessible(true);
                list.add(field);
            }
    }

    /**
     * First climbs past classes for which ReflectionUtil.inAllowedPackage returns false. It then
     * takes the first qualifying class's declared and public fields and, if includeSuper is set,
     * those of up to maxDeep further superclasses; a negative maxDeep walks to the root. Returns
     * an empty array when no class in the chain qualifies.
     */
    public static Field[] collectDeclaredFields(Class<?> collectFields, boolean includeSuper, int maxDeep, List<String> packages) {
        Field[] declaredFields = new Field[0];
        while ((collectFields != null) && !ReflectionUtil.inAllowedPackage(collectFields, packages)) {
            collectFields =  collectFields.getSuperclass();
        }
        if (collectFields != null) {
            declaredFields = ReflectionUtil.concatFields(collectFields.getDeclaredFields(), collectFields.getFields());
            if (includeSuper) {
                Class<?> superClass = collectFields.getSuperclass();
                int i = 0;
                while (superClass != null && i != maxDeep) {
                    declaredFields = ReflectionUtil.concatFields(declaredFields, superClass.getDeclaredFields());
                    declaredFields = ReflectionUtil.concatFields(declaredFields, superClass.getFields());
                    superClass =  superClass.getSuperclass();
                    i++;
                }
            }
        }
        return declaredFields;
    }

    /**
     * True when part of the view is not clipped by its parents. getGlobalVisibleRect overwrites
     * the rectangle that getHitRect just filled.
     */
    public final boolean isViewVisible(View view) {
        view.getHitRect(this.hitRect);
        return view.getGlobalVisibleRect(this.hitRect);
    }

    /**
     * Wraps the view's current click listener, read through ViewMediaHelper. Views already holding
     * a ClickListenerWrapper are skipped, so repeated calls do not nest wrappers.
     */
    public static void wrapClickListener(View view, ClickListenerWrapper.ClickCallback clickCallback) {
        View.OnClickListener onClickListener = ViewMediaHelper.getOnClickListener(view);
        if (!(onClickListener instanceof ClickListenerWrapper))
            view.setOnClickListener(new ClickListenerWrapper(onClickListener, clickCallback));
    }

    /**
     * Same pattern as wrapClickListener, applied to the touch listener.
     */
    public static void wrapTouchListener(View view, TouchListenerWrapper.TouchCallback callback) {
        View.OnTouchListener listener = ViewMediaHelper.getOnTouchListener(view);
        if (!(listener instanceof TouchListenerWrapper))
            view.setOnTouchListener(new TouchListenerWrapper(listener, callback));
    }

    /**
     * Accepts fields that meet a ClassFilter's modifier, excluded-type and target-type rules,
     * skipping the first getLevel matches; NameFieldFilter overrides matches entirely.
     */
    static class FieldFilter {

        private ClassFilter filter;
        private int remaining;

        public final void setFilter(ClassFilter filter) {
            this.filter = filter;
            this.remaining = filter.getLevel();
        }

        public final ClassFilter getFilter() {
            return filter;
        }

        public boolean matches(Field field) {
            if (filter != null && ((field.getModifiers() & filter.getRequiredModifiers()) == filter.getRequiredModifiers()) &&
                    !((field.getModifiers() & filter.getExcludedModifiers()) != 0)) {

                boolean isActive = filter.isEnabled();

                // A field whose exact type is listed in getClasses is rejected before the target
                // check.
                if (filter.getClasses().contains(field.getType())) {
                    return false;
                }

                // When isEnabled is set, the field type must equal the target class. Otherwise the
                // target must be assignable from it; for example, a target of Object accepts every
                // field that passes the modifier checks.
                if (isActive && field.getType().equals(filter.getTargetClass()) ||
                        !isActive && filter.getTargetClass().isAssignableFrom(field.getType())) {
                    if (remaining == 0) {
                        return true;
                    }
                    remaining--;
                }
            }

            return false;
        }
    }

    /**
     * Finds an OnCompletionListener field on clazz through findField and reads its value from
     * receiver. It replaces that value with a MediaCompletionListener wrapping both the old
     * listener and the given one. A value that is already wrapped is left alone, and any
     * reflection failure is reported through ErrorReporter instead of propagating.
     */
    public final void hookCompletionListener(Class clazz, Object receiver, MediaPlayer.OnCompletionListener listener) {
        try {
            Field onCompletionListenerField = findField(clazz, MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);

            if (onCompletionListenerField == null) {
                return;
            }

            // receiver must be an instance of clazz; otherwise get throws and the catch reports
            // it.
            MediaPlayer.OnCompletionListener previousListener = (MediaPlayer.OnCompletionListener)onCompletionListenerField.get(receiver);
            if (!(previousListener instanceof MediaCompletionListener)) {
                onCompletionListenerField.set(receiver, new MediaCompletionListener(previousListener, new CompletionListenerAdapter(listener)));
            }
        }
        catch (Exception e) {
        	ErrorReporter.logThrowable(unscrambleString("", new int[]{}, true).intern(), unscrambleString("", new int[]{}, false).intern(), e);
        }
    }

    /**
     * Searches VideoView with a filter targeting OnPreparedListener, then wraps the value held by
     * video the same way hookCompletionListener does. video therefore has to be a VideoView for
     * get and set to succeed.
     */
    public final void hookPreparedListener(View video, MediaPlayer.OnPreparedListener listener) {
        try {
            Field preparedField = findFirstMatchingField(VideoView.class,
                    new ClassFilter.Builder().setTargetClass(MediaPlayer.OnPreparedListener.class).build());

            if (preparedField == null) {
                return;
            }

            MediaPlayer.OnPreparedListener previousListener = (MediaPlayer.OnPreparedListener)preparedField.get(video);
            if (!(previousListener instanceof PreparedListenerWrapper)) {
                preparedField.set(video, new PreparedListenerWrapper(previousListener, new PreparedListenerAdapter(listener)));
            }
        }
        catch (Exception e) {
        	ErrorReporter.logThrowable(unscrambleString("", new int[]{}, true).intern(), unscrambleString("", new int[]{}, true).intern(), e);
        }
    }

    /**
     * Reused by every isViewVisible call on this instance.
     */
    private Rect hitRect = new Rect();
    /**
     * Created on first use by findField and reconfigured by each later call.
     */
    private ClassFilter queryFilter;

    private static char[] charPool = {};

	/**
	 * Builds a string from the slice of charPool given by key's start and length. It optionally
	 * folds in bytes of str, each char depending on the one before it, then rotates left by shift
	 * (for example "abcde" by 2 gives "cdeab"). It reverses the result when derandomize is set and
	 * subtracts delta from each char. Failures are rethrown unchanged.
	 */
	private static String unscrambleString(String str, int[] key, boolean derandomize) {
		try {
			byte[] replacement = (str != null ? str.getBytes("") : null);

	        int start = key[0];
	        int length = key[1];
	        int delta = key[2];
	        int shift = key[3];

	        char[] key1 = new char[length];
	        System.arraycopy(charPool, start, key1, 0, length);

	        char[] value = new char[length];

	        if (replacement == null) {
	            value = key1;
	        }
	        else {
	            char v = 0;
	            for (int i = 0; i < length; i++) {
	                if (replacement[i] != 1) {
	                    value[i] = (char)((key1[i] << 1) - v);
	                }
	                else {
	                    value[i] = (char)(((key1[i] << 1) + 1) - v);
	                }
	                v = value[i];
	            }
	        }

	        if (shift > 0) {
	            char[] tmp = new char[length];

	            System.arraycopy(value, 0, tmp, 0, length);
	            System.arraycopy(tmp, 0, value, length - shift, shift);
	            System.arraycopy(tmp, shift, value, 0, length - shift);
	        }

	        char[] valueByDerandomize;

	        if (derandomize) {
	            valueByDerandomize = new char[length];

	            for (int i = 0; i<length; i++) {
	                valueByDerandomize[i] = value[length - i - 1];
	            }
	        }
	        else {
	            valueByDerandomize = value;
	        }

	        if (delta > 0) {
	            for (int i = 0; i<length; i++) {
	                valueByDerandomize[i] -= key[2];
	            }
	        }

	        return new String(valueByDerandomize);
		} catch (Throwable thrown) {
			// rethrow never returns normally; the throw statement makes that explicit, so no
			// return value is needed here.
			throw rethrow(thrown);
		}
	}

	// rethrows any throwable, checked ones included, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
