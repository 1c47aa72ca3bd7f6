/*
 * Wraps two WebView chrome clients so that each browser callback reaches both of them. Every
 * overridden WebChromeClient callback first passes its arguments to the secondary client inside a
 * try block. Any Throwable from that call goes to ErrorReporter with two messages decoded from the
 * character table, and whatever the call returns is discarded. Control then moves to the primary
 * client when it is non-null, or to WebChromeClient's own implementation otherwise, and only that
 * second call supplies the return value. The invoke method lets holders of the Invocable interface
 * fetch either wrapped client by key.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

// Every callback goes to the secondary client first (failures are only logged),
// then to the primary client, or to the default implementation when there is none.
public final class DelegatingWebChromeClient extends WebChromeClient implements Invocable{private WebChromeClient primaryClient,secondaryClient;
/**
 * Neither argument is checked. A null primary makes each callback fall back to the superclass. A
 * null secondary makes each secondary call throw a NullPointerException, which the catch block
 * logs before carrying on.
 */
public DelegatingWebChromeClient(WebChromeClient primary,WebChromeClient secondary){this.primaryClient=primary;
this.secondaryClient=secondary;
}

@Override
public final void onProgressChanged(WebView view,int newProgress){int i=1;
try{this.secondaryClient.onProgressChanged(view,newProgress);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\u954d',24,38).intern(),t);
}if(this.primaryClient!=null){i=14;
}if(i==14){this.primaryClient.onProgressChanged(view,newProgress);
return;
}else{super.onProgressChanged(view,newProgress);
return;
}}

@Override
public final void onReceivedTitle(WebView view,String title){int i=13;
try{this.secondaryClient.onReceivedTitle(view,title);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\0',62,36).intern(),t);
}if(this.primaryClient!=null){i=95;
}if(i!=95){super.onReceivedTitle(view,title);
}else{this.primaryClient.onReceivedTitle(view,title);
}}

@Override
public final void onReceivedIcon(WebView view,Bitmap icon){int i=11;
try{this.secondaryClient.onReceivedIcon(view,icon);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\ueb66',98,35).intern(),t);
}if(this.primaryClient!=null){i=43;
}if(i!=11){this.primaryClient.onReceivedIcon(view,icon);
}else{super.onReceivedIcon(view,icon);
}}

@Override
public final void onReceivedTouchIconUrl(WebView view,String url,boolean precomposed){int i=1;
try{this.secondaryClient.onReceivedTouchIconUrl(view,url,precomposed);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\u388a',133,43).intern(),t);
}if(this.primaryClient==null){i=13;
}if(i!=1){super.onReceivedTouchIconUrl(view,url,precomposed);
}else{this.primaryClient.onReceivedTouchIconUrl(view,url,precomposed);
}}

@Override
public final void onShowCustomView(View view,WebChromeClient.CustomViewCallback callback){int i=0;
try{this.secondaryClient.onShowCustomView(view,callback);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\0',176,37).intern(),t);
}if(this.primaryClient!=null){i=1;
}if(i!=0){this.primaryClient.onShowCustomView(view,callback);
}else{super.onShowCustomView(view,callback);
}}

@Override
@Deprecated
public final void onShowCustomView(View view,int requestedOrientation,WebChromeClient.CustomViewCallback callback){int i=0;
try{this.secondaryClient.onShowCustomView(view,requestedOrientation,callback);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\0',176,37).intern(),t);
}if(this.primaryClient==null){i=1;
}if(i!=0){super.onShowCustomView(view,requestedOrientation,callback);
}else{this.primaryClient.onShowCustomView(view,requestedOrientation,callback);
}}

@Override
public final void onHideCustomView(){int i=66;
try{this.secondaryClient.onHideCustomView();
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\ue9a4',213,37).intern(),t);
}if(this.primaryClient!=null){i=61;
}if(i!=66){this.primaryClient.onHideCustomView();
}else{super.onHideCustomView();
}}

@Override
public final boolean onCreateWindow(WebView view,boolean isDialog,boolean isUserGesture,Message resultMsg){int i=0;
// The secondary receives the same resultMsg, but its boolean is dropped. Only the primary's or the
// superclass's answer tells WebView whether a window was opened.
try{this.secondaryClient.onCreateWindow(view,isDialog,isUserGesture,resultMsg);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\uf79e',250,35).intern(),t);
}if(this.primaryClient!=null){i=1;
}return i!=0?this.primaryClient.onCreateWindow(view,isDialog,isUserGesture,resultMsg):super.onCreateWindow(view,isDialog,isUserGesture,resultMsg);
}

@Override
public final void onRequestFocus(WebView view){int i=78;
try{this.secondaryClient.onRequestFocus(view);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\u5560',285,35).intern(),t);
}if(this.primaryClient!=null){i=97;
}if(i!=97){super.onRequestFocus(view);
}else{this.primaryClient.onRequestFocus(view);
}}

@Override
public final void onCloseWindow(WebView window){int i=13;
try{this.secondaryClient.onCloseWindow(window);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\0',320,34).intern(),t);
}if(this.primaryClient!=null){i=9;
}if(i!=13){this.primaryClient.onCloseWindow(window);
}else{super.onCloseWindow(window);
}}

@Override
public final boolean onJsAlert(WebView view,String url,String message,JsResult result){int i=0;
// The secondary and the chosen handler are given the same JsResult, and WebView sees only the
// second handler's boolean.
try{this.secondaryClient.onJsAlert(view,url,message,result);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\0',354,30).intern(),t);
}if(this.primaryClient!=null){i=1;
}return i==1?this.primaryClient.onJsAlert(view,url,message,result):super.onJsAlert(view,url,message,result);
}

@Override
public final boolean onJsConfirm(WebView view,String url,String message,JsResult result){int i=0;
try{this.secondaryClient.onJsConfirm(view,url,message,result);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\u16c3',384,32).intern(),t);
}if(this.primaryClient!=null){i=1;
}return i!=0?this.primaryClient.onJsConfirm(view,url,message,result):super.onJsConfirm(view,url,message,result);
}

@Override
public final boolean onJsPrompt(WebView view,String url,String message,String defaultValue,JsPromptResult result){
try{this.secondaryClient.onJsPrompt(view,url,message,defaultValue,result);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\uac63',416,31).intern(),t);
}boolean invoke=this.primaryClient!=null;
// invoke is true exactly when a primary client exists.
return invoke?this.primaryClient.onJsPrompt(view,url,message,defaultValue,result):super.onJsPrompt(view,url,message,defaultValue,result);
}

@Override
public final boolean onJsBeforeUnload(WebView view,String url,String message,JsResult result){int i=1;
try{this.secondaryClient.onJsBeforeUnload(view,url,message,result);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\u7c9b',447,37).intern(),t);
}if(this.primaryClient==null){i=13;
}if(i!=13){return this.primaryClient.onJsBeforeUnload(view,url,message,result);
}else{return super.onJsBeforeUnload(view,url,message,result);
}}

@Override
@Deprecated
public final void onExceededDatabaseQuota(String url,String databaseIdentifier,long quota,long estimatedDatabaseSize,long totalQuota,WebStorage.QuotaUpdater quotaUpdater){int i=6;
try{this.secondaryClient.onExceededDatabaseQuota(url,databaseIdentifier,quota,estimatedDatabaseSize,totalQuota,quotaUpdater);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\0',484,44).intern(),t);
}if(this.primaryClient!=null){i=40;
}if(i!=40){super.onExceededDatabaseQuota(url,databaseIdentifier,quota,estimatedDatabaseSize,totalQuota,quotaUpdater);
}else{this.primaryClient.onExceededDatabaseQuota(url,databaseIdentifier,quota,estimatedDatabaseSize,totalQuota,quotaUpdater);
}}

@Override
@Deprecated
public final void onReachedMaxAppCacheSize(long requiredStorage,long quota,WebStorage.QuotaUpdater quotaUpdater){int i=0;
try{this.secondaryClient.onReachedMaxAppCacheSize(requiredStorage,quota,quotaUpdater);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\0',528,45).intern(),t);
}if(this.primaryClient!=null){i=1;
}if(i!=1){super.onReachedMaxAppCacheSize(requiredStorage,quota,quotaUpdater);
}else{this.primaryClient.onReachedMaxAppCacheSize(requiredStorage,quota,quotaUpdater);
}}

@Override
public final void onGeolocationPermissionsShowPrompt(String origin,GeolocationPermissions.Callback callback){
try{this.secondaryClient.onGeolocationPermissionsShowPrompt(origin,callback);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\u22d9',573,55).intern(),t);
}boolean invoke=this.primaryClient==null?true:false;
if(invoke){super.onGeolocationPermissionsShowPrompt(origin,callback);
}else{this.primaryClient.onGeolocationPermissionsShowPrompt(origin,callback);
}}

@Override
public final void onGeolocationPermissionsHidePrompt(){
try{this.secondaryClient.onGeolocationPermissionsHidePrompt();
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\0',628,55).intern(),t);
}if(this.primaryClient!=null){this.primaryClient.onGeolocationPermissionsHidePrompt();
}else{super.onGeolocationPermissionsHidePrompt();
}}

@Override
public final void onPermissionRequest(PermissionRequest request){
try{this.secondaryClient.onPermissionRequest(request);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\0',683,40).intern(),t);
}while((this.primaryClient!=null?(char)89:60)!=89){super.onPermissionRequest(request);
return;
}this.primaryClient.onPermissionRequest(request);
}

@Override
public final void onPermissionRequestCanceled(PermissionRequest request){
try{this.secondaryClient.onPermissionRequestCanceled(request);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\u1b63',723,48).intern(),t);
}while((this.primaryClient!=null?(char)70:31)!=70){super.onPermissionRequestCanceled(request);
return;
}this.primaryClient.onPermissionRequestCanceled(request);
}

@Override
@Deprecated
public final boolean onJsTimeout(){int i=0;
try{this.secondaryClient.onJsTimeout();
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\0',771,32).intern(),t);
}if(this.primaryClient!=null){i=1;
}return i!=0?this.primaryClient.onJsTimeout():super.onJsTimeout();
}

@Override
@Deprecated
public final void onConsoleMessage(String message,int lineNumber,String sourceID){boolean z=true;
try{this.secondaryClient.onConsoleMessage(message,lineNumber,sourceID);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\0',803,37).intern(),t);
}if(this.primaryClient==null){z=false;
}if(z){this.primaryClient.onConsoleMessage(message,lineNumber,sourceID);
}else{super.onConsoleMessage(message,lineNumber,sourceID);
}}

@Override
public final boolean onConsoleMessage(ConsoleMessage consoleMessage){
try{this.secondaryClient.onConsoleMessage(consoleMessage);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\0',803,37).intern(),t);
}boolean invoke=this.primaryClient==null?true:false;
return invoke?super.onConsoleMessage(consoleMessage):this.primaryClient.onConsoleMessage(consoleMessage);
}

@Override
public final Bitmap getDefaultVideoPoster(){int i=1;
// The secondary's bitmap is computed and dropped, so only that call's side effects matter. i
// becomes 0 when a primary exists.
try{this.secondaryClient.getDefaultVideoPoster();
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\u5028',840,42).intern(),t);
}if(this.primaryClient!=null){i=0;
}if(i==0){return this.primaryClient.getDefaultVideoPoster();
}else{return super.getDefaultVideoPoster();
}}

@Override
public final View getVideoLoadingProgressView(){int i=53;
try{this.secondaryClient.getVideoLoadingProgressView();
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\ub5df',882,48).intern(),t);
}if(this.primaryClient==null){i=45;
}if(i!=53){return super.getVideoLoadingProgressView();
}else{return this.primaryClient.getVideoLoadingProgressView();
}}

@Override
public final void getVisitedHistory(ValueCallback<String[]> callback){int i=63;
try{this.secondaryClient.getVisitedHistory(callback);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\u7274',930,38).intern(),t);
}if(this.primaryClient!=null){i=61;
}if(i!=61){super.getVisitedHistory(callback);
}else{this.primaryClient.getVisitedHistory(callback);
}}

@Override
public final boolean onShowFileChooser(WebView view,ValueCallback<Uri[]> valueCallback,WebChromeClient.FileChooserParams fileChooserParams){int i=33;
try{this.secondaryClient.onShowFileChooser(view,valueCallback,fileChooserParams);
}catch(Throwable t){ErrorReporter.logThrowable(decode('\0',0,24).intern(),decode('\u4d9f',968,38).intern(),t);
}if(this.primaryClient!=null){i=75;
}if(i!=75){return super.onShowFileChooser(view,valueCallback,fileChooserParams);
}else{return this.primaryClient.onShowFileChooser(view,valueCallback,fileChooserParams);
}}

@Override
public final Object invoke(String key, List<Object> list, AdRequestContext adRequestContext, VariableScope variableScope) {
    // The hash is compared first, and equals then rules out collisions. A key that matches neither
    // string leaves i at -1. A null key throws here.
    int iHashCode = key.hashCode();
    int i = -1;
    if (iHashCode != 1395849045) {
        if (iHashCode == 1442029578) {
            // The two accepted keys come from the table slices at offset 1006 (length 25) and
            // offset 1031 (length 20).
            boolean z = key.equals(decode('\u0b85', 1006, 25).intern());
            if (z) {
                i = 0;
            }
        }
    } else if (key.equals(decode('\uc39f', 1031, 20).intern())) {
        i = 1;
    }
    // i of 0 maps to 'Y' and returns the primary client.
    if ((i == 0 ? 'Y' : 'Q') == 'Y') {
        return this.primaryClient;
    }
    // i of 1 maps to 'O' and returns the secondary client. Any other value, including -1, yields
    // null.
    return (i != 1 ? (char) 0 : 'O') == 'O' ? this.secondaryClient : null;
}

// XOR-decodes a slice of the embedded character table.
private static String decode(char seed, int offset, int length) {
    // The output has exactly length characters, so a length of 0 returns an empty string.
    char[] chars = new char[length];
    int index = 0;
    while (index < length) {
        // index * xorKey is a long product. The XOR runs in long arithmetic and the cast keeps
        // only the low 16 bits. At index 0 the product is 0, so the first character is the table
        // entry XOR seed. A seed of '\0' leaves entries unchanged by the seed.
        chars[index] = (char) (encodedChars[offset + index] ^ index * xorKey ^ seed);
        index++;
    }
    return new String(chars);
}

/**
 * The unchecked generic throw lets any Throwable, checked or not, escape without a throws clause.
 * The RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler sees
 * the block end.
 */
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so no ClassCastException occurs and the original Throwable is
    // rethrown as is.
    throw (T) thrown;
}

/**
 * Holds 1051 characters. The slices decode reads run back to back: 0+24=24, 24+38=62, and so on up
 * to 1031+20=1051, which ends exactly at the last entry.
 */
private static char encodedChars[];
/**
 * Multiplied by the character index in decode, so each position is XORed with a different value.
 */
private static long xorKey;
static {
    try {
        char[] chars = new char[1051];
        // ISO-8859-1 turns each string character below 256 into one byte. asCharBuffer then joins
        // consecutive byte pairs big-endian into one table character.
        ByteBuffer.wrap(""
                .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1051);
        encodedChars = chars;
        xorKey = -4816117187648702923L;
    } catch (Throwable t) {
        throw sneakyThrow(t);
    }
}
}
