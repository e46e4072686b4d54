/*
 * Runs the upload and download jobs end to end under Robolectric, with a storage client that keeps
 * objects as files in app storage. Each test first uploads sample files to get real keys, then
 * downloads them and checks the paths handed back, the file contents under external storage and
 * the log output. Results reach callbacks through the main looper, so each helper drains it and
 * then takes the first list recorded in calls. The last test also drives DownloadResultListener
 * directly with a stream that fails on its first read.
 */
package com.dortelor.ebondhardwareapp.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OssJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final byte[] jpg = {1, 2, 3};
    private final byte[] png = {4, 5, 6, 7};
    /**
     * Every list an upload or download callback hands back, in arrival order; helpers remove the
     * first one, so later checks see only what came after.
     */
    private final List<List<String>> calls = new ArrayList<>();

    private String file(String name, byte[] bytes) throws Exception {
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file.getPath();
    }

    private List<String> uploadSamples() throws Exception {
        UploadController controller = new UploadController();
        controller.setCallback(calls::add);
        // Six inputs, and only the three readable files should yield keys: the cache directory
        // itself, the empty path and the missing path are expected to be skipped, which is why the
        // first test counts 3.
        controller.upload(context, new ArrayList<>(Arrays.asList(context.getCacheDir().getPath(),
                file("a.jpg", jpg), file("b.png", png), file("c", jpg), "", "/no/such/file.jpg")));
        // The callback runs only once the main looper is drained, so calls is empty until this
        // line.
        shadowOf(Looper.getMainLooper()).idle();
        return calls.remove(0);
    }

    private List<String> download(String... keys) {
        OssDownloader downloader = new OssDownloader();
        downloader.setCallback(calls::add);
        downloader.init(context, new ArrayList<>(Arrays.asList(keys)));
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the downloader never called back.
        return calls.isEmpty() ? null : calls.remove(0);
    }

    private static File local(String key) {
        // Downloads land under external storage in YIFEI plus the whole key, so the slashes in a
        // key such as App/05/17/x.jpg become folders.
        return new File(Environment.getExternalStorageDirectory().getPath() + "/YIFEI/" + key);
    }

    @Test
    public void uploadHandsBackOneKeyPerUploadedFileInOrder() throws Exception {
        List<String> keys = uploadSamples();

        assertTrue(calls.isEmpty());
        assertEquals(3, keys.size());
        // A key is App/, the current month and day, a random UUID, then the source file's
        // extension if it has one; c has none, so its key ends at the UUID.
        String prefix = "App/" + new SimpleDateFormat("MM/dd").format(new Date()) + "/";
        String uuid = "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}";
        assertTrue(keys.get(0), keys.get(0).matches(prefix + uuid + "\\.jpg"));
        assertTrue(keys.get(1), keys.get(1).matches(prefix + uuid + "\\.png"));
        assertTrue(keys.get(2), keys.get(2).matches(prefix + uuid));
        // The first message under this log tag is the uploaded object's URL, built from the
        // endpoint's https scheme.
        assertTrue(ShadowLog.getLogsForTag("阿里云上传成功").get(0).msg.startsWith("https://"));
    }

    @Test
    public void downloadStoresEachObjectUnderExternalStorage() throws Exception {
        List<String> keys = uploadSamples();

        List<String> paths = download(keys.get(0), keys.get(1));

        assertEquals(Arrays.asList(local(keys.get(0)).getPath(), local(keys.get(1)).getPath()), paths);
        assertArrayEquals(jpg, Files.readAllBytes(local(keys.get(0)).toPath()));
        assertArrayEquals(png, Files.readAllBytes(local(keys.get(1)).toPath()));
    }

    @Test
    public void downloadKeepsLocalFilesAndSkipsAMissingKey() throws Exception {
        String key = uploadSamples().get(0);
        byte[] kept = {9};
        // An existing local copy with different bytes shows that the downloader keeps it rather
        // than fetching over it.
        local(key).getParentFile().mkdirs();
        Files.write(local(key).toPath(), kept);

        // The missing key comes first, so a failed key does not stop the next one; the storage
        // client reports it with error code NoSuchKey.
        assertEquals(Arrays.asList(local(key).getPath()), download("App/01/01/missing.jpg", key));
        assertArrayEquals(kept, Files.readAllBytes(local(key).toPath()));
        assertEquals("NoSuchKey", ShadowLog.getLogsForTag("ErrorCode").get(0).msg);
    }

    @Test
    public void downloadHandsBackNoFileThatFailedToArrive() throws Exception {
        String key = uploadSamples().get(0);
        local(key).getParentFile().getParentFile().mkdirs();
        // A plain file written where the key's parent folder should be means the local copy can't
        // be created, so no path may come back for it.
        Files.write(local(key).getParentFile().toPath(), jpg);

        assertEquals(Arrays.asList(), download(key));

        OssDownloader downloader = new OssDownloader();
        downloader.init(context, new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        // The callback is set only after init's messages are drained, so calls holds just what the
        // listener triggers below.
        downloader.setCallback(calls::add);
        InputStream dropped = new InputStream() {
            int reads;
            @Override
            public int read() throws IOException {
                // The first read throws an IOException and any later read fails the test, so the
                // listener must stop reading at the first failure.
                if (reads++ > 0) throw new AssertionError("read again after the connection dropped");
                throw new IOException("connection dropped");
            }
        };
        new DownloadResultListener(downloader, new ArrayList<>(Arrays.asList("App/01/01/x.jpg")))
                .a(new c.a.a.a.a.e.b_2("ebond-oss-chatpic01", "App/01/01/x.jpg"), new c.a.a.a.a.e.c_2(3, dropped));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(), calls.remove(0));
        // No partial file is left behind for the key whose stream failed.
        assertFalse(local("App/01/01/x.jpg").exists());
    }
}
