package com.belnorex;

import android.os.Parcel;
import android.os.RemoteException;

// The binder interface of VpnTunnelService, in the shape the aidl tool generates from
// IVpnTunnelService.aidl. Callers bind in-process and cast the IBinder to Stub, so no Proxy is kept.
public interface IVpnTunnelService extends android.os.IInterface {
    /**
     * Stops the tunnel with this id; an unknown id is ignored.
     */
    void stopTunnel(String tunnelId) throws RemoteException;

    public static abstract class Stub extends android.os.Binder implements IVpnTunnelService {
        private static final String DESCRIPTOR = "com.belnorex.IVpnTunnelService";
        static final int TRANSACTION_stopTunnel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_stopTunnel) {
                data.enforceInterface(DESCRIPTOR);
                this.stopTunnel(data.readString());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
