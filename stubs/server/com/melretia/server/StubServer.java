/*
 * Stands in for the app's backend (the http://www.finance-portal.example API the app calls through
 * http/ApiService): a small working server on 127.0.0.1 built on the JDK's com.sun.net.httpserver,
 * with its state in memory (Backend) and its content from a data file (Seed). It speaks the app's
 * envelope {status, info, data, session_id}, takes the session from "Cookie: PHPSESSID=<id>", routes
 * paths case-insensitively, reads parameters from the query and the form or multipart body alike,
 * and serves the static URLs the app builds (uploads, coin logos, images, share pages, media).
 */
package com.melretia.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {

    private static final int[] COLORS = {0xE53935, 0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0x00ACC1, 0x6D4C41, 0x546E7A};
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        backend = new Backend("http://127.0.0.1:" + http.getAddress().getPort());
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return backend.base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The verification code last sent to an account (as a test reads an SMS), or null. */
    public String lastCode(String account) {
        return backend.lastCode(account);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StubServer listening on " + s.url());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath(), path = raw.toLowerCase(Locale.ROOT);
            Backend.Req r = new Backend.Req();
            r.path = path;
            form(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                multipart(body, type, r);
            } else {
                form(new String(body, UTF_8), r.p);
            }
            byte[] file;
            if (path.endsWith(".png") && (path.startsWith("/static/") || path.startsWith("/application/bithq/view/public/img/logo/"))
                    || path.equals("/kx/index/pic")) {
                send(ex, 200, "image/png", png(COLORS[Math.floorMod((path + r.s("id")).hashCode(), COLORS.length)]));
            } else if ((file = backend.upload(raw)) != null) {
                send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", file);
            } else if (path.startsWith("/media/")) {
                send(ex, 200, "audio/wav", wav());
            } else if (path.matches("/cms/index/detail/id/\\d+\\.html")) {
                String page = backend.sharePage(Integer.parseInt(path.replaceAll("\\D", "")));
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", (page == null ? "" : page).getBytes(UTF_8));
            } else if (path.equals("/home/nav/page")) {
                send(ex, 200, "text/html; charset=utf-8", backend.navPage(r.s("id")).getBytes(UTF_8));
            } else {
                for (String c : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                    for (String kv : c.split(";")) {
                        if (kv.trim().startsWith("PHPSESSID=")) r.sid = kv.trim().substring(10);
                    }
                }
                JSONObject res = backend.call(r);
                if (res == null) {
                    send(ex, 404, "text/plain", ("not found: " + raw).getBytes(UTF_8));
                    return;
                }
                if (res.getIntValue("status") == 0 && path.equals("/home/upload/upload")) res.put("message", res.getString("info"));
                res.put("session_id", r.sid == null ? "" : r.sid);
                send(ex, 200, "application/json; charset=utf-8",
                        JSON.toJSONString(res, SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    private static void form(String s, Map<String, String> to) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i != 0 && !kv.isEmpty()) {
                to.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }
    }

    private static void multipart(byte[] body, String type, Backend.Req r) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = NAME.matcher(h < 0 ? "" : part.substring(0, h));
            if (!n.find()) continue;
            String data = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher f = FILE.matcher(part.substring(0, h));
            if (f.find()) {
                r.files.put(n.group(1), new Backend.Part(f.group(1), data.getBytes(ISO_8859_1)));
            } else {
                r.p.put(n.group(1), new String(data.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }

    /** A 32×32 PNG of one colour. */
    static byte[] png(int rgb) {
        int w = 32, h = 32, line = 1 + w * 3;
        byte[] raw = new byte[h * line];
        for (int i = 0; i < raw.length; i++) {
            int x = i % line;
            raw[i] = x == 0 ? 0 : (byte) (rgb >> (16 - 8 * ((x - 1) % 3)));
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] z = new byte[raw.length + 64];
        int n = d.deflate(z);
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", Arrays.copyOf(z, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        ByteBuffer b = ByteBuffer.allocate(12 + data.length).putInt(data.length).put(type.getBytes(ISO_8859_1)).put(data);
        CRC32 crc = new CRC32();
        crc.update(b.array(), 4, 4 + data.length);
        out.writeBytes(b.putInt((int) crc.getValue()).array());
    }

    /** One second of silence as an 8 kHz 8-bit mono WAV, for the media paths. */
    static byte[] wav() {
        int n = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(ISO_8859_1)).putInt(36 + n).put("WAVEfmt ".getBytes(ISO_8859_1)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(ISO_8859_1)).putInt(n);
        while (b.hasRemaining()) {
            b.put((byte) 0x80);
        }
        return b.array();
    }
}
