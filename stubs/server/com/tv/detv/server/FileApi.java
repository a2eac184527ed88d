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
 * Stand-in for the app's backend: the object storage that uploads go to (PUT or POST the bytes to /oss/&lt;key&gt;; they
 * are kept and served back by GET /oss/&lt;key&gt;), the seed's pictures (/media/&lt;name&gt;.png: a plain colour made
 * from the name) and the H5 pages (/h5/, hash routes such as #/PrivacyPolicyEn).
 */
public class FileApi {
    final Map<String, byte[]> files = new HashMap<>();

    FileApi(Http http) {
        Http.Handler put = req -> {
            String key = req.path.substring("/oss/".length());
            if (key.isEmpty() || req.bytes.length == 0) {
                throw new Http.Fail(1, "Nothing to upload");
            }
            files.put(key, req.bytes);
            Store.log("stored /oss/" + key + " (" + req.bytes.length + " bytes)");
            return Http.obj("path", key, "url", "/oss/" + key);
        };
        http.prefix("PUT", "/oss/", put);
        http.prefix("POST", "/oss/", put);
        http.prefix("GET", "/oss/", req -> {
            byte[] bytes = files.get(req.path.substring("/oss/".length()));
            if (bytes == null) {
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
        http.prefix("GET", "/h5/", req -> new Http.Raw(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>DeTV</title></head><body><h3 id=\"t\"></h3>"
                + "<p>This page is served by the stand-in backend.</p><script>var r=location.hash.replace('#/','').split('?')[0];"
                + "document.getElementById('t').textContent=r.replace(/En$/,'').replace(/([a-z])([A-Z])/g,'$1 $2');</script>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8)));
    }
}
