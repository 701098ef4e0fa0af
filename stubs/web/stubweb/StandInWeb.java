// Stand-in for the outside web the app talks to, not the real services: the music sites it scrapes
// (zv.fm, masmp3s, indirmp3, SoundCloud, HulkShare, mp3skull, 6arab, SoundOwl, the Google custom
// search of melody4arab, IndiaMp3, the Jamendo API and its Solr), their song files and the stats
// URL. One in-process server on 127.0.0.1:80 and :443 (stubs/hosts sends the hosts here); every
// answer is built from stubs/web/catalogue.tsv and the query sent, in the form the app parses.
package stubweb;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Unlike the real sites, which are separate hosts with their own catalogues, one local server
 * answers every host here, and each search page, API answer and redirect is made up from the
 * catalogue file and the query sent, so the results show only what this code builds, not what a
 * real site would return.
 */
public final class StandInWeb {
    record Song(int id, String artist, String title, Integer secs) { // secs null: length unknown
        String full() { return artist + " - " + title; }
    }

    static final Charset AR = Charset.forName("windows-1256");
    static final Pattern KEY = Pattern.compile("(\\d+)(?:\\.mp3|/mp3[12])?$");
    static final Pattern AUDIO = Pattern.compile("(?:(?:dl\\.zv\\.fm|www\\.hulkshare\\.com|api\\.soundcloud\\.com"
            + "|www\\.indiamp3\\.com|www\\.6arab\\.com|www\\.masmp3s\\.com|mp3skull\\.cr|www\\.melody4arab\\.com)/song/"
            + "|dl\\.soundowl\\.com/|indirmp3\\.biz/indir/|storage\\.jamendo\\.com/download/track/)(\\d+)(?:\\.mp3|/mp3[12])?");
    static final Pattern HOP = Pattern.compile("(zv\\.fm/download/|zv\\.fm/go/|www\\.hulkshare\\.com/dl/"
            + "|api\\.soundcloud\\.com/tracks/|www\\.6arab\\.com/6arab_song_download_)(\\d+)(_1|_2|/stream|/&ref=\\.mp3)?");
    private static final List<Map<String, String>> STATS = Collections.synchronizedList(new ArrayList<>());
    private static List<Song> songs;
    private static boolean started;

    private StandInWeb() {}

    /** Starts the plain (127.0.0.1:80) and TLS (127.0.0.1:443) listeners once per JVM. */
    public static synchronized void start() {
        if (root() != StandInWeb.class) { call("start"); return; }
        if (started) return;
        try {
            catalogue();
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            for (HttpServer s : List.of(http, https)) {
                s.createContext("/", StandInWeb::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in-web"); t.setDaemon(true); return t; }));
                s.start();
            }
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in web did not start", e);
        }
    }

    /** The stats POSTs received so far (form fields id, device_id, locale), oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> stats() {
        if (root() != StandInWeb.class) return (List<Map<String, String>>) call("stats");
        synchronized (STATS) { return new ArrayList<>(STATS); }
    }

    public static void clearStats() {
        if (root() != StandInWeb.class) call("clearStats"); else STATS.clear();
    }

    /** The bytes of a song file: "<id> <artist> - <title>\n" repeated to 4096 bytes. Takes the
     *  catalogue id, an app item id ("jamendo-101") or a final audio URL (".../101.mp3"). */
    public static byte[] songBytes(String songIdOrKey) {
        Matcher m = KEY.matcher(songIdOrKey);
        Song s = m.find() ? song(m.group(1)) : null;
        if (s == null) throw new IllegalArgumentException("no song " + songIdOrKey);
        // Real song files hold MPEG audio, but these bytes are repeated text lines cut to exactly
        // 4096 bytes, even though the file routes in handle send them with the type audio/mpeg.
        byte[] unit = (s.id + " " + s.full() + "\n").getBytes(UTF_8), out = new byte[4096];
        for (int i = 0; i < out.length; i++) out[i] = unit[i % unit.length];
        return out;
    }

    // Robolectric loads test classes once per sandbox; every copy hands over to the one loaded by
    // the system class loader, so the listeners and the stats exist once per JVM.
    private static Class<?> root() {
        try {
            return Class.forName(StandInWeb.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return StandInWeb.class;
        }
    }

    private static Object call(String name) {
        try {
            return root().getMethod(name).invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
        }
    }

    private static synchronized List<Song> catalogue() throws IOException {
        if (songs == null) {
            songs = Files.readAllLines(Paths.get("stubs/web/catalogue.tsv"), UTF_8).stream()
                    .filter(l -> !l.isBlank() && !l.startsWith("#")).map(l -> l.split("\t"))
                    .map(f -> new Song(Integer.parseInt(f[0].trim()), f[1].trim(), f[2].trim(), f[3].trim().equals("?") ? null : Integer.valueOf(f[3].trim())))
                    .collect(Collectors.toUnmodifiableList());
        }
        return songs;
    }

    private static Song song(String id) {
        try {
            return catalogue().stream().filter(s -> String.valueOf(s.id).equals(id)).findFirst().orElse(null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Songs where every word of the query (split on what is not a letter or digit) is found,
     *  case-insensitively, in the artist or the title; with anyWord, as Solr's default OR, where one
     *  of them is. A query without words matches nothing. */
    static List<Song> search(String query, boolean anyWord) throws IOException {
        List<String> words = new ArrayList<>();
        for (String w : (query == null ? "" : query).toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty()) words.add(w);
        return catalogue().stream().filter(s -> {
            Predicate<String> found = w -> s.artist.toLowerCase(Locale.ROOT).contains(w) || s.title.toLowerCase(Locale.ROOT).contains(w);
            return anyWord ? words.stream().anyMatch(found) : !words.isEmpty() && words.stream().allMatch(found);
        }).collect(Collectors.toList());
    }

    // Built with the JDK's own TLS provider, explicitly: inside a Robolectric test Conscrypt is first,
    // and the JDK's TLS tables, set up by the first engine, break if Conscrypt is first then.
    private static SSLContext tls() throws Exception {
        char[] pw = System.getProperty("javax.net.ssl.trustStorePassword", "stubweb").toCharArray();
        KeyStore ks = KeyStore.getInstance(new File(System.getProperty("javax.net.ssl.trustStore", "target/stubweb.jks")), pw);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pw);
        SSLContext c = SSLContext.getInstance("TLS", "SunJSSE");
        c.init(kmf.getKeyManagers(), null, null);
        Provider conscrypt = Security.getProvider("Conscrypt");
        Security.removeProvider("Conscrypt");
        try {
            c.createSSLEngine();
        } finally {
            if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
        }
        return c;
    }

    private static Map<String, String> form(String raw, Charset cs) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.putIfAbsent(URLDecoder.decode(kv.substring(0, i), cs), URLDecoder.decode(kv.substring(i + 1), cs));
        }
        return m;
    }

    private static void handle(HttpExchange x) throws IOException {
        try {
            String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            String path = x.getRequestURI().getRawPath(), k = host + path;
            Charset cs = host.equals("www.6arab.com") ? AR : UTF_8;
            Map<String, String> q = form(x.getRequestURI().getRawQuery(), cs);
            Matcher m;
            if (k.equals("reports.example/app/stats.php") && x.getRequestMethod().equals("POST")) {
                Map<String, String> f = form(new String(x.getRequestBody().readAllBytes(), UTF_8), UTF_8);
                STATS.add(f);
                System.out.println("stand-in web: stats POST " + f);
                send(x, 200, "text/plain", "OK".getBytes(UTF_8));
            } else if ((m = AUDIO.matcher(k)).matches() && song(m.group(1)) != null) {
                send(x, 200, "audio/mpeg", songBytes(m.group(1)));
            } else if ((m = HOP.matcher(k)).matches() && song(m.group(2)) != null) {
                String id = m.group(2), how = m.group(1) + m.group(3);
                redirect(x, how.startsWith("zv.fm/download/") ? "http://zv.fm/go/" + id
                        : how.startsWith("zv.fm/go/") ? "//dl.zv.fm/song/" + id + ".mp3"
                        : how.endsWith("_1") ? "http://www.6arab.com/6arab_song_download_" + id + "_2"
                        : "http://" + host + "/song/" + id + ".mp3");
            } else if (k.equals("www.indiamp3.com/music/download.php") && song(q.get("song_id")) != null) {
                redirect(x, "http://www.indiamp3.com/song/" + q.get("song_id") + ".mp3");
            } else if (k.equals("www.masmp3s.com/pages/visualizar.php") && song(q.get("id")) != null) {
                Song s = song(q.get("id"));
                html(x, UTF_8, "<html><body><h1>" + s.full() + "</h1><audio controls><source src=\"http://www.masmp3s.com/song/"
                        + s.id + ".mp3\" type=\"audio/mpeg\"/></audio></body></html>");
            } else if (path.startsWith("/descargar-mp3/") && host.equals("www.masmp3s.com")) {
                html(x, UTF_8, "<ul class=\"list\">" + each(URLDecoder.decode(path.substring(15), UTF_8), s -> "<li class=\"row cancion\"><div class=\"col-md-8\">"
                        + "<div class=\"info\"><strong>" + s.full() + "</strong><br/><small>Duraci\u00f3n: " + clock(s.secs) + " &#151; Calidad: 192 kbps"
                        + "</small></div></div><div class=\"col-md-4\"><a href=\"javascript:void(0);\" data-url=\"" + s.id + "\" data-titulo=\""
                        + s.full() + "\" class=\"btn btn-primary\">Descargar</a></div></li>\n") + "</ul>");
            } else if (k.equals("zv.fm/mp3/search")) {
                html(x, UTF_8, "<html><body><section id=\"container\"><h1>Search</h1>\n" + each(q.get("keywords"), s -> "<div class=\"songs-list-item\">"
                        + "<div class=\"song-wrap\"><div class=\"song-time-wrap\"><span class=\"song-time\"> " + clock(s.secs) + " </span></div>"
                        + "<div class=\"song-content\"><div class=\"song-artist\"><span>" + s.artist + "</span></div><div class=\"song-name\"><span>"
                        + s.title + "</span></div></div><ul class=\"song-menu\"><li><span data-sid=\"" + s.id + "\" data-url=\"/download/" + s.id
                        + "\" class=\"song-download\"></span></li></ul></div></div>\n") + "</section></body></html>");
            } else if (k.equals("indirmp3.biz/") && q.containsKey("muzik")) {
                html(x, UTF_8, "<div id=\"colLeft\">\n" + each(q.get("muzik"), s -> "<p class=\"p\"><b>" + s.full() + "</b><span>" + minutes(s.secs)
                        + "</span><a href=\"/indir/" + s.id + "\" class=\"sm2_button\">Dinle</a></p>\n") + "</div><div id=\"colRight\"></div>");
            } else if (k.equals("api.soundcloud.com/search")) {
                json(x, "application/json", "{\"collection\":[" + each(q.get("q"), s -> ",{\"kind\":\"track\",\"id\":" + s.id + ",\"title\":"
                        + str(s.full()) + ",\"duration\":" + (s.secs == null ? null : s.secs * 1000) + ",\"stream_url\":\"http://api.soundcloud.com/tracks/" + s.id + "/stream\"}")
                        .replaceFirst("^,", "") + "]}");
            } else if (k.equals("www.hulkshare.com/search.php")) {
                html(x, UTF_8, "<div class=\"results\">\n" + each(q.get("q"), s -> "<div class=\"searchResultsItem\"><div class=\"resTP\"><a href=\"/"
                        + s.id + "\"><b>" + s.full() + "</b></a></div><div class=\"resTPDesc\"><span class=\"vidDuration\">" + clock(s.secs)
                        + "</span><span class=\"vidPlays\">7 plays</span></div></div>\n") + "</div>");
            } else if (host.equals("mp3skull.cr") && (m = Pattern.compile("/mp3/(.*)\\.html").matcher(path)).matches()) {
                html(x, UTF_8, "<div id=\"songs\">\n" + each(URLDecoder.decode(m.group(1), UTF_8), s -> "<div id=\"song_html\" class=\"show1\"><div class=\"left\">" + minutes(s.secs)
                        + "<br />192 kbps<br /></div><div id=\"right_song\"><div class=\"mp3_title\"><b>" + s.full() + "</b></div><div id=\"player"
                        + s.id + "\" class=\"player\"></div><div class=\"download_button\"><a href=\"https://mp3skull.cr/song/" + s.id
                        + ".mp3\" rel=\"nofollow\" target=\"_blank\">Download</a></div></div></div>\n") + "</div>");
            } else if (k.equals("www.6arab.com/index.php") && "search".equals(q.get("action"))) {
                html(x, AR, "<table>\n" + each(q.get("keyword"), s -> "<tr class='songs_row'><td class='title'><a href='/song/" + s.id + "'><strong>"
                        + s.full() + "</strong></a></td><td>" + s.artist + "</td><td>" + clock(s.secs) + "</td><td><strong>MP3</strong></td>"
                        + "<td><a href=\"javascript:snd(" + s.id + ")\">play</a></td></tr>\n") + "</table>");
            } else if (k.equals("soundowl.com/search")) {
                html(x, UTF_8, "<div class=\"track_list\">\n" + each(q.get("q"), s -> "<div class=\"track_list_item\" id=\"t" + s.id
                        + "\"><div class=\"track_title\">" + s.full() + "</div><div class=\"actions\"><span class=\"play\" onclick=\"add_to_playlist('"
                        + s.id + "')\"></span><span class=\"dl\"></span></div></div>\n") + "</div>");
            } else if (k.equals("www.googleapis.com/customsearch/v1element")) {
                json(x, "text/javascript", "// API callback\n" + q.getOrDefault("callback", "callback") + "({\"results\":["
                        + each(q.get("q"), s -> ",{\"url\":\"http://www.melody4arab.com/song/" + s.id + "\",\"titleNoFormatting\":" + str(s.full())
                        + ",\"richSnippet\":{\"musicrecording\":{\"name\":" + str(s.title) + ",\"audio\":\"http://www.melody4arab.com/song/" + s.id
                        + ".mp3\",\"duration\":" + iso(s.secs) + "}}}").replaceFirst("^,", "") + "]});\n");
            } else if (k.equals("www.indiamp3.com/music/index.php") && "search".equals(q.get("action"))) {
                List<Song> r = page(search(q.get("term"), false), q.get("start"), 10);
                StringBuilder b = new StringBuilder("<html><body><form action='index.php?action=launch' method='post'><table>\n");
                for (Song s : r) b.append("<tr><td style='width:20px; text-align:center'><input type='checkbox' name='song_id' value='").append(s.id)
                        .append("' /></td><td style='font-weight:bold; width:20px;'>*</td><td><a href='?action=song&id=").append(s.id).append("'>")
                        .append(s.full()).append(" @ IndiaMp3.com</a><td>&nbsp;</td></tr>\n");
                html(x, UTF_8, b + "</table></form></body></html>");
            } else if (k.equals("api.jamendo.com/v3.0/tracks/")) {
                List<Song> r = search(q.get("search"), false);
                json(x, "application/json", "{\"headers\":{\"status\":\"success\",\"code\":0,\"results_count\":" + r.size() + "},\"results\":["
                        + r.stream().map(s -> "{\"id\":" + s.id + ",\"name\":" + str(s.title) + ",\"duration\":" + s.secs + ",\"artist_name\":"
                        + str(s.artist) + ",\"audio\":\"https://storage.jamendo.com/download/track/" + s.id + "/mp31\",\"audiodownload\":"
                        + "\"https://storage.jamendo.com/download/track/" + s.id + "/mp32\"}").collect(Collectors.joining(",")) + "]}");
            } else if (k.equals("solr.jamendo.com/solr/jamcom")) {
                // Here the page size is fixed at 15 and any rows parameter is ignored, and a
                // missing start is echoed back as null; Solr itself takes the page size from rows,
                // 10 by default, and reports start as 0 when none is sent.
                List<Song> all = search(q.get("q"), true), r = page(all, q.get("start"), 15);
                json(x, "application/json", "{\"response\":{\"numFound\":" + all.size() + ",\"start\":" + q.get("start") + ",\"docs\":["
                        + r.stream().map(s -> "{\"id\":" + s.id + ",\"name\":" + str(s.title) + ",\"artist_name\":" + str(s.artist)
                        + ",\"duration\":" + s.secs + "}").collect(Collectors.joining(",")) + "]}}");
            } else {
                send(x, 404, "text/plain", ("no such page: " + k).getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            send(x, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            x.close();
        }
    }

    private static String each(String query, Function<Song, String> item) throws IOException {
        return search(query, false).stream().map(item).collect(Collectors.joining());
    }

    private static List<Song> page(List<Song> all, String start, int size) {
        int from = Math.min(all.size(), Math.max(0, start == null ? 0 : Integer.parseInt(start)));
        return all.subList(from, Math.min(all.size(), from + size));
    }

    // A song of unknown length shows "--:--" on the pages and null in the APIs.
    private static String clock(Integer t) {
        return t == null ? "--:--" : t >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", t / 3600, t / 60 % 60, t % 60) : String.format(Locale.ROOT, "%d:%02d", t / 60, t % 60);
    }

    private static String minutes(Integer t) {
        return t == null ? "--:--" : t / 60 + String.format(Locale.ROOT, ":%02d", t % 60);
    }

    private static String iso(Integer t) {
        return t == null ? "null" : "\"PT" + (t >= 3600 ? t / 3600 + "H" : "") + (t >= 60 ? t / 60 % 60 + "M" : "") + t % 60 + "S\"";
    }

    private static String str(String v) {
        return "\"" + v.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void html(HttpExchange x, Charset cs, String body) throws IOException {
        send(x, 200, "text/html; charset=" + cs.name(), body.getBytes(cs));
    }

    private static void json(HttpExchange x, String type, String body) throws IOException {
        send(x, 200, type + "; charset=UTF-8", body.getBytes(UTF_8));
    }

    private static void redirect(HttpExchange x, String location) throws IOException {
        x.getResponseHeaders().set("Location", location);
        x.sendResponseHeaders(302, -1);
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        if (x.getRequestMethod().equals("HEAD")) {
            x.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            x.sendResponseHeaders(code, -1);
        } else {
            x.sendResponseHeaders(code, body.length);
            x.getResponseBody().write(body);
        }
    }
}
