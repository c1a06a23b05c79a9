package update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.priravan.jdkdyehbvy5.data.JsonRootBean;
import com.priravan.jdkdyehbvy5.data.UpdateEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.net.ServerSocket;

import http.RequestManager;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateUtilsTest {
    /**
     * Robolectric's application context, shared by every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void reportReachesTheServerUnderCapitalisedNames() throws Exception {
        StandInServer server = new StandInServer(new File("."));
        // start(0) lets the system pick a free port, and the returned port is built into the
        // report URL.
        RequestManager.with(context).url = "http://127.0.0.1:" + server.start(0) + "/report";
        UpdateEntity entity = new UpdateEntity();
        entity.setVersionCode(7);
        entity.setDownloadUrl("http://example.invalid/app.apk");
        entity.setUpdateStatus(1);
        // The server is stopped in finally, so a throwing report does not leave it listening.
        try {
            UpdateUtils.reportUpdate(context, entity);
        } finally {
            server.stop();
        }
        // Only the first recorded report is read; the keys checked are capitalised, which is the
        // naming this test requires of the sent JSON.
        JsonObject sent = new Gson().fromJson(server.reports.get(0), JsonObject.class);
        assertEquals(7, sent.get("VersionCode").getAsInt());
        assertEquals("http://example.invalid/app.apk", sent.get("DownloadUrl").getAsString());
        assertEquals(1, sent.get("UpdateStatus").getAsInt());
    }

    @Test
    public void reportThrowsWithNoServer() throws Exception {
        int port;
        // Binding and then closing a socket yields a port that nothing listens on, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        RequestManager.with(context).url = "http://127.0.0.1:" + port + "/report";
        // The refused connection must surface as a RuntimeException rather than being swallowed.
        assertThrows(RuntimeException.class, () -> UpdateUtils.reportUpdate(context, new UpdateEntity()));
    }

    @Test
    public void rootBeanReadsTheServersJson() {
        // The nested updateEntity uses the same capitalised keys as the report, while the outer
        // fields are lower camel case.
        JsonRootBean bean = new Gson().fromJson("{\"isHide\":true,\"urlList\":[{\"urlTitle\":\"t\",\"urlData\":\"d\"}],"
                + "\"updateEntity\":{\"VersionCode\":3,\"VersionName\":\"1.3\"}}", JsonRootBean.class);
        assertTrue(bean.getIsHide());
        assertEquals("d", bean.getUrlList().get(0).getUrlData());
        assertEquals(3, bean.getUpdateEntity().getVersionCode());
        assertEquals("1.3", bean.getUpdateEntity().getVersionName());
    }

    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network counts as connected; clearing the active network afterwards
        // must flip the result to false.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(UpdateUtils.isNetworkConnected(context));
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(UpdateUtils.isNetworkConnected(context));
    }

    @Test
    public void expiryCheckRefuses() {
        assertFalse(UpdateUtils.isAvailable(""));
        // NO_WRAP keeps a trailing newline out of the encoded text, so only the content differs
        // from valid input; both this and the empty string must be refused.
        String wrongTail = Base64.encodeToString("4102444800WXYZ".getBytes(), Base64.NO_WRAP);
        assertFalse(UpdateUtils.isAvailable(wrongTail));
    }
}
