/*
 * Carries a VPN tunnel's id, name and optional proxy settings across Android parcels.
 * writeToParcel emits a size-prefixed record, and readFromParcel uses that size to stop early on a
 * shorter record and to skip any trailing bytes it does not read. CREATOR builds an empty instance
 * and fills it through readFromParcel.
 */
package com.belnorex;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnorex.shadowsocks.ShadowsocksConfig;

// Defines a VPN tunnel configuration, including its ID, name, and associated proxy.
public class TunnelConfig implements Parcelable {
    public String id;
    public String name;
    public ShadowsocksConfig proxy;

    /**
     * Android rebuilds instances through this object, which leaves all field decoding to
     * readFromParcel.
     */
    public static final Creator<TunnelConfig> CREATOR = new Creator<TunnelConfig>() {
        @Override
        public TunnelConfig createFromParcel(Parcel _aidl_source) {
            TunnelConfig _aidl_out = new TunnelConfig();
            _aidl_out.readFromParcel(_aidl_source);
            return _aidl_out;
        }

        @Override
        public TunnelConfig[] newArray(int _aidl_size) {
            return new TunnelConfig[_aidl_size];
        }
    };

    @Override
    public final void writeToParcel(android.os.Parcel _aidl_parcel, int _aidl_flag) {
        final int _aidl_start_pos = _aidl_parcel.dataPosition();
        // Reserves an int for the record size, which is filled in once all fields are written.
        _aidl_parcel.writeInt(0);
        _aidl_parcel.writeString(this.id);
        _aidl_parcel.writeString(this.name);
        // A 1 or 0 flag comes before the proxy, so the reader knows whether proxy bytes follow.
        if ((this.proxy!=null)) {
            _aidl_parcel.writeInt(1);
            this.proxy.writeToParcel(_aidl_parcel, 0);
        } else {
            _aidl_parcel.writeInt(0);
        }
        // The size counts the size int itself: starting at 100 and ending at 140 stores 40. The
        // position then returns to the end so later writes follow the record.
        int _aidl_end_pos = _aidl_parcel.dataPosition();
        _aidl_parcel.setDataPosition(_aidl_start_pos);
        _aidl_parcel.writeInt(_aidl_end_pos - _aidl_start_pos);
        _aidl_parcel.setDataPosition(_aidl_end_pos);
    }

    public final void readFromParcel(android.os.Parcel _aidl_parcel) {
        int _aidl_start_pos = _aidl_parcel.dataPosition();
        int _aidl_parcelable_size = _aidl_parcel.readInt();
        // A negative size reads nothing and leaves every field at its current value.
        if (_aidl_parcelable_size < 0) {return;}
        try {
            this.id = _aidl_parcel.readString();
            // Once the declared size is used up, the remaining fields keep their defaults.
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) {
                return;
            }
            this.name = _aidl_parcel.readString();
            if (_aidl_parcel.dataPosition() - _aidl_start_pos >= _aidl_parcelable_size) {
                return;
            }
            if (0!=_aidl_parcel.readInt()) {
                this.proxy = ShadowsocksConfig.CREATOR.createFromParcel(_aidl_parcel);
            } else {
                this.proxy = null;
            }
        } finally {
            // This runs on every exit, including the early returns, and moves to the end of the
            // record so unread trailing bytes are skipped.
            _aidl_parcel.setDataPosition(_aidl_start_pos + _aidl_parcelable_size);
        }
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
