/*
 * asInterface turns an IBinder into a PushInvoke, returning the in-process object when the binder
 * is local and otherwise wrapping it in PushInvokeProxy; a null binder yields null.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class PushInvokeStub extends Binder implements PushInvoke {
    public static PushInvoke asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("cn.asus.push.IAIDLInvoke");
        if (localInterface != null && (localInterface instanceof PushInvoke)) {
            return (PushInvoke) localInterface;
        }
        return new PushInvokeProxy(binder);
    }

    /**
     * Reads the static field stored on PushInvokeProxy, so both classes share one default.
     */
    public static PushInvoke getDefaultImpl() {
        return PushInvokeProxy.defaultImpl;
    }
}
