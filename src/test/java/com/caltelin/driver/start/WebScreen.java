package com.caltelin.driver.start;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebMessage;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;
import backend.BackendStandIn;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start runner's plain stand-in of the web renderer, which Robolectric lacks (a WebView's loadUrl is only
 * recorded). It is no browser: it reads only the backend stand-in's own plain pages (stubs/backend/WebPages.java),
 * their texts, buttons, fields, forms, file inputs and links. The shown web view's page is fetched from the stand-in
 * when its address changes and printed; a tap or typing on it does what the page's script or a browser does, calling
 * the app's WebViewClient and WebChromeClient as a renderer would. It also stands for the WebView provider's
 * support-library glue (org.chromium.support_lib_glue), so that the app's web message listener (the web job page's
 * {@code cab9GoWeb}) is added as on a phone and the page's send(m) reaches it.
 */
public final class WebScreen {
    private WebScreen() {}

    /** The listeners the app added per web view, by the name the page sees: {origin rules, listener}. */
    private static final Map<WebView, Map<String, Object[]>> listeners = new WeakHashMap<>();
    private static final Map<WebView, Page> pages = new WeakHashMap<>();
    private static final Pattern TOKEN = Pattern.compile("<(/?)(\\w+)([^>]*)>|<![^>]*>|([^<]+)"),
            ATTRIBUTE = Pattern.compile("([\\w-]+)\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\")"),
            FIELD_NUMBER = Pattern.compile("parseFloat\\(document\\.getElementById\\('([\\w-]+)'\\)\\.value\\)"),
            MESSAGE_TARGET = Pattern.compile("addEventListener\\('message'.*?getElementById\\('([\\w-]+)'\\)\\.textContent");

    /** A loaded page: the web view's address it came from, the address shown, its items in order (tags with attributes; typed values and chosen files in them), its forms. */
    private static final class Page {
        final String loaded, address;
        final List<Map<String, String>> items = new ArrayList<>(), forms = new ArrayList<>();
        /** The element the page's script writes the app's last posted message into, and that message. */
        String messageTarget, message;

        Page(String loaded, String address) {
            this.loaded = loaded;
            this.address = address;
        }
    }

    /** The WebView provider's class loader becomes the runner's, so that androidx.webkit finds the glue below (as it finds the WebView APK's). */
    static void install() throws ClassNotFoundException {
        Class<?> type = Class.forName("android.webkit.WebViewFactoryProvider");
        Object factory = ReflectionHelpers.callStaticMethod(ShadowWebView.class, "getFactory");
        ReflectionHelpers.setStaticField(ShadowWebView.class, "webViewFactoryProvider", Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, m, a) -> m.getName().equals("getWebViewClassLoader") ? WebScreen.class.getClassLoader() : m.invoke(factory, a)));
    }

    /** The glue's provider factory: it supports the web message listener, and each web view's provider keeps the listeners added to it. */
    public static InvocationHandler glue() {
        return (p, m, a) -> m.getName().equals("getSupportedFeatures") ? new String[] {"WEB_MESSAGE_LISTENER"}
                : !m.getName().equals("createWebView") ? null : (InvocationHandler) (q, n, b) -> {
                    if (n.getName().equals("addWebMessageListener")) listeners.computeIfAbsent((WebView) a[0], v -> new HashMap<>()).put((String) b[0], new Object[] {b[1], b[2]});
                    return null;
                };
    }

    /** Prints the web view's address and its page: texts, buttons, links and fields, in the runner's style. */
    static void print(WebView view) {
        Page page = page(view);
        System.out.println("  web  " + page.address);
        for (Map<String, String> e : page.items) {
            String tag = e.get("#tag"), type = e.getOrDefault("type", "text"), key = e.getOrDefault("id", e.getOrDefault("name", ""));
            String text = tag.equals("#text") && key.equals(page.messageTarget) && page.message != null ? page.message : label(e);
            if (tag.equals("#text") && !text.isEmpty()) System.out.println("  text  " + key + ": " + text);
            else if (tag.equals("button")) System.out.println("  button  " + key + ": " + text);
            else if (tag.equals("a")) System.out.println("  link  " + e.get("href") + ": " + text);
            else if (type.equals("file")) System.out.println("  button  " + key + ": " + text + (e.containsKey("#file") ? " (" + e.get("#file") + ")" : ""));
            else if (tag.equals("input") && !type.equals("hidden")) System.out.println("  field  " + key + ": " + (e.containsKey("value") ? e.get("value") : "[" + e.getOrDefault("placeholder", "") + "]"));
        }
    }

    /** Taps what the shown web view's page shows as [key] (a button, link or file input, by its label, id or name); false if it shows none. */
    static boolean tap(View root, String key) {
        WebView view = shown(root);
        Map<String, String> e = view == null ? null : find(page(view), key, false);
        if (e == null) return false;
        Page page = page(view);
        String onclick = e.getOrDefault("onclick", "");
        if (onclick.startsWith("send(")) send(view, page, onclick.substring(5, onclick.lastIndexOf(')')));
        else if (e.get("#tag").equals("a")) navigate(view, URI.create(page.address).resolve(e.get("href")).toString());
        else if (e.getOrDefault("type", "").equals("file")) choose(view, page, e);
        else if (!e.get("#form").equals("-1")) submit(view, page, Integer.parseInt(e.get("#form")), e);
        else System.out.println("(the page does nothing on " + key + ")");
        return true;
    }

    /** Types [text] into the shown web view's page's field [key] (its id or name); false if the page shows none. */
    static boolean type(View root, String key, String text) {
        WebView view = shown(root);
        Map<String, String> e = view == null ? null : find(page(view), key, true);
        if (e != null) e.put("value", text);
        return e != null;
    }

    private static WebView shown(View v) {
        if (!v.isShown()) return null;
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = shown(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** The web view's page: loaded when the address the app loaded changes. The view's provider hands the messages the app posts to it to the page's script. */
    private static Page page(WebView view) {
        if (!pages.containsKey(view)) {
            Object provider = ReflectionHelpers.getField(view, "mProvider");
            Class<?> type = provider.getClass().getInterfaces()[0];
            ReflectionHelpers.setField(view, "mProvider", Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
                if (m.getName().matches("postWebMessage|postMessageToMainFrame") && pages.get(view) != null) pages.get(view).message = ((WebMessage) a[0]).getData();
                return m.invoke(provider, a);
            }));
        }
        String url = Objects.requireNonNullElse(shadowOf(view).getLastLoadedUrl(), "about:blank");
        if (pages.get(view) == null || !pages.get(view).loaded.equals(url)) load(view, url, url, "GET", null, null);
        return pages.get(view);
    }

    /** Loads a page as a renderer does, between the app's page callbacks; only the stand-in's pages are fetched. */
    private static void load(WebView view, String loaded, String url, String method, String contentType, byte[] body) {
        if (!url.startsWith(BackendStandIn.baseUrl())) {
            pages.put(view, parse(new Page(loaded, url), "<p>(not loaded: the runner reads only the backend stand-in's pages)</p>"));
            return;
        }
        WebViewClient client = shadowOf(view).getWebViewClient();
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        if (client != null) client.onPageStarted(view, url, null);
        String html;
        try {
            HttpURLConnection c = (HttpURLConnection) URI.create(url).toURL().openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", contentType);
                c.getOutputStream().write(body);
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            html = in == null ? "" : new String(in.readAllBytes(), UTF_8);
        } catch (IOException e) {
            html = "<p>(not loaded: " + e + ")</p>";
        }
        pages.put(view, parse(new Page(loaded, url), html));
        if (chrome != null) chrome.onProgressChanged(view, 100);
        if (client != null) client.onPageFinished(view, url);
    }

    /** Reads the stand-in's plain HTML: text lines (with the id of the block they are in), buttons and links with their labels, inputs, forms. */
    private static Page parse(Page page, String html) {
        Matcher target = MESSAGE_TARGET.matcher(html), t = TOKEN.matcher(html);
        if (target.find()) page.messageTarget = target.group(1);
        Map<String, String> open = null;
        StringBuilder line = new StringBuilder();
        String skip = null, id = null;
        int form = -1;
        while (t.find()) {
            String tag = t.group(2) == null ? null : t.group(2).toLowerCase(Locale.ROOT);
            boolean close = "/".equals(t.group(1));
            if (skip != null) { if (close && skip.equals(tag)) skip = null; continue; }
            if (tag == null && t.group(4) == null) continue; // <!DOCTYPE ...>
            if (tag == null) { if (open != null) open.merge("#label", t.group(4), String::concat); else line.append(t.group(4)); continue; }
            if (!close && tag.matches("script|style|title")) { skip = tag; continue; }
            if (open != null) { if (close && tag.equals(open.get("#tag"))) open = null; continue; }
            flush(page, line, id);
            id = null;
            if (close) { if (tag.equals("form")) form = -1; continue; }
            Map<String, String> e = new HashMap<>(Map.of("#tag", tag, "#form", String.valueOf(form)));
            for (Matcher a = ATTRIBUTE.matcher(t.group(3)); a.find(); ) e.put(a.group(1).toLowerCase(Locale.ROOT), decode(a.group(2) != null ? a.group(2) : a.group(3)));
            if (tag.equals("form")) { page.forms.add(e); form = page.forms.size() - 1; }
            else if (tag.equals("button") || tag.equals("a")) { page.items.add(e); open = e; }
            else if (tag.equals("input")) page.items.add(e);
            else id = e.get("id");
        }
        flush(page, line, id);
        return page;
    }

    /** The text read since the last tag, as a line of the page (kept empty where its block has an id: the script may write there). */
    private static void flush(Page page, StringBuilder line, String id) {
        if (!line.toString().isBlank() || id != null) page.items.add(new HashMap<>(Map.of("#tag", "#text", "#label", line.toString(), "id", id == null ? "" : id)));
        line.setLength(0);
    }

    private static String label(Map<String, String> e) {
        if (e.getOrDefault("type", "").equals("file")) return "Choose file";
        return decode(e.getOrDefault("#label", "")).replaceAll("\\s+", " ").trim();
    }

    private static String decode(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }

    /** A button, link or file input ([field] false) or a field the person types in ([field] true) shown as [key]. */
    private static Map<String, String> find(Page page, String key, boolean field) {
        for (Map<String, String> e : page.items) {
            String tag = e.get("#tag"), type = e.getOrDefault("type", "text");
            boolean input = tag.equals("input") && !type.equals("hidden"), file = input && type.equals("file");
            boolean fits = field ? input && !file : tag.equals("button") || tag.equals("a") || file;
            if (fits && (key.equalsIgnoreCase(label(e)) || key.equals(e.get("id")) || key.equals(e.get("name")))) return e;
        }
        return null;
    }

    /**
     * The page's script: send(m) posts m (an object literal, with a field's number read as the script reads it) as JSON
     * to the object cab9GoWeb, which is there only if the app added a listener of that name for the page's origin.
     */
    private static void send(WebView view, Page page, String literal) {
        Matcher f = FIELD_NUMBER.matcher(literal);
        StringBuilder js = new StringBuilder();
        while (f.find()) {
            Map<String, String> field = find(page, f.group(1), true);
            Matcher n = Pattern.compile("^\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)").matcher(field == null ? "" : field.getOrDefault("value", ""));
            f.appendReplacement(js, n.find() ? n.group().trim() : "null");
        }
        f.appendTail(js);
        String json;
        try {
            json = new JSONObject(js.toString()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        URI address = URI.create(page.address);
        String origin = address.getScheme() + "://" + address.getHost() + (address.getPort() < 0 ? "" : ":" + address.getPort());
        Object[] added = listeners.getOrDefault(view, Map.of()).get("cab9GoWeb");
        if (added == null || !List.of((String[]) added[0]).contains(origin) && !List.of((String[]) added[0]).contains("*")) {
            System.out.println("(the page has no cab9GoWeb: nothing is sent)");
            return;
        }
        Object adapter = BoundaryInterfaceReflectionUtil.getDelegateFromInvocationHandler((InvocationHandler) added[1]);
        WebViewCompat.WebMessageListener listener = ReflectionHelpers.getField(adapter, "mWebMessageListener");
        listener.onPostMessage(view, new WebMessageCompat(json), Uri.parse(origin), true, new JavaScriptReplyProxy() {
            @Override public void postMessage(String message) {}
            @Override public void postMessage(byte[] message) {}
        });
    }

    /** A navigation from the page: the app's client may take it over (shouldOverrideUrlLoading); otherwise the web view loads it. */
    private static void navigate(WebView view, String url) {
        WebViewClient client = shadowOf(view).getWebViewClient();
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        if (client == null || !client.shouldOverrideUrlLoading(view, request)) view.loadUrl(url);
    }

    /** The page's file input: the app's chrome client shows its chooser; what it answers is the input's file, and the input's onchange may submit its form. */
    private static void choose(WebView view, Page page, Map<String, String> input) {
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        ValueCallback<Uri[]> answer = uris -> {
            if (uris == null || uris.length == 0) return;
            input.put("#file", uris[0].toString());
            if (input.getOrDefault("onchange", "").contains("this.form.submit()")) submit(view, page, Integer.parseInt(input.get("#form")), null);
        };
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return input.getOrDefault("accept", "").split(","); }
            @Override public boolean isCaptureEnabled() { return input.containsKey("capture"); }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(getAcceptTypes()[0]); }
        };
        if (chrome == null || !chrome.onShowFileChooser(view, answer, params)) System.out.println("(the app shows no file chooser)");
    }

    /**
     * Sends the form as a browser does, with its fields and the tapped button's name and value: a GET is a navigation
     * (the app's client may take it over), a POST (multipart with the chosen files when the form says so) loads in place.
     */
    private static void submit(WebView view, Page page, int form, Map<String, String> button) {
        Map<String, String> f = page.forms.get(form);
        String action = URI.create(page.address).resolve(f.getOrDefault("action", "")).toString(), boundary = "----runner" + System.nanoTime();
        StringBuilder query = new StringBuilder();
        ByteArrayOutputStream multipart = new ByteArrayOutputStream();
        try {
            for (Map<String, String> e : page.items) {
                if (!String.valueOf(form).equals(e.get("#form")) || !e.containsKey("name") || !(e.get("#tag").equals("input") || e == button)) continue;
                String name = e.get("name"), value = e.getOrDefault("value", "");
                query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(name, UTF_8)).append('=').append(URLEncoder.encode(value, UTF_8));
                Uri file = e.containsKey("#file") ? Uri.parse(e.get("#file")) : null;
                multipart.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                        + (file == null ? "" : "; filename=\"" + file.getLastPathSegment() + "\"\r\nContent-Type: application/octet-stream") + "\r\n\r\n").getBytes(UTF_8));
                multipart.write(file == null ? value.getBytes(UTF_8) : "file".equals(file.getScheme()) ? Files.readAllBytes(Paths.get(file.getPath()))
                        : RuntimeEnvironment.getApplication().getContentResolver().openInputStream(file).readAllBytes());
                multipart.write("\r\n".getBytes(UTF_8));
            }
            multipart.write(("--" + boundary + "--\r\n").getBytes(UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (!f.getOrDefault("method", "get").equalsIgnoreCase("post")) navigate(view, action.replaceFirst("\\?.*", "") + "?" + query);
        else if (f.getOrDefault("enctype", "").equals("multipart/form-data")) load(view, page.loaded, action, "POST", "multipart/form-data; boundary=" + boundary, multipart.toByteArray());
        else load(view, page.loaded, action, "POST", "application/x-www-form-urlencoded", query.toString().getBytes(UTF_8));
    }
}
