/*
 * Binder interface with no calls of its own beyond IInterface's asBinder.
 */
package ipc;

import android.os.IInterface;

public interface PushCallback extends IInterface {
}
