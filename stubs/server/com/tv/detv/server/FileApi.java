package com.tv.detv.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend: the file store that uploads go to (PhotoUploadUtils PUTs the bytes to
 * &lt;server&gt;/&lt;key&gt;, key = "Android/&lt;uid&gt;/&lt;uuid&gt;/&lt;file name&gt;", with the session token; they are kept and
 * served back by GET at the same URL), the seed's pictures (/media/&lt;name&gt;.png: a plain colour made from the name)
 * and the H5 pages (GET /, hash routes such as #/PrivacyPolicyEn?language=en_US).
 */
public class FileApi {
    final Map<String, byte[]> files = new HashMap<>();

    FileApi(Http http) {
        Http.Handler put = req -> {
            req.user();
            if (req.path.length() < 2 || req.bytes.length == 0) {
                throw new Http.Fail(1, "Nothing to upload");
            }
            files.put(req.path, req.bytes);
            Store.log("stored " + req.path + " (" + req.bytes.length + " bytes)");
            return Http.obj("path", req.path.substring(1));
        };
        http.prefix("PUT", "/", put);
        http.prefix("POST", "/Android/", put);
        http.prefix("GET", "/", req -> {
            byte[] bytes = files.get(req.path);
            if (bytes == null) {
                Store.log("404 GET " + req.path);
                return new Http.Raw(404, "text/plain", new byte[0]);
            }
            String type = URLConnection.guessContentTypeFromName(req.path);
            return new Http.Raw(200, type != null ? type : "application/octet-stream", bytes);
        });
        http.prefix("GET", "/media/", req -> {
            BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(req.path.hashCode() & 0xFFFFFF));
            g.fillRect(0, 0, 90, 160);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new Http.Raw(200, "image/png", out.toByteArray());
        });
        http.get("/", req -> new Http.Raw(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>DeTV</title></head><body><h3 id=\"t\"></h3>"
                + "<p>This page is served by the stand-in backend.</p><script>var r=location.hash.replace('#/','').split('?')[0];"
                + "var h=r.replace(/En$/,'').replace(/([a-z])([A-Z])/g,'$1 $2');document.getElementById('t').textContent=h;"
                + "if(h)document.title=h;</script>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8)));
    }
}
