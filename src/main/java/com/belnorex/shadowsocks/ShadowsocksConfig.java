/*
 * Holds a Shadowsocks server setting and moves it through Parcels in a size-prefixed layout.
 * writeToParcel writes a placeholder int and the five fields, then back-patches the placeholder
 * with the record's byte length. readFromParcel reads fields only while it stays within that
 * length and then jumps to the end of the record.
 */
package com.belnorex.shadowsocks;

import android.os.Parcel;
import android.os.Parcelable;

public class ShadowsocksConfig implements Parcelable {
    public String host;
    public int port;
    public String password;
    public String method;
    public byte[] prefix;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startPos = parcel.dataPosition();
        parcel.writeInt(0);  // We'll write parcel size at the end.
        parcel.writeString(host);
        parcel.writeInt(port);
        parcel.writeString(password);
        parcel.writeString(method);
        parcel.writeByteArray(prefix);
        // The stored size includes the leading int. For example, starting at 100 and ending at 160
        // stores 60, then the position returns to 160 so that later writes follow the record.
        int endPos = parcel.dataPosition();
        parcel.setDataPosition(startPos);
        parcel.writeInt(endPos - startPos);
        parcel.setDataPosition(endPos);
    }

    public final void readFromParcel(Parcel parcel) {
        int startPos = parcel.dataPosition();
        int parcelableSize = parcel.readInt();
        if (parcelableSize < 0) {
            return;
        }
        try {
            host = parcel.readString();
            if (parcel.dataPosition() - startPos >= parcelableSize) return;
            port = parcel.readInt();
            if (parcel.dataPosition() - startPos >= parcelableSize) return;
            password = parcel.readString();
            if (parcel.dataPosition() - startPos >= parcelableSize) return;
            method = parcel.readString();
            if (parcel.dataPosition() - startPos >= parcelableSize) return;
            prefix = parcel.createByteArray();
            if (parcel.dataPosition() - startPos >= parcelableSize) return;
        } finally {
            // The finally block also runs on early return or on an exception, so the position ends
            // at startPos plus the size even when some fields were left unread.
            parcel.setDataPosition(startPos + parcelableSize);
        }
    }

    public static final Creator<ShadowsocksConfig> CREATOR = new Creator<ShadowsocksConfig>() {

        @Override
        public ShadowsocksConfig createFromParcel(Parcel source) {
            ShadowsocksConfig out = new ShadowsocksConfig();
            out.readFromParcel(source);
            return out;
        }

        @Override
        public ShadowsocksConfig[] newArray(int size) {
            return new ShadowsocksConfig[size];
        }
    };
}
