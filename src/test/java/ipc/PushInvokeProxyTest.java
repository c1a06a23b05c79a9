/*
 * Round-trips PushInvoke calls through a Binder with Robolectric: PushInvokeStub.asInterface wraps
 * a PushServiceBinder whose handler records the buffer and the callback it receives. The tests
 * check that a DataBuffer's Bundle and the callback's binder arrive, that nulls arrive as nulls,
 * and that a plain Binder falls back to PushInvokeProxy.defaultImpl.
 */
package ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.asus.push.DataBuffer;
import cn.asus.push.PushServiceBinder;

@RunWith(RobolectricTestRunner.class)
public class PushInvokeProxyTest {
    private final List<Object> received = new ArrayList<>();
    private final IBinder callbackBinder = new Binder();
    /**
     * A lambda works as PushCallback because asBinder is its only abstract method; the far side
     * should receive callbackBinder.
     */
    private final PushCallback callback = () -> callbackBinder;

    @After
    public void clearDefault() {
        // defaultImpl is static, so it is reset to keep one test's fallback out of the next.
        PushInvokeProxy.defaultImpl = null;
    }

    @Test
    public void invokeDeliversBufferAndCallback() throws Exception {
        PushInvoke invoke = PushInvokeStub.asInterface(new PushServiceBinder((buffer, cb) -> {
            received.add(buffer);
            received.add(cb);
        }));
        Bundle bundle = new Bundle();
        bundle.putString("token", "abc");
        invoke.invoke(new DataBuffer(bundle), callback);
        assertEquals("abc", ((DataBuffer) received.get(0)).bundle.getString("token"));
        // The handler receives the callback's binder, not the PushCallback object.
        assertSame(callbackBinder, received.get(1));
        invoke.invoke(null, null);
        assertNull(received.get(2));
        assertNull(received.get(3));
    }

    @Test
    public void unhandledTransactionGoesToDefaultImpl() throws Exception {
        PushInvokeProxy.defaultImpl = new PushInvoke() {
            @Override
            public void invoke(DataBuffer dataBuffer, PushCallback pushCallback) {
                received.add(pushCallback);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        PushInvokeStub.asInterface(new Binder()).invoke(null, callback);
        assertSame(callback, received.get(0));
        // A null binder gives a null interface.
        assertNull(PushInvokeStub.asInterface(null));
    }
}
