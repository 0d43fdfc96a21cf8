/*
 * Binder interface the client uses to drive the recorder service. It can ask for the service's
 * process id, register an IAudioEvent callback, start recording under a token, stop
 * unconditionally, or stop with a token. Stub.onTransact maps each transaction code to one of
 * these methods and writes the reply. Proxy turns each method into a synchronous transact with the
 * same code. Both sides must agree on the codes and on the order of fields in every parcel, so
 * changing one side alone breaks the calls.
 */
package com.bralevex.library.recoder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface of the recorder service's binder (written out as aidl would generate it: the build
 * has no aidl step).
 */
public interface IAudioManager extends IInterface {

    int getPid() throws RemoteException;

    void register(IAudioEvent notify) throws RemoteException;

    void startRecoder(String token) throws RemoteException;

    void stopAudioRecoder() throws RemoteException;

    void stopAudioRecoderIfMatch(String token) throws RemoteException;

    abstract class Stub extends Binder implements IAudioManager {
        private static final String DESCRIPTOR = "com.bralevex.library.recoder.IAudioManager";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order: getPid is +0 and
         * stopAudioRecoderIfMatch is +4. Renumbering on one side only sends calls to the wrong
         * method.
         */
        static final int TRANSACTION_getPid = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_register = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_startRecoder = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_stopAudioRecoder = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_stopAudioRecoderIfMatch = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A caller in the same process gets the Stub object itself, a remote caller gets a Proxy,
         * and null yields null.
         */
        public static IAudioManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAudioManager) {
                return (IAudioManager) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // The reply is the no-exception header followed by the pid int, the order in which
                // Proxy.getPid reads them.
                case TRANSACTION_getPid: {
                    data.enforceInterface(DESCRIPTOR);
                    int pid = getPid();
                    reply.writeNoException();
                    reply.writeInt(pid);
                    return true;
                }
                case TRANSACTION_register: {
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a raw binder and is wrapped by
                    // IAudioEvent.Stub.asInterface. A null binder therefore reaches register as
                    // null, and a binder from this process arrives as the local object.
                    register(IAudioEvent.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startRecoder: {
                    data.enforceInterface(DESCRIPTOR);
                    // The token is the only field after the interface token, and a null token
                    // written by the Proxy is read back as null.
                    startRecoder(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopAudioRecoder: {
                    data.enforceInterface(DESCRIPTOR);
                    // No payload follows the interface token, so this stop carries no token.
                    stopAudioRecoder();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopAudioRecoderIfMatch: {
                    data.enforceInterface(DESCRIPTOR);
                    stopAudioRecoderIfMatch(data.readString());
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IAudioManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Shared path for the three calls whose reply carries no value. It writes the
             * interface token, adds the token string only when withToken is set, transacts
             * synchronously, and rethrows any remote exception through readException. For example,
             * startRecoder("a1") sends FIRST_CALL_TRANSACTION + 2 with "a1", while
             * stopAudioRecoder sends +3 with no string, matching what onTransact reads for each
             * code.
             */
            private void call(int code, boolean withToken, String token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (withToken) {
                        data.writeString(token);
                    }
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getPid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPid, data, reply, 0);
                    reply.readException();
                    // readException must run first: it consumes the header written by
                    // writeNoException and throws if the service reported an exception, before the
                    // pid is read.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void register(IAudioEvent notify) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the callback's binder so the service can call back into this process.
                    // A null callback is sent as a null binder.
                    data.writeStrongBinder(notify != null ? notify.asBinder() : null);
                    mRemote.transact(TRANSACTION_register, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startRecoder(String token) throws RemoteException {
                call(TRANSACTION_startRecoder, true, token);
            }

            @Override
            public void stopAudioRecoder() throws RemoteException {
                // With withToken false the null is never written, because the stub reads no string
                // for this code.
                call(TRANSACTION_stopAudioRecoder, false, null);
            }

            @Override
            public void stopAudioRecoderIfMatch(String token) throws RemoteException {
                call(TRANSACTION_stopAudioRecoderIfMatch, true, token);
            }
        }
    }
}
