/*
 * Fetches a player's skin image over HTTP, checks it, caches it as a file under the config folder
 * and registers it as a texture with the game's texture manager. The network steps run on the HTTP
 * client's async threads. Decoding and registering are queued onto the Minecraft client thread,
 * and a CompletableFuture joins the two. The remaining methods delete one cached file or the whole
 * cache folder.
 */
package fendenor.sleepydis.utils.data;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.Identifier;

public class SkinDownloader {

    /**
     * One client is shared by every download, and it follows normal redirects from the skin host.
     */
    private static final HttpClient HTTP = HttpClient.newBuilder()
            .followRedirects(HttpClient.Redirect.NORMAL)
            .build();

    /**
     * Downloads the PNG for a UUID in the background, saves it in the config folder
     * and registers it as a DynamicTexture in the TextureManager.
     *
     * The returned Identifier can be used for rendering.
     */
    public static CompletableFuture<Identifier> downloadAndRegisterSkin(String uuid) {
        // An exception while building the request, such as from URI.create on a malformed base
        // URL, comes back as a failed future instead of being thrown.
        try {
            String encoded = URLEncoder.encode(uuid, StandardCharsets.UTF_8);
            // The sleepydis.skinUrl system property can replace the base; the encoded id and .png
            // are appended directly, so the base must end with a slash.
            String url = System.getProperty("sleepydis.skinUrl", "https://minotar.net/skin/") + encoded + ".png";

            HttpRequest req = HttpRequest.newBuilder(URI.create(url))
                    .GET()
                    .header("User-Agent", "FabricSkinDownloader/1.0")
                    .build();

            return HTTP.sendAsync(req, HttpResponse.BodyHandlers.ofByteArray())
                    .thenCompose(resp -> {

                        // Any status other than 200 fails the future with the code in the message.
                        if (resp.statusCode() != 200) {
                            return CompletableFuture.failedFuture(new IOException("HTTP error: " + resp.statusCode()));
                        }

                        Optional<String> ct = resp.headers().firstValue("Content-Type");
                        // A missing or non-image Content-Type fails early; lower-casing makes the
                        // check case-insensitive, so IMAGE/PNG passes.
                        if (ct.isEmpty() || !ct.get().toLowerCase(Locale.ROOT).startsWith("image/")) {
                            return CompletableFuture.failedFuture(new IOException("Invalid content type for skin: " + ct.orElse("<none>")));
                        }

                        byte[] body = resp.body();

                        // The first eight bytes are compared with a fixed signature; a body
                        // shorter than eight bytes fails the length test before any index is read.
                        boolean looksLikePng =
                                body.length >= 8 &&
                                        (body[0] == (byte)0x89) &&
                                        (body[1] == (byte)0x50) &&
                                        (body[2] == (byte)0x4E) &&
                                        (body[3] == (byte)0x47) &&
                                        (body[4] == (byte)0x0D) &&
                                        (body[5] == (byte)0x0A) &&
                                        (body[6] == (byte)0x1A) &&
                                        (body[7] == (byte)0x0A);

                        if (!looksLikePng) {
                            return CompletableFuture.failedFuture(new IOException("Downloaded data is not a valid PNG"));
                        }

                        // Save to disk
                        try {
                            Path folder = FabricLoader.getInstance().getConfigDir().resolve("sleepydis/skins");
                            Path out = folder.resolve(uuid + ".png");
                            // The file name uses the raw uuid, not the encoded one, so an id such
                            // as ../x would resolve outside the folder; that path throws before
                            // anything is written.
                            if (!out.normalize().startsWith(folder.normalize())) throw new IOException(uuid);

                            Files.createDirectories(out.getParent());
                            Files.write(out, body);
                        } catch (IOException ex) {
                        }

                        CompletableFuture<Identifier> future = new CompletableFuture<>();

                        // Image and texture work is queued onto the client thread, and the future
                        // returned below completes there once the texture is registered or
                        // rejected.
                        Minecraft.getInstance().execute(() -> {
                            try {
                                try (ByteArrayInputStream bais = new ByteArrayInputStream(body)) {
                                    NativeImage img = NativeImage.read(bais);

                                    NativeImage finalImg = img;

                                    int w = img.getWidth();
                                    int h = img.getHeight();

                                    // Only 64x64 and 64x32 images are accepted; a 128x128 image,
                                    // for example, fails with "128x128" in the message.
                                    if (w != 64 || (h != 64 && h != 32)) {
                                        img.close();
                                        future.completeExceptionally(new IOException("Unsupported skin dimensions: " + w + "x" + h));
                                        return;
                                    }

                                    // A 64x32 image has its rows copied into the top half of a new
                                    // 64x64 image, so rows 32 to 63 receive no copied pixels; the
                                    // old image is closed because only the copy is kept.
                                    if (h == 32) {
                                        NativeImage newImg = new NativeImage(64, 64, true);
                                        for (int y = 0; y < 32; y++) {
                                            for (int x = 0; x < 64; x++) {
                                                newImg.setPixel(x, y, img.getPixel(x, y));
                                            }
                                        }
                                        img.close();
                                        finalImg = newImg;
                                    }

                                    DynamicTexture tex = new DynamicTexture(() -> uuid, finalImg);

                                    // Each uuid maps to one fixed identifier, so downloading the
                                    // same uuid again registers under the same id.
                                    Identifier id = Identifier.fromNamespaceAndPath("sleepydis", "skins/" + uuid);

                                    TextureManager tm = Minecraft.getInstance().getTextureManager();

                                    tm.register(id, tex);

                                    future.complete(id);
                                }
                            } catch (IOException e) {
                                // A decoding failure from NativeImage.read fails the future
                                // instead of escaping onto the client thread.
                                future.completeExceptionally(e);
                            }
                        });

                        return future;
                    });

        } catch (Exception ex) {
            return CompletableFuture.failedFuture(ex);
        }
    }

    /**
     * Deletes only the cached file for one uuid; a missing file is not an error, and I/O failures
     * are printed rather than thrown.
     */
    public static void removeSkin(String uuid) {
        Path folder = FabricLoader.getInstance().getConfigDir()
                .resolve("sleepydis")
                .resolve("skins");
        Path path = folder.resolve(uuid + ".png").normalize();
        try {
            // An id that leads out of the skins folder deletes nothing.
            if (path.startsWith(folder.normalize())) {
                Files.deleteIfExists(path);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void removeAllSkins() {
        Path folder = FabricLoader.getInstance().getConfigDir()
                .resolve("sleepydis").resolve("skins");

        // Files.walk lists the folder itself and everything below it; reverse order puts children
        // before parents, so skins/a.png is deleted before skins, which is empty by then. If the
        // folder is missing, the walk throws and only a stack trace is printed.
        try (Stream<Path> paths = Files.walk(folder)) {
            paths.sorted(Comparator.reverseOrder())
                    .forEach(p -> {
                        try { Files.deleteIfExists(p); }
                        catch (IOException e) { e.printStackTrace(); }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
