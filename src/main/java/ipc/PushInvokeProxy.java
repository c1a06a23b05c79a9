/*
 * Client side of a binder interface: invoke packs an optional DataBuffer and a callback binder
 * into a Parcel and sends it as one-way transaction 2 on the remote binder. The receiver must read
 * in the same order: interface token, presence flag, buffer, callback.
 */
package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public final class PushInvokeProxy implements PushInvoke {
    public static PushInvoke defaultImpl;
    public IBinder remote;

    public PushInvokeProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void invoke(DataBuffer dataBuffer, PushCallback pushCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            // Writes 1 before the buffer or 0 alone, so the receiving side can tell a null buffer
            // from a present one.
            if (dataBuffer != null) {
                data.writeInt(1);
                dataBuffer.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeStrongBinder(pushCallback != null ? pushCallback.asBinder() : null);
            // One-way call; fall back to the default implementation if the transaction is not handled
            if (!this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY) && PushInvokeStub.getDefaultImpl() != null) {
                PushInvokeStub.getDefaultImpl().invoke(dataBuffer, pushCallback);
            }
        } finally {
            // Recycled in finally so the pooled Parcel is returned even when transact throws; no
            // reply Parcel is used because the call is one-way.
            data.recycle();
        }
    }
}
