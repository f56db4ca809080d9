// Stand-in for the operator's middleware server (not a library; no registry serves it). It
// answers the app's middleware API (app.api.*, app.recommendation.*Api: POST public/<area>/<call>
// with {"data": {...}}) from MiddlewareData, served by the JDK's own HTTP server on 127.0.0.1 at
// an ephemeral port. Answers are the middleware envelope {"status": 1, "response": ...}; a failure
// is an HTTP error whose body is {"status": <code>, "response": <message>} with the codes
// MwException maps (103 for a missing, unknown or expired token, 900 for an unknown channel, ...).
// Every answer is computed from the request, the data and the server clock.
package middleware;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.Closeable;
import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class MiddlewareServer implements Closeable {
    /** How long a session token is accepted after login. */
    public static final Duration TOKEN_LIFETIME = Duration.ofHours(12);
    /** How far ahead of today the guide reaches. */
    private static final int GUIDE_DAYS_AHEAD = 7;
    private static final long DAY = 24 * 3600_000L;

    /** A failure answered with its middleware status and the HTTP status that carries it. */
    private static final class Failure extends RuntimeException {
        final int http;
        final int status;

        Failure(int http, int status, String message) {
            super(message);
            this.http = http;
            this.status = status;
        }
    }

    private static final class Session {
        final MiddlewareData.Customer customer;
        final long expires;
        Long profileId;

        Session(MiddlewareData.Customer customer, long expires) {
            this.customer = customer;
            this.expires = expires;
        }
    }

    private final MiddlewareData data;
    private HttpServer server;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final Map<String, Session> sessions = new HashMap<>();
    /** Draws the password-reset codes. */
    private final java.security.SecureRandom resetCodes = new java.security.SecureRandom();
    /** The login QR codes given out (their login_qr_token) and the customer and expiry of each. */
    private final Map<String, Session> loginQrTokens = new HashMap<>();
    private long clockOffset;
    private long nextId = 1000;
    /** The realtime stand-in (stubs/realtime) that each chat message accepted goes out on. */
    private final realtime.RealtimeServer realtime = new realtime.RealtimeServer();
    /** When each profile's last chat message was accepted (server time). */
    private final Map<Long, Long> lastChatMessages = new HashMap<>();

    public MiddlewareServer() {
        this(MiddlewareData.sample());
    }

    public MiddlewareServer(MiddlewareData data) {
        this.data = data;
    }

    /** Starts listening on 127.0.0.1 at a free port and gives the base URL of the API. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        realtime.listen();
        return baseUrl();
    }

    /** The realtime stand-in, listening once start has run: its key, address and port are the app's realtime setting. */
    public realtime.RealtimeServer realtime() {
        return realtime;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public MiddlewareData data() {
        return data;
    }

    /** The server's time (epoch ms): the real time moved on by advance. */
    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the server's clock forward, so that tokens and recordings expire. */
    public synchronized void advance(Duration duration) {
        clockOffset += duration.toMillis();
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
        if (server != null) realtime.shutdown();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String path = exchange.getRequestURI().getPath();
        byte[] media = "GET".equals(exchange.getRequestMethod()) ? media(path) : null;
        byte[] live = media == null && "GET".equals(exchange.getRequestMethod()) ? liveMedia(path) : null;
        byte[] hls = media == null && live == null && "GET".equals(exchange.getRequestMethod()) ? hlsMedia(path) : null;
        if (live != null) {
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".mpd") ? "application/dash+xml" : "audio/mp4");
            media = live;
        } else if (hls != null) {
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "audio/wav");
            media = hls;
        } else if (media != null) {
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        }
        if (media != null) {
            exchange.sendResponseHeaders(200, media.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(media);
            }
            return;
        }
        byte[] sheet = "GET".equals(exchange.getRequestMethod()) ? thumbnails(path) : null;
        if (sheet != null) {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, sheet.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(sheet);
            }
            return;
        }
        java.util.regex.Matcher edge = java.util.regex.Pattern.compile("/edges/(\\d+)").matcher(path);
        Integer latency = edge.matches() ? data.edgeLatencies.get(Long.parseLong(edge.group(1))) : null;
        if (latency != null && latency >= 0) {
            // An edge answers its ping after its latency.
            try {
                Thread.sleep(latency);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        byte[] image = "GET".equals(exchange.getRequestMethod()) ? image(path) : null;
        if (image != null) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        }
        Answer answer = handle(exchange.getRequestMethod(), path,
                exchange.getRequestHeaders().getFirst("Authorization"), body);
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The pictures the answers link to (logos/<channel>.png, vod/<item>.png, profiles/<id>.png,
     * banners/<slot>.png, oauth/<name>.png, each also at a size asked for after it, such as
     * logos/1.png/160): a small solid square whose colour comes from the id (a banner's from its
     * slot, a sign-in's from its place among them; a sign-in and a channel bear their name as a word), or null for any
     * other path or an id the data does not know.
     */
    private synchronized byte[] image(String path) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/(logos|vod|profiles|banners|oauth)/(\\w+)\\.png(?:/\\d+)?").matcher(path);
        if (!m.matches()) return null;
        boolean banner = m.group(1).equals("banners"), oAuth = m.group(1).equals("oauth");
        if (banner ? !data.bannerLinks.containsKey(m.group(2)) : !oAuth && !m.group(2).matches("\\d+")) return null;
        long id = banner ? m.group(2).hashCode() : oAuth ? data.oAuthLogins.indexOf(m.group(2)) + 1 : Long.parseLong(m.group(2));
        boolean known;
        switch (m.group(1)) {
            case "banners": known = true; break;
            case "oauth": known = id > 0; break;
            case "logos": known = data.channel(id) != null; break;
            case "vod": known = data.vod(id) != null; break;
            default: {
                known = false;
                for (MiddlewareData.Customer c : data.customers) {
                    for (MiddlewareData.Profile p : c.profiles) known |= p.id == id;
                }
            }
        }
        if (!known) return null;
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((id * 0.137f) % 1f, 0.6f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) picture.setRGB(x, y, rgb);
        }
        String word = oAuth ? m.group(2) : m.group(1).equals("logos") ? data.channel(id).name : null;
        if (word != null) {
            // The sign-in's or channel's name in black, as large as fits.
            java.awt.Graphics2D g = picture.createGraphics();
            g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(java.awt.Color.BLACK);
            int size = 20;
            do g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, size--)); while (g.getFontMetrics().stringWidth(word) > 58);
            java.awt.FontMetrics metrics = g.getFontMetrics();
            g.drawString(word, (64 - metrics.stringWidth(word)) / 2, (64 + metrics.getAscent() - metrics.getDescent()) / 2);
            g.dispose();
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }

    /**
     * The media the streams point at (streams/<kind>/<id>/media.wav, a preview's preview.wav): ten
     * seconds (a preview PREVIEW_SECONDS) of a tone whose
     * pitch comes from the id, as 8 kHz 16-bit mono PCM in a WAV file (progressive media that the
     * player reads without a manifest), or null for any other path or an item the data does not
     * know.
     */
    private byte[] media(String path) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/streams/(channel|event|recording|vod)/(\\d+)/(media|preview)\\.wav").matcher(path);
        if (!m.matches()) return null;
        if (!known(m.group(1), Long.parseLong(m.group(2)))) return null;
        return wav(Long.parseLong(m.group(2)), 0, 8000 * (m.group(3).equals("preview") ? PREVIEW_SECONDS : 10));
    }

    /** The item's tone from sample [from], [samples] long, as 8 kHz 16-bit mono PCM in a WAV file. */
    private static byte[] wav(long id, int from, int samples) {
        int rate = 8000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        double hertz = 220 + (id % 12) * 20;
        for (int i = from; i < from + samples; i++) wav.putShort((short) (8000 * Math.sin(2 * Math.PI * hertz * i / rate)));
        return wav.array();
    }

    /** An HLS item's segments: HLS_SEGMENTS of HLS_SEGMENT_SECONDS each, the item's MEDIA_SECONDS of tone. */
    private static final int HLS_SEGMENTS = 5, HLS_SEGMENT_SECONDS = MiddlewareServer.MEDIA_SECONDS / HLS_SEGMENTS;

    /**
     * A VOD item marked hls streams as an HLS media playlist (streams/vod/<id>/index.m3u8) of WAV
     * segments (streams/vod/<id>/<n>.wav); null for any other path or item.
     */
    private byte[] hlsMedia(String path) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/streams/vod/(\\d+)/(index\\.m3u8|(\\d+)\\.wav)").matcher(path);
        if (!m.matches()) return null;
        long id = Long.parseLong(m.group(1));
        MiddlewareData.Vod v = data.vod(id);
        if (v == null || !v.hls) return null;
        if (m.group(3) != null) {
            int n = Integer.parseInt(m.group(3));
            return n < HLS_SEGMENTS ? wav(id, n * HLS_SEGMENT_SECONDS * 8000, HLS_SEGMENT_SECONDS * 8000) : null;
        }
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + HLS_SEGMENT_SECONDS
                + "\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int n = 0; n < HLS_SEGMENTS; n++) playlist.append("#EXTINF:").append(HLS_SEGMENT_SECONDS).append(".0,\n").append(n).append(".wav\n");
        return playlist.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The length of one live segment, in samples of the 8 kHz tone. */
    private static final int SEGMENT_SAMPLES = 16000, SAMPLE_FRAMES = 1000;

    /**
     * A channel marked dash streams live as a DASH window (streams/channel/<id>/live.mpd): a dynamic
     * manifest whose segments count from the epoch, each two seconds of the channel's tone as 16-bit
     * PCM in fragmented MP4 (init.mp4, then <n>.m4s), the window as deep as the stream's
     * liveWindowDuration, the server's time in its UTCTiming. Null for any other path.
     */
    private byte[] liveMedia(String path) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/streams/channel/(\\d+)/(live\\.mpd|init\\.mp4|(\\d+)\\.m4s)").matcher(path);
        if (!m.matches()) return null;
        MiddlewareData.Channel c = data.channel(Long.parseLong(m.group(1)));
        if (c == null || !c.dash) return null;
        if (m.group(3) != null) return segment(c.id, Long.parseLong(m.group(3)));
        if (m.group(2).equals("init.mp4")) return initSegment();
        String now = Instant.ofEpochMilli(now()).toString();
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" profiles=\"urn:mpeg:dash:profile:isoff-live:2011\" type=\"dynamic\""
                + " availabilityStartTime=\"1970-01-01T00:00:00Z\" publishTime=\"" + now + "\" minimumUpdatePeriod=\"PT60S\""
                + " timeShiftBufferDepth=\"PT7200S\" suggestedPresentationDelay=\"PT6S\" minBufferTime=\"PT2S\">\n"
                + "<Period id=\"1\" start=\"PT0S\"><AdaptationSet contentType=\"audio\" mimeType=\"audio/mp4\" segmentAlignment=\"true\">"
                + "<Representation id=\"tone\" bandwidth=\"128000\" audioSamplingRate=\"8000\">"
                + "<SegmentTemplate timescale=\"8000\" duration=\"" + SEGMENT_SAMPLES + "\" startNumber=\"0\" initialization=\"init.mp4\" media=\"$Number$.m4s\"/>"
                + "</Representation></AdaptationSet></Period>\n"
                + "<UTCTiming schemeIdUri=\"urn:mpeg:dash:utc:direct:2014\" value=\"" + now + "\"/>\n</MPD>\n").getBytes(StandardCharsets.UTF_8);
    }

    /** An ISO box: its size, its type, then the parts. */
    private static byte[] box(String type, byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int size = 8;
        for (byte[] part : parts) size += part.length;
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(size).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }

    /** Big-endian fields: ints, or a long where a value is wrapped in a Long. */
    private static byte[] fields(Object... values) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(values.length * 8);
        for (Object v : values) {
            if (v instanceof Long) b.putLong((Long) v);
            else if (v instanceof String) b.put(((String) v).getBytes(StandardCharsets.US_ASCII));
            else b.putInt((Integer) v);
        }
        return Arrays.copyOf(b.array(), b.position());
    }

    /** The live stream's initialization segment: one 8 kHz mono 16-bit little-endian PCM track ('sowt'). */
    private static byte[] initSegment() {
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        Object[] unity = Arrays.stream(matrix).boxed().toArray();
        byte[] sampleEntry = box("sowt", fields(0, 1, 0, 0, 0x00010010, 0, 8000 << 16));
        byte[] stbl = box("stbl", box("stsd", fields(0, 1), sampleEntry), box("stts", fields(0, 0)),
                box("stsc", fields(0, 0)), box("stsz", fields(0, 0, 0)), box("stco", fields(0, 0)));
        byte[] minf = box("minf", box("smhd", fields(0, 0)), box("dinf", box("dref", fields(0, 1), box("url ", fields(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", fields(0, 0, 0, 8000, 0, 0x55c40000)),
                box("hdlr", fields(0, 0, "soun", 0, 0, 0), new byte[1]), minf);
        byte[] tkhd = box("tkhd", fields(7, 0, 0, 1, 0, 0, 0, 0, 0, 0x01000000), fields(unity), fields(0, 0));
        byte[] mvhd = box("mvhd", fields(0, 0, 0, 1000, 0, 0x10000, 0x01000000, 0, 0), fields(unity), new byte[24], fields(2));
        byte[] mvex = box("mvex", box("trex", fields(0, 1, 1, 0, 0, 0)));
        return concat(box("ftyp", fields("iso6", 0, "iso6", "dash")), box("moov", mvhd, box("trak", tkhd, mdia), mvex));
    }

    /** Live segment n: the tone from n * 2 s, in samples of SAMPLE_FRAMES frames. */
    private static byte[] segment(long id, long n) {
        byte[] traf = box("traf", box("tfhd", fields(0x020038, 1, SAMPLE_FRAMES, SAMPLE_FRAMES * 2, 0)),
                box("tfdt", fields(0x01000000, n * SEGMENT_SAMPLES)),
                box("trun", fields(1, SEGMENT_SAMPLES / SAMPLE_FRAMES, 100 + 8)));
        byte[] moof = box("moof", box("mfhd", fields(0, (int) n)), traf);
        java.nio.ByteBuffer pcm = java.nio.ByteBuffer.allocate(SEGMENT_SAMPLES * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        double hertz = 220 + (id % 12) * 20;
        for (long i = n * SEGMENT_SAMPLES; i < (n + 1) * SEGMENT_SAMPLES; i++) {
            pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * hertz * (i % 8000) / 8000)));
        }
        return concat(moof, box("mdat", pcm.array()));
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] both = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }

    /** Whether the data has item id of kind (channel, event, recording, vod). */
    private boolean known(String kind, long id) {
        switch (kind) {
            case "vod": return data.vod(id) != null;
            case "recording": {
                for (MiddlewareData.Customer c : data.customers) {
                    for (MiddlewareData.Recording r : c.recordings) {
                        if (r.id == id) return true;
                    }
                }
                return false;
            }
            default: return data.channel(id) != null;
        }
    }

    /** The grid of a thumbnail sheet, and how many seconds of media one thumbnail stands for. */
    static final int THUMBNAIL_ROWS = 2, THUMBNAIL_COLUMNS = 3, THUMBNAIL_SECONDS = 1, MEDIA_SECONDS = 10, PREVIEW_SECONDS = 2;
    /** The home page's row of VOD genres. */
    static final long GENRES_ROW = 90;

    /** The colour of the thumbnail numbered number (from 0, one a THUMBNAIL_SECONDS of media). */
    public static int thumbnailColour(int number) {
        return java.awt.Color.HSBtoRGB((number * 0.137f) % 1f, 0.8f, 0.9f) & 0xFFFFFF;
    }

    /**
     * The seek thumbnails of a stream (thumbnails/<kind>/<id>/t<n>.jpg, sheets numbered from 1): a
     * JPEG grid of THUMBNAIL_ROWS x THUMBNAIL_COLUMNS solid 40x24 tiles, row by row, one for each
     * THUMBNAIL_SECONDS of the media, in the colour of its number; null past the media's end, for
     * any other path or for an item the data does not know.
     */
    private byte[] thumbnails(String path) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/thumbnails/(channel|event|recording|vod)/(\\d+)/t(\\d+)\\.jpg").matcher(path);
        if (!m.matches() || !known(m.group(1), Long.parseLong(m.group(2)))) return null;
        int perSheet = THUMBNAIL_ROWS * THUMBNAIL_COLUMNS;
        int first = (Integer.parseInt(m.group(3)) - 1) * perSheet;
        if (first < 0 || first >= MEDIA_SECONDS / THUMBNAIL_SECONDS) return null;
        java.awt.image.BufferedImage sheet = new java.awt.image.BufferedImage(THUMBNAIL_COLUMNS * 40, THUMBNAIL_ROWS * 24, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < perSheet && first + i < MEDIA_SECONDS / THUMBNAIL_SECONDS; i++) {
            int rgb = thumbnailColour(first + i);
            for (int x = 0; x < 40; x++) {
                for (int y = 0; y < 24; y++) sheet.setRGB(i % THUMBNAIL_COLUMNS * 40 + x, i / THUMBNAIL_COLUMNS * 24 + y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(sheet, "jpg", out);
        return out.toByteArray();
    }

    /** One HTTP answer: status code and JSON body. */
    public static final class Answer {
        public final int code;
        public final String body;

        Answer(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    /** Answers one request: the envelope with the result, or the failure's status and message. */
    public synchronized Answer handle(String method, String path, String authorization, String body) {
        try {
            if (!"POST".equals(method) || !path.startsWith("/public/")) {
                throw new Failure(404, 26, "Unknown call " + method + " " + path);
            }
            Object response = answer(path.substring("/public/".length()), arguments(body), authorization);
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("status", 1);
            envelope.put("response", response);
            return new Answer(200, json.toJson(envelope));
        } catch (Failure f) {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("status", f.status);
            envelope.put("response", f.getMessage());
            return new Answer(f.http, json.toJson(envelope));
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> arguments(String body) {
        if (body.isEmpty()) return Collections.emptyMap();
        Object parsed;
        try {
            parsed = json.fromJson(body);
        } catch (IOException | RuntimeException e) {
            throw new Failure(400, 26, "Malformed request body");
        }
        Object inner = parsed instanceof Map ? ((Map<String, Object>) parsed).get("data") : null;
        return inner instanceof Map ? (Map<String, Object>) inner : Collections.emptyMap();
    }

    private Object answer(String call, Map<String, Object> a, String authorization) {
        switch (call) {
            case "session/login": return login(a);
            case "provider/getProvider": return provider(a);
            case "portal/getPortal": return portal();
            // With a session, the customer of that session changes its details (the customer edit form).
            case "customer/register": return authorization != null ? edit(session(authorization).customer, a) : register(a);
            case "customer/confirmRegistration": return confirmRegistration(a);
            case "customer/forgotPasswordStep1": return forgotPasswordStep1(a);
            case "customer/forgotPasswordStep2": return forgotPasswordStep2(a);
            case "session/loginWithQrToken": return loginWithQrToken(a);
            case "portal/getRegistrationForm": {
                List<Object> fields = new ArrayList<>();
                for (String[] f : data.registrationFields) {
                    Map<String, Object> field = map("key", f[0], "type", f[1], "label", f[2], "pattern", f[3], "errorMessage", f[4], "matchKey", f[5]);
                    field.put("optional", data.optionalFields.contains(f[0]));
                    List<String[]> options = data.registrationOptions.get(f[0]);
                    if (options != null) {
                        List<Object> list = new ArrayList<>();
                        for (String[] o : options) list.add(map("value", o[0], "label", o[1]));
                        field.put("options", list);
                    }
                    fields.add(field);
                }
                return List.of(map("fields", fields));
            }
            // The login screen reads the vendor (QR login, image) before anyone has logged in.
            case "vendor/getVendor": return vendor();
            case "portal/getPortalPages": {
                List<Object> list = new ArrayList<>();
                for (MiddlewareData.PortalPage p : data.portalPages) {
                    list.add(map("motv_portals_pages_id", p.id, "motv_portals_pages_motv_portal_id", 1, "motv_portals_pages_type", p.type,
                            "motv_portals_pages_title", p.title, "motv_portals_pages_content", p.content));
                }
                return list;
            }
            // The onboarding pages come before the login form, so before any session.
            case "portal/getOnboardingPages": {
                List<Object> list = new ArrayList<>();
                for (MiddlewareData.OnboardingPage p : data.onboarding ? data.onboardingPages : List.<MiddlewareData.OnboardingPage>of()) {
                    list.add(map("title", p.title, "description", p.description, "image", baseUrl() + p.image));
                }
                return list;
            }
            default: break;
        }
        Session session = session(authorization);
        MiddlewareData.Customer customer = session.customer;
        switch (call) {
            case "session/logout":
                sessions.values().remove(session);
                return null;
            case "customer/getCustomer": return customer(customer, authorization.substring("Bearer ".length()));
            // A logged-in device's QR code for another device to log in with (for five minutes, once).
            case "customer/getLoginQrToken": {
                String qrToken = UUID.randomUUID().toString();
                loginQrTokens.put(qrToken, new Session(customer, now() + 300_000L));
                return map("login_qr_token", qrToken);
            }
            case "provider/getEdges": return edges();
            case "profile/getProfiles": {
                List<Object> list = new ArrayList<>();
                for (MiddlewareData.Profile p : customer.profiles) list.add(profile(p));
                return list;
            }
            case "profile/selectProfile": return selectProfile(session, a);
            case "profile/addProfile": case "profile/updateProfile": return saveProfile(customer, a, call.equals("profile/addProfile"));
            case "channel/getChannels": {
                List<Object> list = new ArrayList<>();
                for (MiddlewareData.Channel c : data.channels) list.add(channel(c, customer.locale));
                return list;
            }
            case "channel/getCategories": {
                List<Object> list = new ArrayList<>();
                for (MiddlewareData.Category c : data.categories) list.add(category(c));
                return list;
            }
            case "channel/getChannel": return channel(knownChannel(number(a, "channels_id")), customer.locale);
            case "subscription/getSubscriptions": return subscriptions(customer);
            case "subscription/getChannels": return subscribedChannels(customer, a);
            case "subscription/addFavorite": {
                MiddlewareData.Channel c = knownChannel(number(a, "channels_id"));
                if (!data.channelsOf(customer).contains(c)) throw new Failure(403, 903, "Channel " + c.id + " is not subscribed");
                if (!customer.favoriteChannelIds.contains(c.id)) customer.favoriteChannelIds.add(c.id);
                return null;
            }
            case "subscription/removeFavorite":
                customer.favoriteChannelIds.remove((Long) knownChannel(number(a, "channels_id")).id);
                return null;
            case "subscription/setChannelsOrder": {
                List<Long> order = new ArrayList<>();
                for (Object id : (List<?>) a.get("channels")) {
                    MiddlewareData.Channel c = knownChannel(((Number) id).longValue());
                    if (!data.channelsOf(customer).contains(c)) throw new Failure(403, 903, "Channel " + c.id + " is not subscribed");
                    if (!order.contains(c.id)) order.add(c.id);
                }
                customer.channelOrder.clear();
                customer.channelOrder.addAll(order);
                return null;
            }
            case "subscription/resetChannelsOrder": {
                boolean radio = "radio".equals(text(a, "channels_type"));
                customer.channelOrder.removeIf(id -> data.channel(id).radio == radio);
                return null;
            }
            case "subscription/getFavorites": {
                List<Object> list = new ArrayList<>();
                String locale = text(a, "locale");
                for (long id : customer.favoriteChannelIds) list.add(channel(data.channel(id), locale != null ? locale : customer.locale));
                return list;
            }
            case "epg/getEvents": return events(a);
            case "epg/getEvent": return event(knownEvent(number(a, "id")));
            case "vod/getVods": return vods(a);
            case "vod/getVod": return vod(knownVod(number(a, "vods_id")));
            case "player/getLiveStream": ageCheck(session, a); return liveStream(customer, a);
            case "player/getVodStream": return vodStream(customer, a);
            case "chat/sendMessage": return chatMessage(customer, a);
            case "timeshift/getStream": ageCheck(session, a); return timeshiftStream(customer, a);
            case "pvr/getRecordingStream": return recordingStream(customer, a);
            case "recording/getRecordings": return recordings(customer);
            case "recording/addRecording": return addRecording(customer, a);
            case "recording/getRecordingsReport": return recordingsReport(customer);
            case "recording/deleteRecording":
                customer.recordings.remove(knownRecording(customer, number(a, "recordings_id")));
                return null;
            case "device/getDevices": {
                List<Object> list = new ArrayList<>();
                for (MiddlewareData.Device d : customer.devices) list.add(device(d));
                return list;
            }
            case "device/getDevice": {
                String deviceId = text(a, "deviceId");
                for (MiddlewareData.Device d : customer.devices) {
                    if (d.deviceId.equals(deviceId)) {
                        return map("id", d.id, "dvbC", d.tuners.get("dvbC"), "dvbS", d.tuners.get("dvbS"),
                                "dvbT", d.tuners.get("dvbT"), "dvbT2", d.tuners.get("dvbT2"));
                    }
                }
                throw new Failure(404, 4102, deviceId);
            }
            case "device/removeDevice": {
                long id = number(a, "devices_id");
                if (!customer.devices.removeIf(d -> d.id == id)) throw new Failure(404, 26, "Unknown device " + id);
                return null;
            }
            case "settings/getSettings": {
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, String> e : customer.settings.entrySet()) {
                    list.add(map("key", e.getKey(), "value", e.getValue()));
                }
                return list;
            }
            case "settings/setSetting": {
                String key = text(a, "key");
                if (key == null || key.isEmpty()) throw new Failure(400, 26, "A setting needs a key");
                customer.settings.put(key, text(a, "value"));
                return null;
            }
            case "sms/changePassword": throw new Failure(403, 26, "Passwords are changed at the operator");
            case "widevine/getLicenseServer": return license(customer, a);
            case "analytics/logAppAnalytics": {
                Object events = a.get("events");
                if (!(events instanceof List)) throw new Failure(400, 26, "events must be a list of selections");
                List<Map<String, Object>> records = new ArrayList<>();
                for (Object e : (List<Object>) events) {
                    records.add(record(call, e, "contentId", "contentType", "selectionType", "timestamp"));
                }
                customer.analytics.addAll(records);
                return null;
            }
            case "analytics/logNotificationEvent": {
                Map<String, Object> r = record(call, a, "notificationId", "eventType", "timestamp");
                if (!List.of("Show", "Dismiss").contains(r.get("eventType"))) throw new Failure(400, 26, "Unknown event type");
                customer.analytics.add(r);
                return null;
            }
            case "analytics/logPlaybackStatistics": customer.analytics.add(record(call, a, "sessionUuid")); return null;
            case "analytics/logTrackSelection": customer.analytics.add(record(call, a, "trackType")); return null;
            case "recommendationEngine/getCategory": return categoryPage(customer, number(a, "categoryId"));
            case "recommendationEngine/getHomepageV2": {
                // The VOD page's call names no profile (and a media type only while one is chosen).
                if (a.get("mediaType") != null || a.get("profiles_id") == null) return vodRows(customer, a);
                long profileId = number(a, "profiles_id");
                if (customer.profiles.stream().noneMatch(p -> p.id == profileId)) {
                    throw new Failure(404, 26, "Unknown profile " + profileId);
                }
                return homeRows(customer);
            }
            case "recommendationEngine/getHomepageRowV2": {
                long rowId = number(a, "rowId");
                // Without a media type: a home row, else a row of the VOD page with no filter.
                List<Map<String, Object>> rows = a.get("mediaType") != null ? vodRows(customer, a) : new ArrayList<>(homeRows(customer));
                if (a.get("mediaType") == null) rows.addAll(vodRows(customer, a));
                for (Map<String, Object> row : rows) {
                    if (((Number) row.get("id")).longValue() == rowId) return row;
                }
                throw new Failure(404, 26, "Unknown row " + rowId);
            }
            case "recommendationEngine/getMyListFull": return myListFull(customer);
            case "recommendationEngine/getMyList": {
                List<Object> list = new ArrayList<>();
                for (MiddlewareData.Listed l : customer.myList) list.add(map("id", l.id, "type", l.type));
                return list;
            }
            case "recommendationEngine/addToMyList": {
                MiddlewareData.Listed item = knownItem(a);
                if (customer.myList.stream().noneMatch(l -> l.type.equals(item.type) && l.id == item.id)) customer.myList.add(item);
                return null;
            }
            case "recommendationEngine/removeFromMyList": {
                MiddlewareData.Listed item = knownItem(a);
                customer.myList.removeIf(l -> l.type.equals(item.type) && l.id == item.id);
                return null;
            }
            case "recommendationEngine/getLikes": {
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, Integer> like : customer.likes.entrySet()) {
                    String[] key = like.getKey().split(":");
                    list.add(map("id", Long.parseLong(key[1]), "type", key[0], "value", like.getValue()));
                }
                return list;
            }
            case "recommendationEngine/like":
            case "recommendationEngine/dislike": {
                MiddlewareData.Listed item = knownItem(a);
                customer.likes.put(item.type + ":" + item.id, call.endsWith("/like") ? 1 : -1);
                return null;
            }
            case "recommendationEngine/removeLike": {
                MiddlewareData.Listed item = knownItem(a);
                customer.likes.remove(item.type + ":" + item.id);
                return null;
            }
            case "recommendationEngine/search": return searchRows(customer, text(a, "query"));
            case "recommendationEngine/getPopularSearches": return popularSearches(customer);
            case "recommendationEngine/getNextPlaybackItems": return nextPlaybackItems(customer, a);
            case "recommendationEngine/getPreviewUrl": return preview(customer, a);
            case "recommendationEngine/getBanners": {
                String link = data.bannerLinks.get(text(a, "slot"));
                if (link != null) {
                    return List.of(map("id", (long) link.hashCode(), "type", "Image", "image", baseUrl() + "banners/" + text(a, "slot") + ".png",
                            "action", link, "actionType", "Url"));
                }
                String adUnitId = data.bannerAdUnits.get(text(a, "slot"));
                if (adUnitId == null) return List.of();
                return List.of(map("id", (long) adUnitId.hashCode(), "type", "Admob", "adUnitId", adUnitId));
            }
            default: throw new Failure(404, 26, "Unknown call " + call);
        }
    }

    // ---- session

    private Session session(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            throw new Failure(401, 103, "Not logged in");
        }
        Session s = sessions.get(authorization.substring("Bearer ".length()));
        if (s == null) throw new Failure(401, 103, "Unknown token");
        if (s.expires <= now()) {
            sessions.values().remove(s);
            throw new Failure(401, 103, "Token expired");
        }
        return s;
    }

    private Object login(Map<String, Object> a) {
        String login = text(a, "login");
        String deviceId = text(a, "deviceId");
        MiddlewareData.Customer customer = null;
        if (login != null) {
            for (MiddlewareData.Customer c : data.customers) {
                if (c.login.equalsIgnoreCase(login) && c.password.equals(text(a, "password"))) customer = c;
            }
            if (customer == null) throw new Failure(401, 26, "Incorrect login or password");
            if (customer.confirmationCode != null) throw new Failure(403, 26, "Confirm your registration first");
        } else {
            // Device login: the device must be registered to a customer already.
            for (MiddlewareData.Customer c : data.customers) {
                for (MiddlewareData.Device d : c.devices) {
                    if (d.deviceId.equals(deviceId)) customer = c;
                }
            }
            if (customer == null) throw new Failure(401, 4102, deviceId);
        }
        if (deviceId != null) register(customer, deviceId);
        String token = UUID.randomUUID().toString();
        long expires = now() + TOKEN_LIFETIME.toMillis();
        sessions.put(token, new Session(customer, expires));
        // The customer as the app's Customer model reads it; the main profile is the first one.
        return map("id", customer.id, "isAutoGenerated", customer.autoGenerated,
                "mainProfileId", mainProfileId(customer), "token", token);
    }

    /** The login of the customer whose QR code's login_qr_token is given; the code is used up. */
    private Object loginWithQrToken(Map<String, Object> a) {
        Session qr = loginQrTokens.remove(String.valueOf(text(a, "login_qr_token")));
        if (qr == null || qr.expires <= now()) throw new Failure(404, 106, "Unknown QR code");
        String deviceId = text(a, "deviceId");
        if (deviceId != null) register(qr.customer, deviceId);
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(qr.customer, now() + TOKEN_LIFETIME.toMillis()));
        return map("id", qr.customer.id, "isAutoGenerated", qr.customer.autoGenerated,
                "mainProfileId", mainProfileId(qr.customer), "token", token);
    }

    private static long mainProfileId(MiddlewareData.Customer customer) {
        return customer.profiles.isEmpty() ? 0 : customer.profiles.get(0).id;
    }

    /** A new device is added to the customer while there is room for it. */
    private void register(MiddlewareData.Customer customer, String deviceId) {
        for (MiddlewareData.Device d : customer.devices) {
            if (d.deviceId.equals(deviceId)) {
                d.lastSeen = now();
                return;
            }
        }
        if (customer.devices.size() >= customer.maxDevices) {
            throw new Failure(403, 1500, "The customer has " + customer.devices.size() + " devices already");
        }
        MiddlewareData.Device d = new MiddlewareData.Device(nextId++, deviceId, "Device " + deviceId, "mobile");
        d.lastSeen = now();
        customer.devices.add(d);
    }

    private Object provider(Map<String, Object> a) {
        String name = text(a, "name");
        if (name == null || !name.equalsIgnoreCase(data.providerName)) throw new Failure(404, 4100, "Unknown provider " + name);
        return map("providers_id", 1, "name", data.providerName, "mwUrl", baseUrl());
    }

    /**
     * The provider's edges: a reachable one's address is this server's edges/<id>, an unreachable
     * one's a port of 127.0.0.1 that nothing listens on.
     */
    private Object edges() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : data.edgeLatencies.entrySet()) {
            String url;
            if (e.getValue() >= 0) {
                url = baseUrl() + "edges/" + e.getKey();
            } else {
                try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                    url = "http://127.0.0.1:" + closed.getLocalPort() + "/edges/" + e.getKey();
                } catch (IOException io) {
                    throw new Failure(500, 26, "No free port");
                }
            }
            list.add(map("edges_id", e.getKey(), "url", url));
        }
        return list;
    }

    /** A new customer with the form's login and password (and name and locale), if the portal takes registrations and the login is free. */
    private Object register(Map<String, Object> a) {
        String login = text(a, "login");
        if (!data.registrationEnabled) throw new Failure(403, 26, "Registration is disabled");
        if (login == null || login.isEmpty() || text(a, "password") == null) throw new Failure(400, 26, "Login and password are required");
        long id = 1;
        for (MiddlewareData.Customer c : data.customers) {
            if (c.login.equalsIgnoreCase(login)) throw new Failure(409, 26, "Login " + login + " is taken");
            id = Math.max(id, c.id + 1);
        }
        String name = text(a, "name");
        String locale = text(a, "locale");
        MiddlewareData.Customer customer = new MiddlewareData.Customer(id, login, text(a, "password"), name != null ? name : login, locale != null ? locale : "en", 5, 600);
        // Where the portal verifies registrations, the new customer gets a six-digit code (the mail or SMS it would be sent).
        if (!"none".equals(data.registrationMethod)) customer.confirmationCode = String.format("%06d", resetCodes.nextInt(1_000_000));
        data.customers.add(customer);
        return null;
    }

    /** Confirms the registration of the login whose code is given (the code is used up), then logs the customer in. */
    private Object confirmRegistration(Map<String, Object> a) {
        String login = text(a, "login");
        for (MiddlewareData.Customer c : data.customers) {
            if (c.login.equalsIgnoreCase(login) && c.confirmationCode != null) {
                if (!c.confirmationCode.equals(text(a, "code"))) throw new Failure(400, 26, "Invalid code");
                c.confirmationCode = null;
                Map<String, Object> credentials = new LinkedHashMap<>(a);
                credentials.put("password", c.password);
                return login(credentials);
            }
        }
        throw new Failure(404, 26, "No registration of " + login + " awaits its code");
    }

    /** The form's new login, name and password for the customer; another customer's login is refused. */
    private Object edit(MiddlewareData.Customer customer, Map<String, Object> a) {
        String login = text(a, "login");
        String password = text(a, "password");
        for (MiddlewareData.Customer c : data.customers) {
            if (c != customer && login != null && c.login.equalsIgnoreCase(login)) throw new Failure(409, 26, "Login " + login + " is taken");
        }
        if (login != null && !login.isEmpty()) customer.login = login;
        if (password != null && !password.isEmpty()) customer.password = password;
        String name = text(a, "name");
        if (name != null) customer.name = name;
        return null;
    }

    /** Sends a known login's customer a new six-digit reset code (kept as the customer's resetCode). */
    private Object forgotPasswordStep1(Map<String, Object> a) {
        String login = text(a, "login");
        for (MiddlewareData.Customer c : data.customers) {
            if (c.login.equalsIgnoreCase(login)) {
                c.resetCode = String.format("%06d", resetCodes.nextInt(1_000_000));
                return null;
            }
        }
        throw new Failure(404, 26, "Unknown login " + login);
    }

    /** Sets the password of the customer whose reset code is given; the code is used up. */
    private Object forgotPasswordStep2(Map<String, Object> a) {
        String token = text(a, "token");
        String password = text(a, "password");
        MiddlewareData.Customer customer = null;
        for (MiddlewareData.Customer c : data.customers) {
            if (c.resetCode != null && c.resetCode.equals(token)) customer = c;
        }
        if (customer == null) throw new Failure(400, 26, "Invalid or expired code");
        if (password == null || password.isEmpty()) throw new Failure(400, 26, "Password is required");
        if (!password.equals(text(a, "passwordRepeat"))) throw new Failure(400, 26, "Passwords do not match");
        customer.password = password;
        customer.resetCode = null;
        return null;
    }

    /** The portal's settings, in the fields of the app's Portal model; its forms live under this server's base URL. */
    private Object portal() {
        String base = baseUrl() + "portal/";
        return map("motv_portals_id", 1, "motv_portals_account_update_enabled", 1, "motv_portals_lost_password_enabled", 1,
                "motv_portals_registration_enabled", data.registrationEnabled ? 1 : 0, "motv_portals_show_subscription_section", 1,
                "motv_portals_registration_method", data.registrationEnabled ? data.registrationMethod : "none", "oauth2", oAuthLogins(),
                "motv_portals_custom_registration_open", data.registrationPage ? base + "account" : "", "motv_portals_custom_registration_close", base + "close",
                "motv_portals_custom_purchase_open", base + "purchase", "motv_portals_custom_purchase_close", base + "close",
                "motv_portals_section_recordings_url", data.recordingsPage ? base + "recordings" : null,
                "motv_portals_sections_v2", sections(), "motv_portals_social_sites", List.of());
    }

    /** The portal's third-party sign-ins: each one's name and picture (oauth/<name>.png). */
    private List<Object> oAuthLogins() {
        List<Object> list = new ArrayList<>();
        for (String name : data.oAuthLogins) list.add(map("name", name, "image", baseUrl() + "oauth/" + name + ".png"));
        return list;
    }

    /** The app's sections (downloads too, with no recordings page of the portal's own); the radio one only while the data has a radio station. */
    private List<String> sections() {
        List<String> sections = new ArrayList<>(List.of("homepage", "live", "vod", "recordings", "downloads"));
        if (data.channels.stream().anyMatch(c -> c.radio)) sections.add("radio");
        return sections;
    }

    /** The customer record, with the fields of the app's Customer model (as login gives them) too. */
    private Object customer(MiddlewareData.Customer c, String token) {
        return map("customers_id", c.id, "login", c.login, "name", c.name, "locale", c.locale,
                "id", c.id, "isAutoGenerated", c.autoGenerated, "mainProfileId", mainProfileId(c), "token", token);
    }

    /** The operator's app settings; the portal lives under this server's base URL. */
    private Object vendor() {
        return map("isHelpEnabled", data.helpEnabled, "isQrLoginEnabled", data.qrLoginEnabled,
                "supportsPortal", data.portal, "portalUrl", data.portal ? baseUrl() + "portal/" : null,
                "supportedTypes", data.tunerTypes, "reviewEnabled", data.reviewEnabled);
    }

    private Object selectProfile(Session session, Map<String, Object> a) {
        long id = number(a, "profiles_id");
        for (MiddlewareData.Profile p : session.customer.profiles) {
            if (p.id == id) {
                if (p.pinRequired && !p.pin.equals(text(a, "pin"))) throw new Failure(403, 26, "Wrong PIN");
                session.profileId = id;
                return profile(p);
            }
        }
        throw new Failure(404, 26, "Unknown profile " + id);
    }

    /**
     * Adds a profile (profiles_name, pin: four digits, or none) or gives the one of profiles_id that
     * name and PIN (its PIN is still asked when it is picked while it has one), and the age limit given (profiles_age); a blank name or a PIN
     * of another shape is refused.
     */
    private Object saveProfile(MiddlewareData.Customer customer, Map<String, Object> a, boolean add) {
        String name = text(a, "profiles_name");
        String pin = text(a, "pin");
        if (name == null || name.trim().isEmpty()) throw new Failure(400, 26, "A profile needs a name");
        if (pin != null && pin.isEmpty()) pin = null;
        if (pin != null && !pin.matches("\\d{4}")) throw new Failure(400, 26, "The PIN has four digits");
        Object age = a.get("profiles_age");
        if (add) {
            long id = 1;
            for (MiddlewareData.Profile p : customer.profiles) id = Math.max(id, p.id + 1);
            MiddlewareData.Profile added = new MiddlewareData.Profile(id, name.trim(), pin, false,
                    age instanceof Number ? Integer.valueOf(((Number) age).intValue()) : null);
            added.whitelist = whitelist(a, added.whitelist);
            customer.profiles.add(added);
            return profile(added);
        }
        long id = number(a, "profiles_id");
        for (int i = 0; i < customer.profiles.size(); i++) {
            MiddlewareData.Profile p = customer.profiles.get(i);
            if (p.id == id) {
                MiddlewareData.Profile saved = new MiddlewareData.Profile(id, name.trim(), pin, pin != null && p.pinRequired,
                        age instanceof Number ? Integer.valueOf(((Number) age).intValue()) : p.age);
                saved.whitelist = whitelist(a, p.whitelist);
                customer.profiles.set(i, saved);
                return profile(saved);
            }
        }
        throw new Failure(404, 26, "Unknown profile " + id);
    }

    /** The channel ids the request whitelists (channels_whitelisting), else the ones the profile had; unknown channels are refused. */
    private List<Long> whitelist(Map<String, Object> a, List<Long> had) {
        Object ids = a.get("channels_whitelisting");
        if (!(ids instanceof List)) return had;
        List<Long> list = new ArrayList<>();
        for (Object id : (List<?>) ids) {
            long channel = ((Number) id).longValue();
            if (data.channel(channel) == null) throw new Failure(400, 26, "Unknown channel " + channel);
            list.add(channel);
        }
        return list;
    }

    private Object profile(MiddlewareData.Profile p) {
        return map("profiles_id", p.id, "profiles_name", p.name, "image", baseUrl() + "profiles/" + p.id + ".png",
                "profiles_protect", p.whitelist.isEmpty() ? 0 : 1, "profiles_pin_enabled", p.pin != null ? 1 : 0,
                "profiles_login_requires_pin", p.pinRequired ? 1 : 0, "profiles_age", p.age, "profiles_pin", p.pin,
                "channels_whitelisting", p.whitelist);
    }

    private static Object device(MiddlewareData.Device d) {
        return map("devices_id", d.id, "name", d.name, "type", d.type, "lastSeen", d.lastSeen);
    }

    // ---- channels and guide

    private MiddlewareData.Channel knownChannel(long id) {
        MiddlewareData.Channel c = data.channel(id);
        if (c == null) throw new Failure(404, 900, "Unknown channel " + id);
        return c;
    }

    private Object channel(MiddlewareData.Channel c, String locale) {
        String name = locale != null && c.localNames.containsKey(locale) ? c.localNames.get(locale) : c.name;
        return map("channels_id", c.id, "channels_name", name, "channels_logo", baseUrl() + "logos/" + c.id + ".png",
                "channels_number", c.number, "channels_order", c.number, "channels_categories", c.categoryIds,
                "channels_catchup_length", c.catchupMinutes, "allowed_recordings", c.recordingAllowed,
                "channels_rating", c.rating, "channels_type", c.radio ? "radio" : "tv");
    }

    private static Object category(MiddlewareData.Category c) {
        return map("channels_categories_id", c.id, "channels_categories_name", c.name,
                "channels_categories_description", c.name + " channels", "channels_categories_image", null,
                "order", c.order);
    }

    private Object subscriptions(MiddlewareData.Customer customer) {
        List<Object> list = new ArrayList<>();
        for (MiddlewareData.Subscription s : data.subscriptions) {
            if (customer.subscriptionIds.contains(s.id)) {
                // Subscriptions run to the end of the current month.
                LocalDate today = LocalDate.ofEpochDay(Math.floorDiv(now(), DAY));
                long validTo = today.withDayOfMonth(today.lengthOfMonth()).plusDays(1)
                        .atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
                list.add(map("subscriptions_id", s.id, "name", s.name, "channels", s.channelIds, "validTo", validTo));
            }
        }
        return list;
    }

    private Object subscribedChannels(MiddlewareData.Customer customer, Map<String, Object> a) {
        boolean dvb = Boolean.TRUE.equals(a.get("dvb"));
        String locale = text(a, "locale");
        List<MiddlewareData.Channel> ordered = new ArrayList<>();
        for (long id : customer.channelOrder) ordered.add(data.channel(id));
        for (MiddlewareData.Channel c : data.channelsOf(customer)) if (!ordered.contains(c)) ordered.add(c);
        List<Object> list = new ArrayList<>();
        for (MiddlewareData.Channel c : ordered) {
            if (!c.ipStream && !dvb) continue;
            @SuppressWarnings("unchecked")
            Map<String, Object> entry = (Map<String, Object>) channel(c, locale != null ? locale : customer.locale);
            // The customer's own order, where one is set, else the channel numbers.
            if (!customer.channelOrder.isEmpty()) entry.put("channels_order", ordered.indexOf(c) + 1);
            list.add(entry);
        }
        return list;
    }

    private Schedule.Event knownEvent(long id) {
        Schedule.Event e = Schedule.byId(data, id);
        if (e == null || e.start >= guideEnd()) throw new Failure(404, 806, "Unknown event " + id);
        return e;
    }

    /** The guide ends GUIDE_DAYS_AHEAD days after today (UTC). */
    private long guideEnd() {
        return (Math.floorDiv(now(), DAY) + 1 + GUIDE_DAYS_AHEAD) * DAY;
    }

    @SuppressWarnings("unchecked")
    private Object events(Map<String, Object> a) {
        long from = number(a, "from");
        long to = Math.min(number(a, "to"), guideEnd());
        Object ids = a.get("channels");
        if (!(ids instanceof List)) throw new Failure(400, 26, "channels must be a list of channel ids");
        List<Object> list = new ArrayList<>();
        for (Object id : (List<Object>) ids) {
            for (Schedule.Event e : Schedule.between(knownChannel(((Number) id).longValue()), from, to)) list.add(event(e));
        }
        return list;
    }

    private static Object event(Schedule.Event e) {
        return map("id", e.id, "channelId", e.channel.id, "title", e.title, "subtitle", null,
                "description", e.title + " on " + e.channel.name, "start", e.start, "end", e.end,
                "genres", null);
    }

    // ---- VOD

    private MiddlewareData.Vod knownVod(long id) {
        MiddlewareData.Vod v = data.vod(id);
        if (v == null) throw new Failure(404, 1000, "Unknown VOD " + id);
        return v;
    }

    private Object vods(Map<String, Object> a) {
        Object category = a.get("categoryId");
        String query = text(a, "query");
        List<Object> list = new ArrayList<>();
        for (MiddlewareData.Vod v : data.vods) {
            if (category != null && ((Number) category).longValue() != v.categoryId) continue;
            if (query != null && !v.name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) continue;
            list.add(vod(v));
        }
        return list;
    }

    private Object vod(MiddlewareData.Vod v) {
        return map("vods_id", v.id, "name", v.name, "description", v.description, "categoryId", v.categoryId,
                "categoryName", v.categoryName, "duration", v.durationMinutes, "image", baseUrl() + "vod/" + v.id + ".png",
                "isLocked", v.locked);
    }

    // ---- playback

    /**
     * A stream in the fields the app's StreamJsonAdapter reads. kind is the StreamKind name
     * (channel, event, recording, vod), source the ChannelSourceType name; offset is how many
     * seconds behind live the stream starts (none for one that starts at live).
     */
    private Object stream(String kind, String source, long id, boolean live, long offsetSeconds, String licenseSubject,
            MiddlewareData.Customer customer) {
        Map<String, Object> drms = new LinkedHashMap<>();
        if (licenseSubject != null) {
            drms.put("widevine", baseUrl() + "widevine/license?token="
                    + UUID.nameUUIDFromBytes((customer.id + ":" + licenseSubject).getBytes()));
        }
        return map("id", id, "url", baseUrl() + "streams/" + kind + "/" + id + "/media.wav", "type", kind,
                "sourceType", source, "streamType", "unicast", "live", live,
                "allowSeek", !live || offsetSeconds > 0, "offset", live && offsetSeconds > 0 ? (Object) offsetSeconds : null,
                "liveWindowDuration", live ? 7200 : null, "drms", drms,
                "thumbnails", live ? null : map("url", baseUrl() + "thumbnails/" + kind + "/" + id,
                        "thumbnailsZoom", map("rows", THUMBNAIL_ROWS, "columns", THUMBNAIL_COLUMNS)),
                "audio", List.of(map("language", customer.locale, "pid", null, "channels", 2)),
                "subtitle", Collections.emptyList(),
                "videoProfiles", List.of(map("bitrate", 2_500_000, "name", "HD"), map("bitrate", 800_000, "name", "SD")),
                "sessionUuid", UUID.nameUUIDFromBytes((kind + id + now()).getBytes()).toString());
    }

    private MiddlewareData.Channel subscribedChannel(MiddlewareData.Customer customer, long id) {
        MiddlewareData.Channel c = knownChannel(id);
        if (!data.channelsOf(customer).contains(c)) throw new Failure(403, 903, "Channel " + id + " is not subscribed");
        if (!c.ipStream) throw new Failure(404, 902, "Channel " + id + " has no IP stream");
        return c;
    }

    /** A channel rated above the age limit of the session's profile (the one playing) is refused. */
    private void ageCheck(Session session, Map<String, Object> a) {
        Integer rating = knownChannel(number(a, "channels_id")).rating;
        for (MiddlewareData.Profile p : session.customer.profiles) {
            if (Long.valueOf(p.id).equals(session.profileId) && p.age != null && rating != null && rating > p.age) {
                throw new Failure(403, 910, "The channel is rated " + rating + "+, above the profile's age limit");
            }
        }
    }

    private Object liveStream(MiddlewareData.Customer customer, Map<String, Object> a) {
        MiddlewareData.Channel c = subscribedChannel(customer, number(a, "channels_id"));
        @SuppressWarnings("unchecked")
        Map<String, Object> stream = (Map<String, Object>) stream("channel", "live", c.id, true, 0, null, customer);
        if (c.dash) {
            stream.put("url", baseUrl() + "streams/channel/" + c.id + "/live.mpd");
            stream.put("manifestType", "dash");
        }
        return stream;
    }

    private Object vodStream(MiddlewareData.Customer customer, Map<String, Object> a) {
        MiddlewareData.Vod v = knownVod(number(a, "vods_id"));
        if (v.locked && !v.boughtBy.contains(customer.id)) throw new Failure(403, 1001, "VOD " + v.id + " is not bought");
        @SuppressWarnings("unchecked")
        Map<String, Object> stream = (Map<String, Object>) stream("vod", "vod", v.id, false, 0, v.locked ? "vod-" + v.id : null, customer);
        if (v.hls) {
            stream.put("url", baseUrl() + "streams/vod/" + v.id + "/index.m3u8");
            stream.put("manifestType", "hls");
        }
        // How long a download of the item may play (hours).
        stream.put("downloadExpiration", VOD_DOWNLOAD_HOURS);
        if (v.chatRoom != null) stream.put("chatRoomName", v.chatRoom);
        return stream;
    }

    /**
     * A chat message (message) from one of the customer's profiles (profiles_id) to a VOD item's
     * chat room (chatRoomName): refused with 5602 within three seconds of that profile's last one,
     * else sent to the room's subscribers on the realtime stand-in as event "message" (its id, the
     * profile's id and name, the text).
     */
    private Object chatMessage(MiddlewareData.Customer customer, Map<String, Object> a) {
        String room = text(a, "chatRoomName");
        if (room == null || data.vods.stream().noneMatch(v -> room.equals(v.chatRoom))) throw new Failure(404, 26, "Unknown chat room " + room);
        long profileId = number(a, "profiles_id");
        MiddlewareData.Profile profile = customer.profiles.stream().filter(p -> p.id == profileId).findFirst()
                .orElseThrow(() -> new Failure(404, 26, "Unknown profile " + profileId));
        Long last = lastChatMessages.get(profileId);
        if (last != null && now() - last < 3000) throw new Failure(429, 5602, "Wait before sending another message");
        lastChatMessages.put(profileId, now());
        realtime.publish(room, "message", json.toJson(map("id", String.valueOf(nextId++), "profileId", profileId,
                "name", profile.name, "text", text(a, "message"))));
        return null;
    }

    /** The hours a VOD item's download stays valid. */
    private static final int VOD_DOWNLOAD_HOURS = 48;

    private Object timeshiftStream(MiddlewareData.Customer customer, Map<String, Object> a) {
        MiddlewareData.Channel c = subscribedChannel(customer, number(a, "channels_id"));
        long start = number(a, "start");
        long now = now();
        if (start > now || start < now - c.catchupMinutes * 60_000L) {
            throw new Failure(404, 902, "Channel " + c.id + " cannot be played from that moment");
        }
        return stream("channel", "catchup", c.id, true, (now - start) / 1000, null, customer);
    }

    // ---- recordings

    private MiddlewareData.Recording knownRecording(MiddlewareData.Customer customer, long id) {
        for (MiddlewareData.Recording r : customer.recordings) {
            if (r.id == id && r.expiration > now()) return r;
        }
        throw new Failure(404, 1401, "Unknown recording " + id);
    }

    private Object recording(MiddlewareData.Recording r) {
        Schedule.Event e = Schedule.byId(data, r.eventId);
        return map("recordings_id", r.id, "eventId", r.eventId, "channelId", e.channel.id, "title", e.title,
                "start", e.start, "end", e.end, "expiration", r.expiration, "isPlayable", e.end <= now());
    }

    private Object recordings(MiddlewareData.Customer customer) {
        List<Object> list = new ArrayList<>();
        for (MiddlewareData.Recording r : customer.recordings) {
            if (r.expiration > now()) list.add(recording(r));
        }
        return list;
    }

    /** The recording quota's minutes: those left, the total, and the part used. */
    private Object recordingsReport(MiddlewareData.Customer customer) {
        long used = 0;
        for (MiddlewareData.Recording r : customer.recordings) {
            Schedule.Event e = Schedule.byId(data, r.eventId);
            if (r.expiration > now()) used += (e.end - e.start) / 60_000L;
        }
        int total = customer.recordingQuota;
        return map("minutesRemaining", Math.max(0, total - used), "minutesTotal", total,
                "progress", total == 0 ? 0f : Math.min(1f, (float) used / total));
    }

    private Object addRecording(MiddlewareData.Customer customer, Map<String, Object> a) {
        Schedule.Event e = knownEvent(number(a, "eventId"));
        if (!e.channel.recordingAllowed || !data.channelsOf(customer).contains(e.channel)) {
            throw new Failure(403, 903, "Channel " + e.channel.id + " may not be recorded");
        }
        long minutes = (e.end - e.start) / 60_000L;
        for (MiddlewareData.Recording r : customer.recordings) {
            Schedule.Event other = Schedule.byId(data, r.eventId);
            if (r.eventId == e.id) return recording(r);
            if (r.expiration > now()) minutes += (other.end - other.start) / 60_000L;
        }
        if (minutes > customer.recordingQuota) {
            throw new Failure(403, 1400, "Recordings would last " + minutes + " of " + customer.recordingQuota + " minutes");
        }
        MiddlewareData.Recording r = new MiddlewareData.Recording(nextId++, e.id, e.end + 30 * DAY);
        customer.recordings.add(r);
        return recording(r);
    }

    private Object recordingStream(MiddlewareData.Customer customer, Map<String, Object> a) {
        MiddlewareData.Recording r = knownRecording(customer, number(a, "recordings_id"));
        if (Schedule.byId(data, r.eventId).end > now()) throw new Failure(404, 902, "Recording " + r.id + " is not finished");
        return stream("recording", "recording", r.id, false, 0, null, customer);
    }

    private Object license(MiddlewareData.Customer customer, Map<String, Object> a) {
        String subject;
        if (a.get("channels_id") != null) {
            subject = "channel-" + subscribedChannel(customer, number(a, "channels_id")).id;
        } else if (a.get("vods_id") != null) {
            subject = "vod-" + knownVod(number(a, "vods_id")).id;
        } else {
            throw new Failure(400, 2603, "Nothing to license");
        }
        return map("licenseUrl", baseUrl() + "widevine/license",
                "token", UUID.nameUUIDFromBytes((customer.id + ":" + subject).getBytes()).toString());
    }

    // ---- analytics

    /** One analytics record as it is kept: its fields and its call, once every required one is there. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> record(String call, Object fields, String... required) {
        if (!(fields instanceof Map)) throw new Failure(400, 26, "A record must be an object");
        Map<String, Object> r = new LinkedHashMap<>((Map<String, Object>) fields);
        for (String name : required) {
            if (r.get(name) == null) throw new Failure(400, 26, name + " is missing");
        }
        r.put("call", call);
        return r;
    }

    // ---- recommendations

    private static Map<String, Object> row(long id, String title, String rowType, List<Object> items) {
        return map("id", id, "title", title, "rowType", rowType, "layout", "NormalWide", "recommendations", items);
    }

    private Object channelItem(MiddlewareData.Channel c) {
        String logo = baseUrl() + "logos/" + c.id + ".png";
        return map("id", c.id, "type", "Channel", "itemId", c.id, "itemType", "Channel", "title", c.name, "image", logo,
                "channelId", c.id, "channelName", c.name, "channelLogo", logo, "isLocked", false);
    }

    /**
     * The home rows: first the featured row (the VOD items, newest first, laid out full width: the
     * home's top carousel), then per channel category (its id and name), the customer's channels
     * in it, empty ones left out; last the VOD genres.
     */
    private List<Map<String, Object>> homeRows(MiddlewareData.Customer customer) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Object> featured = new ArrayList<>();
        for (int i = data.vods.size() - 1; i >= 0; i--) featured.add(vodItem(data.vods.get(i), customer));
        if (!featured.isEmpty()) {
            Map<String, Object> row = row(0, "Featured", "vods", featured);
            row.put("layout", "FullWidth");
            rows.add(row);
        }
        for (MiddlewareData.Category c : data.categories) {
            List<Object> items = new ArrayList<>();
            for (MiddlewareData.Channel ch : data.channelsOf(customer)) {
                if (ch.categoryIds.contains(c.id)) items.add(channelItem(ch));
            }
            if (!items.isEmpty()) rows.add(row(c.id, c.name, "channels", items));
        }
        // Last, the VOD genres: a card per VOD category, opening its page.
        Map<Long, Object> genres = new TreeMap<>();
        for (MiddlewareData.Vod v : data.vods) {
            genres.putIfAbsent(v.categoryId, map("id", v.categoryId, "type", "Genre", "itemId", v.categoryId, "itemType", "Genre",
                    "title", v.categoryName, "isLocked", false));
        }
        if (!genres.isEmpty()) rows.add(row(GENRES_ROW, "Genres", "genres", new ArrayList<>(genres.values())));
        return rows;
    }

    /**
     * A category page: the customer's channels of the category and what they show now (start in
     * epoch ms, duration in seconds). A row stays in even when empty, as for a category the
     * customer has no channel of.
     */
    private Object categoryPage(MiddlewareData.Customer customer, long id) {
        MiddlewareData.Category category = null;
        for (MiddlewareData.Category c : data.categories) {
            if (c.id == id) category = c;
        }
        if (category == null) throw new Failure(404, 26, "Unknown category " + id);
        List<Object> channels = new ArrayList<>();
        List<Object> now = new ArrayList<>();
        long t = now();
        for (MiddlewareData.Channel ch : data.channelsOf(customer)) {
            if (!ch.categoryIds.contains(id)) continue;
            channels.add(channelItem(ch));
            for (Schedule.Event e : Schedule.between(ch, t, t + 1)) now.add(eventItem(e));
        }
        return map("id", id, "title", category.name, "rows", List.of(row(id * 10, category.name + " channels", "channels", channels),
                row(id * 10 + 1, "Now on " + category.name, "events", now)));
    }

    /**
     * The VOD rows of a tab (mediaType Movies or Series, or both without one): per VOD category (its
     * id and name), its items of that kind, only genreId's when given; empty ones left out.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> vodRows(MiddlewareData.Customer customer, Map<String, Object> a) {
        String mediaType = text(a, "mediaType");
        if (mediaType != null && !List.of("Movies", "Series").contains(mediaType)) throw new Failure(400, 26, "Unknown media type " + mediaType);
        Object genre = a.get("genreId");
        Map<Long, Map<String, Object>> rows = new TreeMap<>();
        for (MiddlewareData.Vod v : data.vods) {
            if (mediaType != null && v.series != mediaType.equals("Series") || genre != null && ((Number) genre).longValue() != v.categoryId) continue;
            Map<String, Object> row = rows.computeIfAbsent(v.categoryId, id -> row(id, v.categoryName, "vods", new ArrayList<>()));
            ((List<Object>) row.get("recommendations")).add(vodItem(v, customer));
        }
        return new ArrayList<>(rows.values());
    }

    /** A VOD item as a recommendation: duration in seconds, locked until the customer bought it. */
    private Object vodItem(MiddlewareData.Vod v, MiddlewareData.Customer customer) {
        return map("id", v.id, "type", "VOD", "itemId", v.id, "itemType", "VOD", "title", v.name,
                "description", v.description, "image", baseUrl() + "vod/" + v.id + ".png",
                "duration", v.durationMinutes * 60, "isLocked", v.locked && !v.boughtBy.contains(customer.id));
    }

    /** A programme as a recommendation: start in epoch ms, duration in seconds. */
    private static Object eventItem(Schedule.Event e) {
        return map("id", e.id, "type", "TV", "itemId", e.id, "itemType", "TV", "title", e.title,
                "channelId", e.channel.id, "channelName", e.channel.name, "start", e.start,
                "duration", (e.end - e.start) / 1000, "isLocked", false);
    }

    /**
     * A search: the customer's channels, the VOD items and the programmes of the next day whose
     * name holds the query (any case), a row each (ids 1 to 3), empty ones left out.
     */
    private List<Map<String, Object>> searchRows(MiddlewareData.Customer customer, String query) {
        if (query == null || query.trim().isEmpty()) throw new Failure(400, 26, "A search needs a query");
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<Object> channels = new ArrayList<>();
        List<Object> programmes = new ArrayList<>();
        long t = now();
        for (MiddlewareData.Channel ch : data.channelsOf(customer)) {
            if (ch.name.toLowerCase(Locale.ROOT).contains(q)) channels.add(channelItem(ch));
            for (Schedule.Event e : Schedule.between(ch, t, t + 24 * 3600_000L)) {
                if (e.title.toLowerCase(Locale.ROOT).contains(q)) programmes.add(eventItem(e));
            }
        }
        List<Object> vods = new ArrayList<>();
        for (MiddlewareData.Vod v : data.vods) {
            if (v.name.toLowerCase(Locale.ROOT).contains(q)) vods.add(vodItem(v, customer));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        if (!channels.isEmpty()) rows.add(row(1, "Channels", "channels", channels));
        if (!vods.isEmpty()) rows.add(row(2, "Movies and series", "vods", vods));
        if (!programmes.isEmpty()) rows.add(row(3, "Programmes", "events", programmes));
        return rows;
    }

    /**
     * An item's preview (a VOD item or a channel, named as the my-list calls name them): its
     * stream, whose media lasts PREVIEW_SECONDS; refused as its own stream would be (a locked VOD
     * item the customer has not bought, a channel outside the subscriptions or without an IP
     * stream); other kinds have none.
     */
    @SuppressWarnings("unchecked")
    private Object preview(MiddlewareData.Customer customer, Map<String, Object> a) {
        MiddlewareData.Listed item = knownItem(a);
        Map<String, Object> stream;
        if (item.type.equals("VOD")) {
            stream = (Map<String, Object>) vodStream(customer, map("vods_id", item.id));
        } else if (item.type.equals("Channel")) {
            stream = (Map<String, Object>) liveStream(customer, map("channels_id", item.id));
        } else {
            throw new Failure(404, 26, "No preview for " + item.type);
        }
        // A preview is PREVIEW_SECONDS of the item's tone, whether the item streams as one file or as HLS.
        stream.put("url", ((String) stream.get("url")).replaceFirst("/(media\\.wav|index\\.m3u8)$", "/preview.wav"));
        if ("hls".equals(stream.get("manifestType"))) stream.remove("manifestType");
        stream.put("previewDuration", PREVIEW_SECONDS);
        return stream;
    }

    /**
     * What plays after an item ("id", "type"): for a VOD item, the catalogue's next items that the
     * customer may play, in the catalogue's order from the one after it (round to the start); none
     * after other types.
     */
    private List<Object> nextPlaybackItems(MiddlewareData.Customer customer, Map<String, Object> a) {
        List<Object> items = new ArrayList<>();
        if (!"VOD".equals(text(a, "type"))) return items;
        int at = data.vods.indexOf(knownVod(number(a, "id")));
        for (int i = 1; i < data.vods.size(); i++) {
            MiddlewareData.Vod v = data.vods.get((at + i) % data.vods.size());
            if (!v.locked || v.boughtBy.contains(customer.id)) items.add(vodItem(v, customer));
        }
        return items;
    }

    /** The popular searches: the VOD items, those on most customers' my lists first. */
    private List<Object> popularSearches(MiddlewareData.Customer customer) {
        List<MiddlewareData.Vod> vods = new ArrayList<>(data.vods);
        vods.sort(Comparator.comparingLong((MiddlewareData.Vod v) -> -data.customers.stream()
                .filter(c -> c.myList.stream().anyMatch(l -> l.type.equals("VOD") && l.id == v.id)).count()));
        List<Object> items = new ArrayList<>();
        for (MiddlewareData.Vod v : vods) items.add(vodItem(v, customer));
        return items;
    }

    /**
     * The customer's my list in full: each item as a recommendation. A programme beyond the guide or
     * an item the data does not have is left out.
     */
    /** The item that a my-list or like call names ("id", "type": VOD, TV for a programme, Channel); unknown items fail. */
    private MiddlewareData.Listed knownItem(Map<String, Object> a) {
        long id = number(a, "id");
        String type = text(a, "type");
        switch (type == null ? "" : type) {
            case "VOD": knownVod(id); break;
            case "Channel": knownChannel(id); break;
            case "TV": if (Schedule.byId(data, id) == null) throw new Failure(404, 1000, "Unknown event " + id); break;
            default: throw new Failure(400, 26, "Unknown item type " + type);
        }
        return new MiddlewareData.Listed(type, id);
    }

    private Object myListFull(MiddlewareData.Customer customer) {
        List<Object> list = new ArrayList<>();
        for (MiddlewareData.Listed item : customer.myList) {
            switch (item.type) {
                case "VOD": {
                    MiddlewareData.Vod v = data.vod(item.id);
                    if (v != null) list.add(vodItem(v, customer));
                    break;
                }
                case "Channel": {
                    MiddlewareData.Channel c = data.channel(item.id);
                    if (c != null) list.add(channelItem(c));
                    break;
                }
                case "TV": {
                    Schedule.Event e = Schedule.byId(data, item.id);
                    if (e != null && e.start < guideEnd()) list.add(eventItem(e));
                    break;
                }
                default: throw new Failure(400, 26, "Unknown item type " + item.type);
            }
        }
        return list;
    }

    // ---- helpers

    private static long number(Map<String, Object> a, String name) {
        Object v = a.get(name);
        if (!(v instanceof Number)) throw new Failure(400, 26, name + " is missing");
        return ((Number) v).longValue();
    }

    private static String text(Map<String, Object> a, String name) {
        Object v = a.get(name);
        return v == null ? null : v.toString();
    }

    private static Map<String, Object> map(Object... namesAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) m.put((String) namesAndValues[i], namesAndValues[i + 1]);
        return m;
    }
}
