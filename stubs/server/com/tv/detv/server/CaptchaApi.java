/*
 * The slider captcha works in three steps, each of which removes an entry so that it can succeed
 * only once. get stores a Puzzle under a new token and returns the pictures and the key. check
 * takes that puzzle out, compares the decrypted x with the answer and on success stores a
 * verification string. use removes that string when sendCode or login presents it. Both maps live
 * in memory only, and both entries expire VALID_MS after they are made. lastX mirrors the latest
 * answer so that tests can solve the puzzle without decrypting anything.
 */
package com.tv.detv.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend: the slider captcha (/uc/ajCaptcha/getcaptcha and /check) that view/yz/BlockPuzzleDialog
 * shows. It draws a 310x155 picture with a hole and a 47x155 jigsaw piece, hands out a token and an AES key, and checks
 * the piece position that the app sends AES-encrypted ({"x":…,"y":…}, AES/ECB/PKCS5Padding with the key's UTF-8
 * bytes, Base64): x is the piece's left edge in the picture's pixels, within 5 px. One check per token. A passed
 * check makes the captchaVerification (AES(token + "---" + pointJson)) that one later sendCode or login may use.
 */
public class CaptchaApi {
    public static final int WIDTH = 310, HEIGHT = 155, PIECE = 47, TOLERANCE = 5;
    /**
     * The limit is three minutes (180000 ms). A puzzle's clock starts when it is created and a
     * verification's clock starts when its check passes.
     */
    static final long VALID_MS = 3 * 60_000;

    static class Puzzle {
        final String key;
        final int x;
        final long expires = System.currentTimeMillis() + VALID_MS;

        Puzzle(String key, int x) {
            this.key = key;
            this.x = x;
        }
    }

    /**
     * The puzzles are keyed by the token that get handed out.
     */
    final Map<String, Puzzle> puzzles = new HashMap<>();
    /**
     * The verifications are keyed by the exact Base64 text that check produced, and each value is
     * its expiry time in milliseconds.
     */
    final Map<String, Long> verifications = new HashMap<>();
    /** The answer of the last puzzle handed out (read by tests through BackendServer.captchaX). */
    volatile int lastX;

    CaptchaApi(Http http) {
        http.post("/uc/ajCaptcha/getcaptcha", this::get);
        http.post("/uc/ajCaptcha/check", this::check);
    }

    Object get(Http.Req req) throws Exception {
        // The answer x falls in 60..252 because nextInt(193) covers 0..192, so the piece's right
        // edge reaches at most 299 inside the 310 px picture. y falls in 10..97, so the lowest
        // edge of the shape, at y+47, stays inside the 155 px height.
        int x = 60 + Store.RANDOM.nextInt(WIDTH - PIECE - 70);
        int y = 10 + Store.RANDOM.nextInt(HEIGHT - PIECE - 20);
        String token = Store.hex(16);
        String key = Store.hex(8);
        puzzles.put(token, new Puzzle(key, x));
        lastX = x;
        BufferedImage picture = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setPaint(new GradientPaint(0, 0, new Color(0x3A7BD5), WIDTH, HEIGHT, new Color(0x00D2A0)));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        for (int i = 0; i < 12; i++) {
            g.setColor(new Color(Store.RANDOM.nextInt(0xFFFFFF)));
            g.fillOval(Store.RANDOM.nextInt(WIDTH), Store.RANDOM.nextInt(HEIGHT), 20 + Store.RANDOM.nextInt(50), 20 + Store.RANDOM.nextInt(50));
        }
        // The body is a 39 px square starting 8 px below y. One 14 px knob sits on its top, and a
        // second knob on its right side reaches x+47. The leftmost pixel of the shape is x, which
        // is why the piece's left edge is the answer.
        Area shape = new Area(new Rectangle2D.Double(x, y + 8, PIECE - 8, PIECE - 8));
        shape.add(new Area(new Ellipse2D.Double(x + (PIECE - 8) / 2.0 - 6, y, 14, 14)));
        shape.add(new Area(new Ellipse2D.Double(x + PIECE - 14, y + 8 + (PIECE - 8) / 2.0 - 7, 14, 14)));
        // The piece image is PIECE wide and as tall as the picture, with alpha so that everything
        // outside the clip stays transparent. Shifting by -x maps picture column x to piece column
        // 0 and keeps the rows in place, so the user only slides the piece sideways.
        BufferedImage piece = new BufferedImage(PIECE, HEIGHT, BufferedImage.TYPE_INT_ARGB);
        Graphics2D p = piece.createGraphics();
        p.translate(-x, 0);
        p.setClip(shape);
        // The piece is copied before the hole is darkened below, so it shows the original pixels.
        p.drawImage(picture, 0, 0, null);
        outline(p, shape);
        g.setColor(new Color(0, 0, 0, 150));
        g.fill(shape);
        outline(g, shape);
        JsonObject repData = Http.obj("originalImageBase64", png(picture), "jigsawImageBase64", png(piece),
                "token", token, "secretKey", key);
        return Http.obj("repCode", "0000", "repMsg", null, "repData", repData);
    }

    private static void outline(Graphics2D g, Shape shape) {
        // The clip is cleared so the white outline is drawn in full, including the half of the
        // stroke that lies outside the shape.
        g.setClip(null);
        g.setColor(Color.WHITE);
        g.setStroke(new BasicStroke(2));
        g.draw(shape);
    }

    Object check(Http.Req req) throws Exception {
        // The puzzle is removed before any check, so a token allows exactly one attempt whether it
        // passes or fails.
        Puzzle puzzle = puzzles.remove(req.need("token"));
        if (puzzle == null || puzzle.expires < System.currentTimeMillis()) {
            return Http.obj("repCode", "6110", "repMsg", "The captcha has expired, please try again");
        }
        String pointJson;
        double x;
        try {
            // Every failure here (bad Base64, a wrong key or padding, JSON that does not parse, a
            // missing x) gives the same 6111 answer.
            pointJson = decrypt(req.need("pointJson"), puzzle.key);
            x = JsonParser.parseString(pointJson).getAsJsonObject().get("x").getAsDouble();
        } catch (Exception e) {
            return Http.obj("repCode", "6111", "repMsg", "Verification failed");
        }
        // For an answer of 120, a sent x of 124.6 passes (off by 4.6) and 126 fails (off by 6). y
        // is never checked.
        if (Math.abs(x - puzzle.x) > TOLERANCE) {
            return Http.obj("repCode", "6111", "repMsg", "Verification failed");
        }
        // ECB with PKCS5 padding gives the same output for the same key and text. The app can
        // therefore rebuild this string from the token and the exact pointJson it sent.
        verifications.put(encrypt(req.need("token") + "---" + pointJson, puzzle.key), System.currentTimeMillis() + VALID_MS);
        return Http.obj("repCode", "0000", "repMsg", null);
    }

    /** Uses up a captchaVerification made by a passed check; else code 1. */
    void use(String verification) {
        // Whitespace is stripped first so that Base64 wrapped by the client still matches.
        // Removing the entry makes each verification good for one use only.
        Long expires = verification == null ? null : verifications.remove(verification.replaceAll("\\s", ""));
        if (expires == null || expires < System.currentTimeMillis()) {
            throw new Http.Fail(1, "Please complete the security verification");
        }
    }

    static String encrypt(String text, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes are used directly as the AES key, so their count must be a valid
        // AES key length or init throws.
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String decrypt(String base64, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // The MIME decoder skips line breaks in the input, which the basic decoder would reject.
        return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    static String png(BufferedImage image) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
