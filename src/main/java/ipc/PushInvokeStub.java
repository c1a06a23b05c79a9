package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class PushInvokeStub extends Binder implements PushInvoke {
    /**
     * Returns null for a null binder. Returns the local object when the binder lives in this
     * process and implements PushInvoke. Otherwise returns a proxy that marshals each call.
     */
    public static PushInvoke asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This descriptor must match the interface token that PushInvokeProxy.invoke writes.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("cn.asus.push.IAIDLInvoke");
        if (queryLocalInterface != null && (queryLocalInterface instanceof PushInvoke)) {
            return (PushInvoke) queryLocalInterface;
        }
        return new PushInvokeProxy(iBinder);
    }

    public static PushInvoke getDefaultImpl() {
        return PushInvokeProxy.defaultImpl;
    }
}
