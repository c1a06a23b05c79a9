/*
 * Runs FileDownloader against a local HTTP server that serves a temporary folder; it starts before
 * each test and stops after. start(0) returns the port that base is built from. The shared
 * callback records events in order and keeps either the downloaded file or the error, and
 * MainLooper.idleUntil waits until the condition a test names holds. The tests check a
 * byte-for-byte download that reports start first and some progress, a missing file that ends in
 * an error and creates no file, and a cancel by URL that delivers no file.
 */
package download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.Downloader;
import standin.MainLooper;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;
    private String base;
    private final List<String> events = new ArrayList<>();
    private File downloaded;
    private Exception error;
    /**
     * One callback serves all tests; the fields it sets are what the waits and assertions read.
     */
    private final Downloader.DownloadCallback callback = new Downloader.DownloadCallback() {
        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onProgress(float progress, long total) {
            events.add("progress");
        }

        @Override
        public void onError(Exception e) {
            error = e;
        }

        @Override
        public void onDownloaded(File file) {
            downloaded = file;
        }
    };

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(folder.newFolder("served"));
        base = "http://127.0.0.1:" + server.start(0) + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void downloadSavesTheSameBytes() throws Exception {
        byte[] bytes = new byte[300_000];
        // A fixed seed makes the content the same on every run.
        new Random(7).nextBytes(bytes);
        Files.write(new File(server.root, "app.apk").toPath(), bytes);
        File dest = folder.newFolder("dest");
        new FileDownloader().download(base + "app.apk", dest.getPath(), "saved.apk", callback);
        // Waiting for either outcome keeps a failed download from hanging the test, and
        // assertNull(error) then reports the failure.
        MainLooper.idleUntil(() -> downloaded != null || error != null);
        assertNull(error);
        assertEquals(new File(dest, "saved.apk"), downloaded);
        assertArrayEquals(bytes, Files.readAllBytes(downloaded.toPath()));
        assertEquals("start", events.get(0));
        assertTrue(events.contains("progress"));
    }

    @Test
    public void missingFileEndsInErrorAndLeavesNoFile() throws Exception {
        File dest = folder.newFolder("dest");
        new FileDownloader().download(base + "missing.apk", dest.getPath(), "saved.apk", callback);
        MainLooper.idleUntil(() -> error != null);
        assertNull(downloaded);
        // A failed download must not leave a partial file under the destination name.
        assertFalse(new File(dest, "saved.apk").exists());
    }

    @Test
    public void cancelByUrlEndsInError() throws Exception {
        Files.write(new File(server.root, "app.apk").toPath(), new byte[300_000]);
        FileDownloader downloader = new FileDownloader();
        downloader.download(base + "app.apk", folder.newFolder("dest").getPath(), "saved.apk", callback);
        // cancel gets the same URL string that download received, right after the download starts.
        downloader.cancel(base + "app.apk");
        MainLooper.idleUntil(() -> error != null || downloaded != null);
        assertNull(downloaded);
    }
}
