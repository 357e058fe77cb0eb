package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class jg$a implements SafeParcelable {
   public static final nz CREATOR = new nz();
   private final List c = new ArrayList();
   private final String b;
   private final int d;
   private final String e;
   private final int a;

   jg$a(int versionCode, String name, List items, int count, String description) {
      this.a = versionCode;
      this.b = name;
      // The constructor copies the elements into its own list, so later changes to the caller's
      // list do not show here; a null list would throw here.
      this.c.addAll(items);
      this.d = count;
      this.e = description;
   }

   public String a() {
      return this.b;
   }

   public int b() {
      return this.d;
   }

   public String c() {
      return this.e;
   }

   public List d() {
      // Returns a fresh copy, so callers cannot change the stored list.
      return new ArrayList(this.c);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public int e() {
      return this.a;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Writing is left to the CREATOR class, which must keep the field order it reads back.
      nz.a(this, dest, flags);
   }
}
