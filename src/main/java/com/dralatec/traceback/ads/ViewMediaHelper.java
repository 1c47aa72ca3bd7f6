/*
 * Uses reflection on private fields of Android framework objects to list root-level views, read a
 * view's click and touch listeners, get the MediaPlayer inside a VideoView, and swap wrapper
 * listeners into a MediaPlayer. Class, method and field names are rebuilt at run time by
 * decryptString from slices of encodedChars. The manager class and instance and the view-list and
 * listener Field handles are cached in static fields, so later calls skip those lookups. Failures
 * are caught and logged, or swallowed by the listener getters, and callers get null, an empty list
 * or an unchanged player.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewMediaHelper {
	/**
	 * Both counters are only ever assigned values reduced modulo 128, so they stay within 0 to
	 * 127.
	 */
	private static int stateSeed = 1;
	private static int stateCounter;
    /**
     * decryptString reads this table by offset and length.
     */
    private static char[] encodedChars = new char[]{		};
    /**
     * decryptString multiplies this key by the character position.
     */
    private static long xorKey = 7238647775464409494L;

	/**
	 * The class and the object returned by its static no-argument method are cached together so
	 * that getChildViews resolves them once.
	 */
	private static Class managerClass;
	private static Object instance;
	private static Field viewListField;
	
	/**
	 * These handles are shared by the click and touch getters and by getListenerInfo, and are
	 * written only under the DataUtils.class lock.
	 */
	private static Field listenerInfoField;
	private static Field onClickListenerField;
	private static Field onTouchListenerField;
	
	/**
	 * The API 14 to 16 branch and the API 17 and above branch do the same steps with different
	 * encoded names. Below API 14 neither branch runs, and the result is an empty list.
	 */
	public static List<View> getChildViews() {
		try {
			if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)) {
				if (managerClass != null) {
					stateSeed = (stateCounter + 17) % 128;
				}
				// If either cached value is null, both are reloaded. So when the invoke fails
				// after the class has loaded, the next call retries instead of using a null
				// instance.
				if (managerClass == null || instance == null) {
					managerClass = Class.forName(ViewMediaHelper.decryptString('\000', 0, 30).intern());
					instance = managerClass.getMethod(ViewMediaHelper.decryptString('\uff22', 30, 10).intern()).invoke(null);
				}
				List<View> list = readViewList(managerClass, instance);
				stateCounter = (stateSeed + 71) % 128;
				return list;
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				if (managerClass == null || instance == null) {
					managerClass = Class.forName(ViewMediaHelper.decryptString('\uca74', 40, 32).intern());
					instance = managerClass.getMethod(ViewMediaHelper.decryptString('\u93b8', 72, 11).intern()).invoke(null);
					stateCounter = (stateSeed + 63) % 128;
				}
				return readViewList(managerClass, instance);
			}
		} catch (Throwable e) {
			TraceLogger.debugSimple(ViewMediaHelper.decryptString('\000', 83, 12).intern(), ViewMediaHelper.decryptString('\ub89d', 95, 35).intern()+e.getLocalizedMessage());
		}
		List<View> childViews = new ArrayList<View>();
		stateCounter = (stateSeed + 15) % 128;
		if ((stateSeed + 15) % 2 != 0) {
		    int quotient=31/0;
		    return childViews;
		} else {
		    return childViews;
		}
	}
	
	/**
	 * Returns null when the holder is missing, the field cannot be found, or the read fails.
	 */
	public static View.OnClickListener getOnClickListener(View view) {
		Class clazz = android.view.View.class;
		Object obj = view;
		try {
			// Newer platforms keep the listeners in a separate holder object
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				obj = getListenerInfo(view);
				if (obj != null) {
					clazz = obj.getClass();
				} else {
					return null;
				}
			}
			// The field is resolved against the class of the first object seen and reused after
			// that. If the lookup gave null, get throws, the exception is caught and null is
			// returned, and the lookup is tried again on the next call.
			synchronized (DataUtils.class) {
				if (onClickListenerField == null) {
					onClickListenerField = findDeclaredField(clazz, ViewMediaHelper.decryptString('\ud05e', 130, 16).intern());
				}
			}
			return (View.OnClickListener) onClickListenerField.get(obj);
		} catch (Exception e) { }
		return null;
	}
	
	/**
	 * Mirrors getOnClickListener for the touch listener, with its own cached field under the same
	 * lock.
	 */
	public static View.OnTouchListener getOnTouchListener(View view) {
		Class clazz = android.view.View.class;
		Object obj = view;
		try {
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				obj = getListenerInfo(view);
				if (obj != null) {
					clazz = obj.getClass();
				} else {
					return null;
				}
			}
			synchronized (DataUtils.class) {
				if (onTouchListenerField == null) {
					onTouchListenerField = findDeclaredField(clazz, ViewMediaHelper.decryptString('\u77dd', 146, 16).intern());
				}
			}
			return (View.OnTouchListener) onTouchListenerField.get(obj);
		} catch (Exception e) {
		}
		return null;
	}
	
	/**
	 * The field is looked up on every call rather than cached. A null lookup result returns null
	 * without a read.
	 */
	public static MediaPlayer getMediaPlayer(VideoView video) {
		try {
			stateCounter = (stateSeed + 7) % 128;
			Field mediaPlayerField = findDeclaredField(VideoView.class, ViewMediaHelper.decryptString('\u531f', 162, 12).intern());
			if (mediaPlayerField == null) {
				return null;
			}
			stateCounter = (stateSeed + 5) % 128;
			if ((stateSeed + 5) % 2 == 0) {
			    return (MediaPlayer) mediaPlayerField.get(video);
			}
			MediaPlayer player = (MediaPlayer) mediaPlayerField.get(video);
			try {
			    int length=((Object[])null).length;
			    return player;
			} catch (Throwable th) {
			    throw th;
			}
		} catch (Exception e) {
			ErrorReporter.logThrowable(ViewMediaHelper.decryptString('\000', 83, 12).intern(), ViewMediaHelper.decryptString('\000', 174, 23).intern(), e);
			return null;
		}
	}
	
	/**
	 * The current info listener is wrapped only if it is not already an InfoListenerWrapper, so
	 * repeated calls don't stack wrappers. The previous listener, possibly null, is passed into
	 * the wrapper.
	 */
	public static void setOnInfoListener(MediaPlayer player, InfoListenerWrapper.InfoDelegate delegate) {
		stateSeed = (stateCounter + 109) % 128;
		try {
			if ((stateCounter + 109) % 2 == 0) {
			    Field onInfoListener = findDeclaredField(MediaPlayer.class, ViewMediaHelper.decryptString('\000', 706, 96).intern());
			    MediaPlayer.OnInfoListener l = (MediaPlayer.OnInfoListener) onInfoListener.get(player);
			    if (!(l instanceof InfoListenerWrapper)) {
				    l = new InfoListenerWrapper(l, delegate);
				    onInfoListener.set(player, l);
			    }
			} else {
			    // If findDeclaredField returned null, the get call throws NullPointerException,
			    // which the catch below logs.
			    Field onInfoListener = findDeclaredField(MediaPlayer.class, ViewMediaHelper.decryptString('\000', 197, 15).intern());
			    MediaPlayer.OnInfoListener l = (MediaPlayer.OnInfoListener) onInfoListener.get(player);
			    if (!(l instanceof InfoListenerWrapper)) {
				    l = new InfoListenerWrapper(l, delegate);
				    onInfoListener.set(player, l);
			    }
			}
		} catch (Exception e) {
			ErrorReporter.logThrowable(ViewMediaHelper.decryptString('\000', 83, 12).intern(), ViewMediaHelper.decryptString('\000', 212, 35).intern(), e);
			return;
		}
		stateCounter = (stateSeed + 47) % 128;
	}
	
	/**
	 * This wraps the completion listener the same way. The instanceof check keeps repeat calls
	 * from wrapping twice.
	 */
	public static void setOnCompletionListener(MediaPlayer player, MediaCompletionListener.CompletionCallback callback) {
		stateCounter = (stateSeed + 65) % 128;
		try {
			Field field = findDeclaredField(MediaPlayer.class, ViewMediaHelper.decryptString('\000', 247, 21).intern());
			MediaPlayer.OnCompletionListener l = (MediaPlayer.OnCompletionListener) field.get(player);
			if (!(l instanceof MediaCompletionListener)) {
				l = new MediaCompletionListener(l, callback);
				field.set(player, l);
			}
		} catch (Exception e) {
			ErrorReporter.logThrowable(ViewMediaHelper.decryptString('\000', 83, 12).intern(), ViewMediaHelper.decryptString('\000', 268, 41).intern(), e);
			return;
		}
		stateCounter = (stateSeed + 107) % 128;
		if ((stateSeed + 107) % 2 == 0) {
			return;
		}
		((ViewMediaHelper) null).superHashCode();
	}
	
	/**
	 * The prepared listener is wrapped once, and the existing listener is kept inside the wrapper.
	 */
	public static void setOnPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
		stateSeed = (stateCounter + 63) % 128;
		try {
			if ((stateCounter + 63) % 2 == 0) {
			    Field onPreparedListener = findDeclaredField(MediaPlayer.class, ViewMediaHelper.decryptString('\u798f', 21215, 124).intern());
			    MediaPlayer.OnPreparedListener l = (MediaPlayer.OnPreparedListener) onPreparedListener.get(player);
			    if (!(l instanceof PreparedListenerWrapper)) {
				    l = new PreparedListenerWrapper(l, callback);
				    onPreparedListener.set(player, l);
			    }
			} else {
			    Field onPreparedListener = findDeclaredField(MediaPlayer.class, ViewMediaHelper.decryptString('\u798f', 309, 19).intern());
			    MediaPlayer.OnPreparedListener l = (MediaPlayer.OnPreparedListener) onPreparedListener.get(player);
			    if (!(l instanceof PreparedListenerWrapper)) {
				    l = new PreparedListenerWrapper(l, callback);
				    onPreparedListener.set(player, l);
			    }
			}
		} catch (Exception e) {
			ErrorReporter.logThrowable(ViewMediaHelper.decryptString('\000', 83, 12).intern(), ViewMediaHelper.decryptString('\u3ccc', 328, 39).intern(), e);
			return;
		}
		stateCounter = (stateSeed + 53) % 128;
		if ((stateSeed + 53) % 2 == 0) {
			return;
		}
		((ViewMediaHelper) null).superHashCode();
	}
	
	/**
	 * This returns early when the seek-complete listener is already wrapped, so the player is only
	 * written on the first call.
	 */
	public static void setOnSeekCompleteListener(MediaPlayer player, SeekListenerWrapper.SeekCallback callback) {
		try {
			stateCounter = (stateSeed + 119) % 128;
			Field field = findDeclaredField(MediaPlayer.class, ViewMediaHelper.decryptString('\ub6db', 367, 23).intern());
			MediaPlayer.OnSeekCompleteListener l = (MediaPlayer.OnSeekCompleteListener) field.get(player);
			if (l instanceof SeekListenerWrapper) {
				return;
			}
			l = new SeekListenerWrapper(l, callback);
			field.set(player, l);
			stateSeed = (stateCounter + 3) % 128;
		} catch (Exception e) {
			ErrorReporter.logThrowable(ViewMediaHelper.decryptString('\000', 83, 12).intern(), ViewMediaHelper.decryptString('\u3e45', 390, 38).intern(), e);
		}
	}
	
	/**
	 * The field handle is cached on first use and reused whatever class is passed in later. The
	 * field can hold a List or a View[], and anything else yields a new empty ArrayList.
	 */
	@SuppressWarnings("unchecked")
	private static List<View> readViewList(Class clazz, Object instance) throws Exception {
		stateCounter = (stateSeed + 85) % 128;
		if ((viewListField == null ? 40 : 92) == 40) {
		    stateSeed = (stateCounter + 31) % 128;
		    if ((stateCounter + 31) % 2 == 0) {
		        (viewListField = clazz.getDeclaredField(ViewMediaHelper.decryptString('\000', 14812, 67).intern())).setAccessible(false);
		    } else {
			    (viewListField = clazz.getDeclaredField(ViewMediaHelper.decryptString('\000', 428, 6).intern())).setAccessible(true);
		    }
		}
		// A List value is returned as the same object held by the field, not a copy.
		Object viewList = viewListField.get(instance);
		if (!(viewList instanceof List ? true : false)) {
			if (viewList instanceof View[]) {
				// Arrays.asList gives a fixed-size list backed by the array, so add and remove on
				// the result throw.
				viewList = Arrays.asList((View[]) viewListField.get(instance));
			} else {
				viewList = new ArrayList<View>();
			}
		} else {
			viewList = (List) viewListField.get(instance);
		}
		return (List<View>) viewList;
	}
	
	/**
	 * The holder field is resolved once under the shared lock. Any failure yields null, which both
	 * listener getters treat as "no listener".
	 */
	private static Object getListenerInfo(View view) {
		try {
			synchronized (DataUtils.class) {
				if (listenerInfoField == null) {
					listenerInfoField = findDeclaredField(android.view.View.class, ViewMediaHelper.decryptString('\000', 434, 13).intern());
				}
			}
			return listenerInfoField.get(view);
		} catch (Exception e) { }
		return null;
	}
	
	/**
	 * getDeclaredField searches only the given class, not its superclasses. On failure the error
	 * is logged and null is returned, so callers must handle a null Field.
	 */
	private static Field findDeclaredField(Class clazz, String name) {
		stateCounter = (stateSeed + 87) % 128;
		Field f;
		try {
			if (!(((stateSeed + 87) % 2 != 0) ? false : true)) {
			    f = clazz.getDeclaredField(name);
			} else {
			    f = clazz.getDeclaredField(name);
			}
			f.setAccessible(true);
		} catch (Exception e) {
			ErrorReporter.logThrowable(ViewMediaHelper.decryptString('\000', 83, 12).intern(), ViewMediaHelper.decryptString('\000', 447, 25).intern(), e);
			return null;
		}
		stateSeed = (stateCounter + 9) % 128;
		if ((stateCounter + 9) % 2 != 0) {
		    return f;
		}
		((ViewMediaHelper) null).superHashCode();
		return f;
	}
	
	// Decodes a string from the encoded character table
	private static String decryptString(char upperKey, int offset, int length) {
	    stateCounter = (stateSeed + 83) % 128;
	    char[] theChars = new char[length];
	    for (int i=0; i<length; i++) {
		    // The long product i*xorKey is narrowed to its low 16 bits by the char cast. For i = 0
		    // the product is 0, so the first character is the table entry XOR upperKey alone.
		    // offset+length must stay within encodedChars, or the read throws
		    // ArrayIndexOutOfBoundsException.
		    char nextChar = (char) (encodedChars[offset+i] ^ (i*xorKey) ^ upperKey);
		    theChars[i] = nextChar;
	    }
	    String s = new String(theChars);
	    stateCounter = (stateSeed + 45) % 128;
	    if ((stateSeed + 45) % 2 == 0) {
	        return s;
	    }
	    try {
	        int quotient=16/0;
		    return s;
	    } catch (Throwable th) {
	        throw th;
	    }
	}
	
	private int superHashCode() {
		return super.hashCode();
	}
}
