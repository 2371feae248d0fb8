/*
 * Stand-in for the outside picture tool of the speaker tab: OssService.upload1 posts the picked picture to
 * https://tools.vendor.example/tool.php, and AudioFragment fetches the tool's results from imgTitle (https://tools.example/).
 * Settings aiyou.toolUrl and aiyou.toolFilesUrl point the app at tool/ here.
 * The speaker shows the picture on its round 466x466 screen (the size UploadImageActivity crops to). AudioFragment sends a
 * result file's bytes as they are, in {"type":3|6,"data":<bytes>} packets: the big file is the picture (bao1), and an album
 * picture (type 6) also sends the small one (bao2), its thumbnail.
 * Format of both files (.bin): raw pixels with no header, row by row from the top left, each pixel RGB565 (5 bits red,
 * 6 green, 5 blue) in two bytes, high byte first. Big: the picture scaled to 466x466 (434,312 bytes); small: to 116x116.
 * Answers the AudioBean fields: success ("true", or "false" when the upload is not a picture), filename (the big file's
 * name less .bin, which the transfer's header names), bigimgurl and smallimgurl (paths under tool/, served at tool/out/).
 */
package stubserver;

import static stubserver.StubServer.map;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import javax.imageio.ImageIO;

public final class SpeakerToolRoutes {
    private SpeakerToolRoutes() {}

    static final int BIG = 466, SMALL = 116;

    public static void register(StubServer s) {
        Store st = s.store;
        s.route("POST", "tool/tool.php", r -> {
            byte[] f = r.files.get("file");
            BufferedImage img = f == null ? null : ImageIO.read(new ByteArrayInputStream(f));
            if (img == null) return map("success", "false", "filename", "", "bigimgurl", "", "smallimgurl", "");
            String big = st.putFile(".bin", rgb565(img, BIG)), small = st.putFile(".bin", rgb565(img, SMALL));
            return map("success", "true", "filename", big.replace(".bin", ""), "bigimgurl", "out/" + big, "smallimgurl", "out/" + small);
        });
        s.route("GET", "tool/out/{name}", r -> {
            byte[] f = st.file(r.param("name"));
            return f == null ? new StubServer.Raw(404, "text/plain", new byte[0]) : new StubServer.Raw(200, "application/octet-stream", f);
        });
    }

    /** The picture scaled to side x side (each pixel the mean of the picture's pixels it covers), as RGB565, high byte first. */
    static byte[] rgb565(BufferedImage img, int side) {
        int w = img.getWidth(), h = img.getHeight();
        byte[] out = new byte[side * side * 2];
        for (int y = 0; y < side; y++) {
            int y0 = y * h / side, y1 = Math.max(y0 + 1, (y + 1) * h / side);
            for (int x = 0; x < side; x++) {
                int x0 = x * w / side, x1 = Math.max(x0 + 1, (x + 1) * w / side);
                long r = 0, g = 0, b = 0, n = (long) (x1 - x0) * (y1 - y0);
                for (int sy = y0; sy < y1; sy++) {
                    for (int sx = x0; sx < x1; sx++) {
                        int p = img.getRGB(sx, sy);
                        r += (p >> 16) & 0xFF;
                        g += (p >> 8) & 0xFF;
                        b += p & 0xFF;
                    }
                }
                int px = (int) (r / n >> 3) << 11 | (int) (g / n >> 2) << 5 | (int) (b / n >> 3);
                out[(y * side + x) * 2] = (byte) (px >> 8);
                out[(y * side + x) * 2 + 1] = (byte) px;
            }
        }
        return out;
    }
}
