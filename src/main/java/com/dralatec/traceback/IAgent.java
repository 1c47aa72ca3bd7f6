/*
 * Declares what ad network code may ask of the SDK core: connectors reach it through
 * DralatecConnector.getAgent and use it for the event sender, the connector and main handlers,
 * activity and view lookup, listener replacement on views and media players, JSON copying,
 * reflection searches, string matching and script loading. Only signatures are declared here, so
 * every rule about threads, nulls and failures lies with the implementing class. The reflection
 * methods take ClassFilter and TraceFrame definitions made by the two builder factories below.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.dralatec.traceback.ads.ClassFilter;
import com.dralatec.traceback.ads.ClickListenerWrapper;
import com.dralatec.traceback.ads.EventSender;
import com.dralatec.traceback.ads.FieldAccessor;
import com.dralatec.traceback.ads.FieldAccessorPredicate;
import com.dralatec.traceback.ads.FieldProvider;
import com.dralatec.traceback.ads.FrameListener;
import com.dralatec.traceback.ads.InfoListenerWrapper;
import com.dralatec.traceback.ads.MediaCompletionListener;
import com.dralatec.traceback.ads.PreparedListenerWrapper;
import com.dralatec.traceback.ads.ScriptRequest;
import com.dralatec.traceback.ads.ScriptSources;
import com.dralatec.traceback.ads.SeekListenerWrapper;
import com.dralatec.traceback.ads.StringConsumer;
import com.dralatec.traceback.ads.TouchListenerWrapper;
import com.dralatec.traceback.ads.TraceFrame;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The services the SDK offers to its ad network bridges, connectors and connector scripts: handlers and
 * event sender, activity and view access, listener replacement, JSON, reflection and string helpers, and
 * script loading. TracebackAgentImpl implements it.
 */
public interface IAgent {

    // Ads and handlers

    EventSender getAdEventSender();

    /**
     * Callers pick the thread for a task by posting to one of these two Handler objects; a Handler
     * runs each posted Runnable on its Looper's thread in posting order.
     */
    Handler getConnectorHandler();

    Handler getMainHandler();

    void shutdown();

    boolean isProde();

    /**
     * Same report as the six-argument overload below, without error data and without the force
     * flag.
     */
    void sendErrorForIntegration(String module, String message, String exception, Throwable throwable);

    void sendErrorForIntegration(String module, String message, String exception, Throwable throwable,
                                 JSONObject errorData, boolean force);

    // Frames, activities and views

    void setupFrameListener(FrameListener listener);

    /**
     * Counterpart of setupFrameListener; a listener set up there stays attached until it is passed
     * here.
     */
    void removeFrameListener(FrameListener listener);

    @Deprecated
    Activity getCurrentActivity();

    WebView getAdWebViewFromActivity(Activity activity, int traceTarget, String processId);

    View getActivityContentView(Activity activity);

    <E extends View> E getView(View view, Class<E> viewType, boolean deepSearch);

    boolean isViewVisible(View view);

    /**
     * Read the listener currently installed on a view, the listener the replace methods below put
     * something else in place of.
     */
    View.OnClickListener getOnClickListener(View view);

    View.OnTouchListener getOnTouchListener(View view);

    // Listener replacement

    void replaceOnClickListener(View view, View.OnClickListener onClickListener);

    /**
     * The Callback forms take a callback type nested in a wrapper class of this package rather
     * than a whole Android listener.
     */
    void replaceOnClickCallback(View view, ClickListenerWrapper.ClickCallback clickCallback);

    void replaceOnTouchListener(View view, View.OnTouchListener onTouchListener);

    void replaceOnTouchCallback(View view, TouchListenerWrapper.TouchCallback touchCallback);

    /**
     * Deprecated View form; the MediaPlayer overload below takes the player directly.
     */
    @Deprecated
    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener onCompletionListener);

    void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener onCompletionListener);

    /**
     * Deprecated View form, like the completion one above; the MediaPlayer overload below takes
     * the player directly.
     */
    @Deprecated
    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener onPreparedListener);

    void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener);

    void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener);

    void replaceOnSeekCompleteCallback(MediaPlayer mediaPlayer, SeekListenerWrapper.SeekCallback seekCallback);

    void replaceOnCompletionCallback(MediaPlayer mediaPlayer, MediaCompletionListener.CompletionCallback completionCallback);

    void replaceOnPreparedCallback(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback preparedCallback);

    void replaceOnInfoCallback(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoDelegate infoDelegate);

    /**
     * Gives callers of the MediaPlayer overloads the player behind a VideoView.
     */
    MediaPlayer getMediaPlayer(VideoView videoView);

    // JSON

    JSONObject copyJSONObject(JSONObject jsonObject);

    JSONObject copyJSONObject(JSONObject jsonObject, boolean filtered);

    void copyJSONEntries(JSONObject src, JSONObject dst);

    /**
     * overwrite decides whether keys already in dst are replaced; the two-argument form takes no
     * such flag.
     */
    void copyJSONEntries(JSONObject src, JSONObject dst, boolean overwrite);

    JSONObject getLastTouch();

    void removeImpExtraEnrtiesFromJson(JSONObject targetJson);

    JSONObject getImpExtra(JSONObject targetJson);

    boolean hasImpExtra(JSONObject extraData);

    JSONObject getCommonConfig();

    // Reflection

    Field[] getFields(Object obj);

    Field[] getFields(Object obj, boolean inspectDeclaredOnly);

    List<Field> getFields(Class cls, ClassFilter classFilter);

    <T> Field getField(Class cls, ClassFilter classFilter);

    Field getFirstFieldWithPrefix(Class clazz, String prefix);

    <T> Field getFirstFieldOfType(Object obj, Class<T> clazz);

    <T> Field getFirstFieldOfType(Class clazz, Class<T> clazz2);

    <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, boolean searchSuperclass);

    <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int startDepth, int bodyDepth);

    <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, boolean searchSuperclass, int startDepth, int bodyDepth);

    <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int maxDepth);

    <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int maxDepth, boolean searchSuperclass);

    <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int maxDepth, int startDepth, int bodyDepth);

    <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int maxDepth, boolean searchSuperclass, int startDepth,
                                  int bodyDepth);

    <T> Field getFirstFieldOfType(Class cls, Class<T> cls2, int maxDepth, boolean searchSuperclass, int startDepth,
                                  int bodyDepth, boolean matchExact, int ignoreFlags);

    /**
     * Joins two field arrays into one, such as the results of two getFields calls.
     */
    Field[] combineFields(Field[] packagedFields, Field[] fields);

    /**
     * Factories for the ClassFilter and TraceFrame definitions that getFields, getField, getMethod
     * and getMethods take.
     */
    ClassFilter.Builder createFieldDefBuilder();

    TraceFrame.Builder createMethodDefBuilder();

    /**
     * getMethod yields one Method for a definition and getMethods a list; the Object forms take an
     * instance, the Class forms a class.
     */
    Method getMethod(Object obj, TraceFrame methodDefinition);

    Method getMethod(Class cls, TraceFrame methodDefinition);

    List<Method> getMethods(Object obj, TraceFrame methodDefinition);

    List<Method> getMethods(Class cls, TraceFrame methodDefinition);

    <T> FieldAccessor<T> createObjectField(Field field, Object obj);

    <T> FieldAccessor<T> getObjectField(Object obj, FieldAccessorPredicate predicate, FieldProvider fieldProvider,
                                        List<String> list, int limit);

    <T> FieldAccessor<T> getObjectField(Object obj, FieldAccessorPredicate predicate, FieldProvider fieldProvider,
                                        List<String> list, int limit, boolean deep);

    <T> FieldAccessor<T> getObjectFieldWithFilter(Object obj, ScriptRequest scriptRequest);

    <T> T getObject(Class cls, Object obj, ClassFilter classFilter, T defaultValue) throws Exception;

    // Strings

    String extractPackageNameFromString(String packageNameString);

    /**
     * Three ways to say where to look for a string: a field name on an object, a field name prefix
     * on a class, or a JSON array.
     */
    String getFirstString(Object obj, String fieldName);

    String getFirstString(Class cls, String fieldNamePrefix);

    String getFirstString(Object obj, JSONArray jsonArray);

    List<String> getAllStrings(Object obj, List<String> searchTokens, int max);

    /**
     * One regex as a String, or a JSONArray holding several patterns.
     */
    List<String> getAllRegexMatches(String sourceText, String regex);

    List<String> getAllRegexMatches(String sourceText, JSONArray patterns);

    String getFirstRegexMatch(String str, JSONArray jsonArray);

    boolean matchesOne(String str, JSONArray jsonArray);

    String getFirstKey(JSONObject jsonObject, JSONArray jsonArray);

    String getFirstQueryParam(String str, JSONArray jsonArray);

    String getQueryParameter(String url, String paramName);

    List<String> getAllUrlsFromHtml(String pageSource, String url);

    int versionCompare(String adVersion, String versionToCompare);

    long currentTimeInMilis();

    // Scripts

    String getUtilsJs(String scriptName, String scriptVersion, StringConsumer reducer);

    /**
     * Each script loader is keyed by script name and version and takes a StringConsumer;
     * getConfigScript takes a decoded string object in place of name and version.
     */
    String getWebViewJs(String scriptName, String scriptVersion, StringConsumer reducer);

    String getConfig(String scriptName, String scriptVersion, StringConsumer reducer);

    String getConfigScript(ScriptSources.XorDecodedString xorDecodedString, StringConsumer reducer);
}
