/*
 * Holds a version code, name, count, description and list of items as a parcelable record, copying
 * the list on construction and again on each read.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class jg$a implements SafeParcelable {
   public static final nz CREATOR = new nz();
   private final List items = new ArrayList();
   private final String name;
   private final int count;
   private final String description;
   private final int versionCode;

   jg$a(int versionCode, String name, List items, int count, String description) {
      this.versionCode = versionCode;
      this.name = name;
      // Copies the caller's list so later changes to it do not reach this object; passing null
      // would throw here.
      this.items.addAll(items);
      this.count = count;
      this.description = description;
   }

   public String a() {
      return this.name;
   }

   public int b() {
      return this.count;
   }

   public String c() {
      return this.description;
   }

   public List d() {
      // Returns a new copy on each call so callers cannot alter the stored items.
      return new ArrayList(this.items);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public int e() {
      return this.versionCode;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      nz.a(this, dest, flags);
   }
}
