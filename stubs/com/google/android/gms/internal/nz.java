// Stand-in for the Play services CREATOR of jg$a (no registry here serves it): writes the fields
// of jg$a to a Parcel and reads them back in the same order.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class nz implements Parcelable.Creator<jg$a> {
    static void a(jg$a value, Parcel dest, int flags) {
        dest.writeInt(value.e());
        dest.writeString(value.a());
        dest.writeList(value.d());
        dest.writeInt(value.b());
        dest.writeString(value.c());
    }

    @Override
    public jg$a createFromParcel(Parcel source) {
        int versionCode = source.readInt();
        String name = source.readString();
        List items = new ArrayList();
        source.readList(items, jg$a.class.getClassLoader());
        int count = source.readInt();
        String description = source.readString();
        return new jg$a(versionCode, name, items, count, description);
    }

    @Override
    public jg$a[] newArray(int size) {
        return new jg$a[size];
    }
}
