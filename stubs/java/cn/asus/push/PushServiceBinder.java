package cn.asus.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the device's ASUS push service (a device service, not rebuilt): a Binder that takes
 * transaction 2 of "cn.asus.push.IAIDLInvoke" and hands what it read to the listener given by
 * whoever starts it. Other codes stay unhandled.
 */
public class PushServiceBinder extends Binder {

    public interface Listener {
        void onInvoke(DataBuffer dataBuffer, IBinder callback);
    }

    public final Listener listener;

    public PushServiceBinder(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("cn.asus.push.IAIDLInvoke");
        DataBuffer dataBuffer = data.readInt() != 0 ? DataBuffer.CREATOR.createFromParcel(data) : null;
        listener.onInvoke(dataBuffer, data.readStrongBinder());
        return true;
    }
}
