/*
 * Round-trips one jg$a through a Parcel: it writes the object, rewinds the parcel, reads a copy
 * back with CREATOR and checks that each accessor returns the matching constructor argument.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    @Test
    public void everyFieldComesBackThroughTheCreator() {
        jg$a written = new jg$a(3, "Copper Bar", Arrays.asList("Copper Ore", "Oak Plank"), 7, "Smelted.");
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Without this rewind, createFromParcel would start reading after the written data.
        parcel.setDataPosition(0);
        jg$a read = jg$a.CREATOR.createFromParcel(parcel);
        assertEquals(3, read.e());
        assertEquals("Copper Bar", read.a());
        assertEquals(Arrays.asList("Copper Ore", "Oak Plank"), read.d());
        assertEquals(7, read.b());
        assertEquals("Smelted.", read.c());
    }
}
