package http;

import android.content.Context;

import com.priravan.jdkdyehbvy5.R;

import java.io.IOException;

import body.JsonBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's one request manager. url starts as the report_url setting and can be pointed
 * elsewhere through the public field.
 */
public class RequestManager {
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    public static volatile RequestManager instance;
    public final OkHttpClient client = new OkHttpClient();
    public String url;

    public RequestManager(Context context) {
        this.url = context.getString(R.string.report_url);
    }

    public static RequestManager with(Context context) {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public Builder getBuilder() {
        return new Builder();
    }

    public class Builder {

        /** Posts the JSON to url; throws when the call fails or the server refuses it. */
        public void post(JsonBody body) throws IOException {
            Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body.json)).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
            }
        }
    }
}
