/*
 * Runs the crash-reporting chain end to end. initParams sets the app key and installs a crash
 * handler that records each crash into uem_crash.db and then hands it on to the previous handler.
 * CrashUploader builds a payload with CrashPayload, posts it on an UploadThread to a local
 * CrashServer, and deletes rows only when the reply says 200. Rows are kept by type; 909 holds
 * crash rows. setUp clears the database, installs a recording handler, resets the server's static
 * reply code and upload counter, and starts the server. tearDown restores the handler and stops
 * the server.
 */
package com.zendarel.uem.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sg.brironor.huaweiad.BuildConfig;
import com.zendarel.uem.crash.a.CrashPayload;
import com.zendarel.uem.crash.b.HttpMethod;
import com.zendarel.uem.crash.server.CrashServer;
import com.zendarel.unionsdk.api.InitMonkeySdk;
import com.zendarel.unionsdk.api.KeyConstants;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CrashJobTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Throwable> handedOn = new ArrayList<>();
    private Thread.UncaughtExceptionHandler saved;

    @Before
    public void setUp() throws Exception {
        app.deleteDatabase("uem_crash.db"); // the Application's own init may have filled it
        // the previous handler only records, so handing on does not end the JVM
        saved = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.add(e));
        CrashServer.okCode = "200";
        // The counter is static, so it must be reset so counts from an earlier test do not carry
        // over.
        CrashServer.uploads.set(0);
        CrashServer.start();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
        CrashServer.stop();
    }

    private void init() {
        Map<String, String> params = new HashMap<>();
        params.put(KeyConstants.AMBER_KEY, BuildConfig.CRASH_KEY);
        params.put(KeyConstants.APP_CHANNEL, BuildConfig.CHANNEL);
        InitMonkeySdk.initParams(app, params);
    }

    /**
     * Calls whatever default handler is installed now; after init that is the crash handler, which
     * ends by passing the throwable to the recorder.
     */
    private void crash() {
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
    }

    private void network(boolean connected) {
        // Passing null as the active network makes the device look offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private List<String> rows(int type) {
        return CrashUtil.getDatabase(app).query(type);
    }

    private void upload() throws InterruptedException {
        new CrashUploader(app).upload();
        // The upload runs on UploadThread instances, so the test joins every live one for up to 20
        // seconds before it checks the server or the rows.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof UploadThread) {
                t.join(20000);
            }
        }
    }

    @Test
    public void crashesAreRecordedUploadedAndDeletedOn200() throws Exception {
        init();
        assertEquals(BuildConfig.CRASH_KEY, CrashConfig.getInstance().getAppKey());
        crash();
        crash();
        // Both crashes reached the previous handler, and three 909 rows now exist.
        assertEquals(2, handedOn.size());
        assertEquals(3, rows(909).size());
        network(true);

        upload();
        // One post sends all the rows at once and the 200 reply deletes them; a second upload with
        // no rows posts nothing.
        assertEquals(1, CrashServer.uploads.get());
        assertTrue(rows(909).isEmpty());
        upload();
        assertEquals(1, CrashServer.uploads.get());

        crash();
        crash();
        // A 500 reply still counts as a post but keeps the rows, so three remain.
        CrashServer.okCode = "500";
        upload();
        assertEquals(2, CrashServer.uploads.get());
        assertEquals(3, rows(909).size());
    }

    @Test
    public void buildNeedsNetworkCrashesAndDeviceInfo() throws Exception {
        CrashDatabase db = CrashUtil.getDatabase(app);
        network(true);
        // No crash row gives null. Offline gives null. The first online build after a row is
        // stored still returns null, and two 102 rows exist afterwards; only the next build
        // succeeds.
        assertNull(CrashPayload.build(app));
        db.insert(909, "{\"stack\":\"s\"}");
        network(false);
        assertNull(CrashPayload.build(app));
        network(true);
        assertNull(CrashPayload.build(app));
        assertEquals(2, rows(102).size());

        String[] packages = CrashPayload.build(app);
        assertNotNull(packages);
        // packages[0] is JSON holding CrashList and DevInfo, and packages[1] equals the second 909
        // row.
        assertEquals(rows(909).get(1), packages[1]);
        JSONObject data = new JSONObject(packages[0]);
        assertEquals(1, data.getJSONArray("CrashList").length());
        assertTrue(data.has("DevInfo"));
    }

    @Test
    public void onSuccessDeletesCrashRowsOnlyFor200AndNumericLogNo() {
        CrashDatabase db = CrashUtil.getDatabase(app);
        db.insert(909, "{}");
        db.insert(102, "{}");
        db.insert(909, "{}");
        db.insert(909, "{}");
        CrashUploader uploader = new CrashUploader(app);
        HttpRequest request = new HttpRequest("u", uploader, HttpMethod.POST);
        request.setLogNo("3");

        // With log number 3 a 500 reply deletes nothing. A non-numeric log number with 200 deletes
        // nothing. Log number 3 with 200 takes the 909 rows from four to two and leaves the 102
        // rows untouched.
        uploader.onSuccess("{\"code\":\"500\"}".getBytes(), request);
        assertEquals(4, rows(909).size());
        request.setLogNo("x");
        uploader.onSuccess("{\"code\":\"200\"}".getBytes(), request);
        assertEquals(4, rows(909).size());
        request.setLogNo("3");
        uploader.onSuccess("{\"code\":\"200\"}".getBytes(), request);
        assertEquals(2, rows(909).size());
        assertEquals(2, rows(102).size());
    }

    @Test
    public void noKeyMeansNoEncryptionAndNoUpload() throws Exception {
        init();
        crash();
        crash();
        network(true);
        // With the key set to null, encrypt returns null, nothing is posted and the crash rows
        // stay.
        CrashConfig.getInstance().set(null, "app-key", "huawei");
        assertNull(CrashUtil.encrypt("data", null));
        upload();
        assertEquals(0, CrashServer.uploads.get());
        assertFalse(rows(909).isEmpty());
    }
}
