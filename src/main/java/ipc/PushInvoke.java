/*
 * Binder interface whose one call passes a DataBuffer and a callback and may throw
 * RemoteException.
 */
package ipc;

import android.os.IInterface;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public interface PushInvoke extends IInterface {
    void invoke(DataBuffer dataBuffer, PushCallback pushCallback) throws RemoteException;
}
