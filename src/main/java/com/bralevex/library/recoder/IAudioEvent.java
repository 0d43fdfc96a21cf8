/*
 * Carries a single callback from the recorder service back to its client over Binder. Stub is the
 * receiving side: it registers the descriptor, and onTransact unpacks eventType and token and
 * calls notifyAudio. Proxy is the sending side and writes the same fields in the same order.
 * asInterface picks one of the two for a given binder.
 */
package com.bralevex.library.recoder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback from the recorder service to its client (written out as aidl would generate it: the
 * build has no aidl step).
 */
public interface IAudioEvent extends IInterface {

    void notifyAudio(int eventType, String token) throws RemoteException;

    abstract class Stub extends Binder implements IAudioEvent {
        private static final String DESCRIPTOR = "com.bralevex.library.recoder.IAudioEvent";
        static final int TRANSACTION_notifyAudio = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * An object living in this process is returned as itself, so calls skip parceling. A
         * remote binder is wrapped in a Proxy, and null stays null.
         */
        public static IAudioEvent asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAudioEvent) {
                return (IAudioEvent) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the standard descriptor query, and answering it lets the
            // other side check which interface this binder serves.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_notifyAudio) {
                // Reads must mirror the Proxy's writes: interface token, then the int, then the
                // string. enforceInterface rejects a parcel written for another descriptor.
                data.enforceInterface(DESCRIPTOR);
                int eventType = data.readInt();
                String token = data.readString();
                notifyAudio(eventType, token);
                // This header is what readException on the Proxy side consumes before returning.
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAudioEvent {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void notifyAudio(int eventType, String token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(eventType);
                    data.writeString(token);
                    // Flags 0 make the call synchronous: the caller blocks until the stub has run
                    // notifyAudio and replied.
                    mRemote.transact(TRANSACTION_notifyAudio, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels come from the shared pool and are returned to it even when
                    // transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
