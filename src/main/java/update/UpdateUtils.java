/*
 * Independent update helpers. reportUpdate serialises an UpdateEntity to JSON with Gson and posts
 * it through RequestManager. isAvailable reads a Base64 token made of a ten-character Unix time in
 * seconds plus a suffix and checks both against passWord and the clock. isNetworkConnected asks
 * ConnectivityManager about the active network.
 */
package update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.priravan.jdkdyehbvy5.data.JsonRootBean;
import com.priravan.jdkdyehbvy5.data.UpdateEntity;

import http.RequestManager;

import body.JsonBody;

public class UpdateUtils {
    public static JsonRootBean updateInfo;
    public static String passWord ="YYZS";
    public static void reportUpdate(Context context, UpdateEntity entity) {
        Log.i("Utils", "checkUpdate: "+entity.getUpdateStatus());
        Gson gson = new Gson();
        Log.i("Utils", "checkUpdate: "+gson.toJson(entity));
        // Any failure while building or sending the request is rethrown unchecked, so callers get
        // a RuntimeException wrapping the cause.
        try {
            RequestManager.with(context).getBuilder().post(new JsonBody().json(gson.toJson(entity)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static boolean isAvailable(String success){
        boolean isAvable = false;
        String time="";
        String a="";
        if(!success.isEmpty()){
             // The decoded text must be at least 10 characters long or substring throws; for
             // example, decoded "1700000000ABCD" splits into time "1700000000" and suffix "ABCD".
             success= new String(Base64.decode(success, Base64.NO_WRAP));
             time = success.substring(0, 10);
            a = success.substring(10, success.length());
            Log.i("Utils", "isAvable: time=" + time);
        }else{
            success = "MzI0OTg4OTQ0MTc=";
            success= new String(Base64.decode(success, Base64.NO_WRAP));
        }


        // Only a suffix equal to passWord goes on to the time check; otherwise the result stays
        // false.
        if(a.equals(passWord)){
            long currentUnixTimestamp = System.currentTimeMillis() / 1000;
            long timee=0;
            // A time prefix that does not parse as a number falls back to a fixed timestamp
            // constant instead of failing.
            try {
                 timee = Long.valueOf(time);
            }catch (NumberFormatException e){
                 timee = 32500093366L;
                e.printStackTrace();
            }
            // Both values are in seconds, so the token stays valid up to and including that
            // second.
            if (currentUnixTimestamp <= timee) {
                isAvable = true;
            }
        }
       return isAvable;
    }
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the service or the active network is missing; otherwise the network
        // must report both isConnected and the CONNECTED state.
        if (mConnectivityManager != null) {
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isConnected() && mNetworkInfo.getState() == NetworkInfo.State.CONNECTED;
            }
        }
        return false;
    }
}
