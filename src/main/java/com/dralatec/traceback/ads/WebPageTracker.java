package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Дочерний класс Base, ориентирован на работу с Android WebView
 */
public abstract class WebPageTracker<T> extends Base implements View.OnLayoutChangeListener {
  /**   Ключ для расшифровки строк этого класса   */
  private static int[] stringKey = {};
  /**   Зашифрованные строки слушателя событий   */
  private static char[] listenerStrings = {};
  /**   Ключ для расшифровки строк слушателя событий   */
  private static long listenerStringKey = 5247051727953974015L;

  /**
   * Список разрешенных префиксов URL для сообщений о видимости. Пустой список или null разрешает все.
   */
  List<String> allowedPrefixes;
  /**   Разрешает внедрение скрипта   */
  private boolean enabled;

  /**   Передается в WebViewTracker при его создании   */
  private boolean keepAlive;

  /**   Определяет, нужно ли сообщать об изменении видимости   */
  boolean shouldIntercept;
  /**   Префикс, возвращаемый getPrefix   */
  private String prefix;

  /**   Трекер первого подключенного WebView   */
  WebViewTracker activeSession;
  /**   Внедряет скрипт отслеживания в WebView   */
  private ScriptInjector pageTracker;

  /**   Слушатели, добавленные к трекерам WebView   */
  private List<WebViewEventListener> listeners = new ArrayList<>();
  /**   Трекеры подключенных WebView   */
  private Map<WebView, WebViewTracker> sessionsByView = new WeakHashMap<>();

  final void configure(final String pageTrackerUrl, final List<String> prefixes, final boolean enabled, final boolean keepAlive,
                       final boolean shouldIntercept) {
    this.enabled = enabled;
    this.keepAlive = keepAlive;
    this.pageTracker = new ScriptInjector(pageTrackerUrl);
    this.shouldIntercept = shouldIntercept;
    this.allowedPrefixes = prefixes;
  }

  /**
   * Отключает все WebView и удаляет слушателей.
   */
  public final void release() {
    for (final WebView wv : this.sessionsByView.keySet()) {
      wv.removeOnLayoutChangeListener(this);
      WebViewTracker pageTracker = this.sessionsByView.get(wv);
      for (WebViewEventListener listener : this.listeners) {
        pageTracker.removeListener(listener);
      }
    }
    this.listeners.clear();

    this.activeSession = null;
    this.sessionsByView.clear();
  }

  /**
   * @return activeView Активный WebView, null если нет такого
   */
  public final WebView getActiveView() {
    boolean canGetWebView;
    if ((this.activeSession == null ? true : false)) {
      canGetWebView = false;
    } else {
      canGetWebView = true;
    }
    if (!canGetWebView) {
      return null;
    }

    return this.activeSession.getWebView();
  }

  /**
   * Подключает WebView к механизму трекинг-кода.
   *
   * @param view WebView
   */
  public final void attachView(final WebView view) {
    if (view == null || this.sessionsByView.containsKey(view)) {
      return;
    }
    final WebViewTracker session = WebViewTracker.getInstance(view, decode(new int[]{}, 9).intern(), this.keepAlive);

    if (this.activeSession == null) {
      this.activeSession = session;
    }

    this.sessionsByView.put(view, session);

    WebViewEventListener edi = new WebViewEventListener() {
      @Override
      public void onPageReset(final WebView view) {
        refreshView(view);
      }

      @Override
      public void onScriptMessage(final WebView view, final String url, final String message) {
        String urlPrefix = message.substring(0, message.indexOf('?'));
        String bodyParams = message.substring(message.indexOf('?') + 1);
        if (urlPrefix.equals(decodeListenerString(0, 6, '\0').intern())) {
          refreshView(view);
          return;
        }
        if (urlPrefix.equals(decodeListenerString(6, 6, '\0').intern())) {
          JSONObject obj1 = parseMessage(bodyParams);
          addAttributes(obj1, view, createExtra(view));
          return;
        }
        if (urlPrefix.equals(decodeListenerString(12, 6, '\0').intern())) {
          JSONObject obj2 = parseMessage(bodyParams);
          setEntry(obj2, view, activeSession != null ? activeSession.getClient() : null, createExtra(view));
          return;
        }
        if (urlPrefix.equals(decodeListenerString(18, 6, '\u9173').intern())) {
          JSONObject obj3 = parseMessage(bodyParams);
          obj3.remove(JsonKeys.KEY);
          setProperty(obj3, view, createExtra(view));
          return;
        }
        if (urlPrefix.equals(decodeListenerString(24, 6, '\uab38').intern())) {
          JSONObject obj4 = parseMessage(bodyParams);
          ErrorReporter.logMessage(obj4.optString(decodeListenerString(30, 6, '\uf2ad').intern()),
              obj4.optString(decodeListenerString(36, 6, '\0').intern()),
              obj4.optString(decodeListenerString(42, 6, '\0').intern()),
              obj4.optString(decodeListenerString(48, 6, '\uda65').intern()));
        }
      }

      private void reportVisibility(final WebView view, final String url, final boolean willDraw) {
        JSONObject param = new JSONObject();
        try {
          param.put(JsonKeys.URL_STRING, url);
          param.put(JsonKeys.TYPE, decodeListenerString(54, 3, '\u88f4').intern());
          param.put(JsonKeys.ORIGINAL_URL, view.getOriginalUrl());
          if (willDraw) {
            param.put(JsonKeys.DATA, true);
          }
        } catch (final JSONException exception) {
          TraceLogger.errorTestOnly(decodeListenerString(57, 16, '\u9cc9').intern(),
              decodeListenerString(73, 27, '\u6b13').intern() + exception.getLocalizedMessage());
        }
        setProperty(param, view, activeSession != null ? activeSession.getClient() : null, createExtra(view));
      }

      /**
       * Сообщает о завершении загрузки страницы.
       *
       * @param view WebView
       * @param url  Загруженный URL-адрес
       */
      @Override
      public void onPageFinished(final WebView view, final String url) {
        try {
          final JSONObject value = new JSONObject();
          value.put(JsonKeys.SCRIPT_HEADERS, url);
          value.put(JsonKeys.EVENT_NAME, JsonKeys.PAGE_FINISHED);
          final JSONObject param = new JSONObject();
          param.put(JsonKeys.VALUE, value);
          setItem(param, view, this, createExtra(view));
        } catch (final Exception e) {
          ErrorReporter.logThrowable(decodeListenerString(57, 16, '\u9cc9').intern(),
              decodeListenerString(100, 29, '\0').intern(), e);
        }
      }

      @Override
      public void onVisibilityChanged(final WebView view, final String url, final boolean willDraw) {
        if (shouldIntercept) {
          if ((allowedPrefixes == null) || ((allowedPrefixes.isEmpty() ? true : false))) {
            reportVisibility(view, url, willDraw);
            return;
          }
          for (String prefix : allowedPrefixes) {
            if (url.startsWith(prefix)) {
              reportVisibility(view, url, willDraw);
              return;
            }
          }
        }
      }
    };

    this.listeners.add(edi);
    session.addListener(edi);

    refreshView(view);
    view.addOnLayoutChangeListener(this);
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                             int oldBottom) {
    try {
      if ((view instanceof WebView ? true : false) && (this.sessionsByView.containsKey(view)) == true) {
        refreshView((WebView) view);
      }
    } catch (Throwable tr) {
      ErrorReporter.logThrowable(decode(new int[]{}, 16).intern(), decode(new int[]{}, 23).intern(), tr);
    }
  }

  /**
   * Обрабатывает список представлений
   *
   * @param views WebViews для обработки
   */
  public final void attachViews(List<WebView> views) {

    if (views != null) {
      for (final WebView view : views) {
        this.attachView(view);
      }
    }
  }

  /**
   * Внедряет скрипт отслеживания, если трекер включен и трекер представления готов.
   *
   * @param view WebView для обновления
   */
  private void refreshView(WebView view) {
    final WebViewTracker session = this.sessionsByView.get(view);

    if ((!this.enabled ? true : false)) {
      return;
    }

    if (session.isReady()) {
      this.pageTracker.injectInto(view);
    }
  }

  /**
   * Разбирает URL-кодированный JSON из сообщения.
   *
   * @param msg Полученное сообщение
   * @return параметры или пустой объект
   */
  static JSONObject parseMessage(final String msg) {
    JSONObject parameters = null;
    do {
      try {
        if (!msg.startsWith(decode(new int[]{}, 1).intern())) {
          break;
        }

        String dataStr = URLDecoder.decode(msg.substring(1), decode(new int[]{}, 5).intern());
        if (TextUtils.isEmpty(dataStr)) {
          break;
        }

        parameters = new JSONObject(dataStr);
      } catch (final Exception exception) {
        TraceLogger.errorBasic(decode(new int[]{}, 16).intern(), decode(new int[]{}, 18).intern(), exception);
        break;
      }

      return parameters;
    } while (false);

    return new JSONObject();
  }

  /**
   * Задает префикс
   *
   * @param prefix Префикс
   */
  public final void setPrefix(final String prefix) {
    this.prefix = prefix;
  }

  /**
   * @return Заданный префикс
   */
  @Override
  public final String idOf(Object obj) {
    return prefix;
  }

  /**
   * Добавляет признак наличия окна у WebView и передает параметры дальше.
   *
   * @param param Параметры для отправки
   * @param view  WebView из сессии
   * @param obj   Дополнительный объект
   */
  public final void addAttributes(final JSONObject param, final WebView view, final T obj) {
    if (view != null) {
      try {
        param.put(JsonKeys.HIT, view.getWindowToken() != null);
      } catch (JSONException ec) {
        super.setField(param, view, obj);
        return;
      }
    }
    super.setField(param, view, obj);
  }

  /**
   * Создает дополнительный объект для WebView
   *
   * @param view WebView
   * @return Дополнительный объект
   */
  abstract T createExtra(final WebView view);

  /**
   * Удаляет ключ из параметров и передает их дальше.
   *
   * @param param Параметры
   * @param view  WebView
   * @param obj   Дополнительный объект
   */
  @Override
  public final void setEntry(final JSONObject param, final Object view, final Object obj) {
    WebView wv = (WebView) view;
    param.remove(JsonKeys.KEY);
    super.setEntry(param, wv, (T) obj);
  }

  @Override
  public final void setField(JSONObject param, Object entity2, Object extra) {
    addAttributes(param, (WebView) entity2, (T) extra);
  }

  /**
   * Расшифровывает строку, хранящуюся по два символа в каждом int.
   */
  private static String decode(int[] data, int length) {
    char[] block = new char[4];
    char[] chars = new char[data.length << 1];
    int[] key = (int[]) stringKey.clone();
    int index = 0;
    while (index < data.length) {
      block[0] = (char) (data[index] >> 16);
      block[1] = (char) data[index];
      int next = index + 1;
      block[2] = (char) (data[next] >> 16);
      block[3] = (char) data[next];
      BlowfishCipher.processBlock(block, key, false);
      int offset = index << 1;
      chars[offset] = block[0];
      chars[offset + 1] = block[1];
      chars[offset + 2] = block[2];
      chars[offset + 3] = block[3];
      index += 2;
    }
    return new String(chars, 0, length);
  }

  /**
   * Расшифровывает строку слушателя событий.
   */
  private static String decodeListenerString(int offset, int length, char key) {
    char[] chars = new char[length];
    int index = 0;
    while (index < length) {
      chars[index] = (char) (int) (listenerStrings[offset + index] ^ index * listenerStringKey ^ key);
      index++;
    }
    return new String(chars);
  }
}
