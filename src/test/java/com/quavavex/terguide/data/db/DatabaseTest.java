/*
 * Checks how the local SQLite database is set up from the bundled copy and how the zip helper
 * reads archives. writeLocal plants a file at the path the helper opens, with a marker table and a
 * chosen user version. openAndCount opens the database through the DatabaseHelper singleton,
 * checks its version and counts rows. It then closes the database and clears the singleton, so the
 * next call opens the file afresh, as a new app start would. The zip test builds its archives in
 * memory.
 */
package com.quavavex.terguide.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quavavex.terguide.TestSupport;
import com.quavavex.terguide.util.ZipUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class DatabaseTest extends TestSupport {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the same file the helper opens, under the app's databases directory.
     */
    final File local = new File(app.getApplicationInfo().dataDir + "/databases/terguide.db");

    void writeLocal(int version) {
        // The directory is created first so the file can be made before the app has ever opened a
        // database.
        local.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(local, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS marker (x)");
        db.setVersion(version);
        db.close();
    }

    /** Opens the database as the next start does and counts a table's rows (-1 without the table). */
    int openAndCount(String table, int version) throws Exception {
        SQLiteDatabase db = DatabaseHelper.getInstance(app).getDatabase();
        assertEquals(version, db.getVersion());
        // sqlite_master lists every table, so a zero count means the table is absent and the
        // result stays -1.
        Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE name = ?", new String[]{table});
        cursor.moveToFirst();
        boolean exists = cursor.getInt(0) > 0;
        cursor.close();
        int rows = -1;
        if (exists) {
            cursor = db.rawQuery("SELECT count(*) FROM " + table, null);
            cursor.moveToFirst();
            rows = cursor.getInt(0);
            cursor.close();
        }
        db.close();
        // Clearing the static instance makes the next call decide again whether to copy or keep
        // the file, instead of reusing this closed handle.
        setStatic(DatabaseHelper.class, "instance", null);
        return rows;
    }

    @Test
    public void firstStartCopiesTheBundledDatabaseAndStampsVersion12() throws Exception {
        assertFalse(local.exists());
        // With no local file, the bundled database is copied: 12 items and 3 NPCs at version 12.
        assertEquals(12, openAndCount("item", 12));
        assertEquals(3, openAndCount("npc", 12));
    }

    @Test
    public void olderLocalDatabaseIsReplacedAndNewerOrEqualIsKept() throws Exception {
        writeLocal(11);
        // Version 11 is older than 12, so the file is replaced: the marker table is gone and the
        // bundled items are back.
        assertEquals(-1, openAndCount("marker", 12));
        assertEquals(12, openAndCount("item", 12));
        writeLocal(12);
        // At version 12 the planted file is kept, so marker exists with 0 rows. At 13 it is kept
        // too and its version stays 13, and the item table from the earlier copy is still there.
        assertEquals(0, openAndCount("marker", 12));
        writeLocal(13);
        assertEquals(0, openAndCount("marker", 13));
        assertEquals(12, openAndCount("item", 13));
    }

    @Test
    public void zipGivesItsFirstEntryAndNullWhenEmpty() throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
            zip.putNextEntry(new ZipEntry("first.db"));
            zip.write("first".getBytes());
            zip.putNextEntry(new ZipEntry("second.db"));
            zip.write("second".getBytes());
        }
        ByteArrayOutputStream copied = new ByteArrayOutputStream();
        // Only the first entry's bytes are copied; the second entry is never read.
        ZipUtils.copyStream(ZipUtils.openFirstZipEntry(new ByteArrayInputStream(zipped.toByteArray())), copied);
        assertEquals("first", copied.toString());

        // These 22 bytes begin with the end-of-central-directory signature and form an archive
        // with no entries, for which the helper returns null instead of a stream.
        byte[] empty = new byte[22];
        empty[0] = 'P';
        empty[1] = 'K';
        empty[2] = 5;
        empty[3] = 6;
        assertNull(ZipUtils.openFirstZipEntry(new ByteArrayInputStream(empty)));
    }
}
