package com.dortelor.ebondhardwareapp.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
    private final List<List<String>> calls = new ArrayList<>();

    private String file(String name, byte[] bytes) throws Exception {
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file.getPath();
    }

    private List<String> uploadTwo() throws Exception {
        UploadController controller = new UploadController();
        controller.setCallback(calls::add);
        controller.upload(context, new ArrayList<>(Arrays.asList(
                file("a.jpg", jpg), file("b.png", png), "", "/no/such/file.jpg")));
        shadowOf(Looper.getMainLooper()).idle();
        return calls.remove(0);
    }

    private List<String> download(String... keys) {
        OssDownloader downloader = new OssDownloader();
        downloader.setCallback(calls::add);
        downloader.init(context, new ArrayList<>(Arrays.asList(keys)));
        shadowOf(Looper.getMainLooper()).idle();
        return calls.isEmpty() ? null : calls.remove(0);
    }

    private static File local(String key) {
        return new File(Environment.getExternalStorageDirectory().getPath() + "/YIFEI/" + key);
    }

    @Test
    public void uploadHandsBackOneKeyPerExistingFileInOrder() throws Exception {
        List<String> keys = uploadTwo();

        assertTrue(calls.isEmpty());
        assertEquals(2, keys.size());
        String prefix = "App/" + new SimpleDateFormat("MM/dd").format(new Date()) + "/";
        String uuid = "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}";
        assertTrue(keys.get(0), keys.get(0).matches(prefix + uuid + "\\.jpg"));
        assertTrue(keys.get(1), keys.get(1).matches(prefix + uuid + "\\.png"));
    }

    @Test
    public void downloadStoresEachObjectUnderExternalStorage() throws Exception {
        List<String> keys = uploadTwo();

        List<String> paths = download(keys.get(0), keys.get(1));

        assertEquals(Arrays.asList(local(keys.get(0)).getPath(), local(keys.get(1)).getPath()), paths);
        assertArrayEquals(jpg, Files.readAllBytes(local(keys.get(0)).toPath()));
        assertArrayEquals(png, Files.readAllBytes(local(keys.get(1)).toPath()));
    }

    @Test
    public void downloadKeepsLocalFilesAndStopsAtAMissingKey() throws Exception {
        String key = uploadTwo().get(0);
        byte[] kept = {9};
        local(key).getParentFile().mkdirs();
        Files.write(local(key).toPath(), kept);

        assertEquals(Arrays.asList(local(key).getPath()), download(key));
        assertArrayEquals(kept, Files.readAllBytes(local(key).toPath()));

        assertNull(download("App/01/01/missing.jpg"));
        assertEquals("NoSuchKey", ShadowLog.getLogsForTag("ErrorCode").get(0).msg);
    }
}
