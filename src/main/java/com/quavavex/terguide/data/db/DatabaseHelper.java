/*
 * Holds the app's single SQLite connection to terguide.db in the databases folder of the app data
 * directory. On first run it creates that file by copying it from assets, either as a plain file
 * or as the first entry of a zip. When the local file's stored user version is below 12, it is
 * replaced from assets and stamped with version 12. Callers reach it through getInstance, which
 * builds it lazily the first time.
 */
package com.quavavex.terguide.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quavavex.terguide.util.ZipUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class DatabaseHelper {
    private static final String logTag = DatabaseHelper.class.getName();
    private static DatabaseHelper instance;
    /**
     * Databases directory on the device.
     */
    private String databasePath;
    /**
     * SQLite database.
     */
    private SQLiteDatabase database;

    private DatabaseHelper(Context context) {
        databasePath = context.getApplicationInfo().dataDir + "/databases";
        // There are three cases. On a fresh install the file is copied, opened and set to 12. An
        // existing file at version 12 or higher opens as is. An existing file at version 5 is
        // closed, copied over, reopened and set to 12.
        if (databaseExists(context)) {
            database = SQLiteDatabase.openDatabase(databasePath + "/terguide.db", null, SQLiteDatabase.OPEN_READWRITE);
            if (database.getVersion() < 12) {
                Log.w(logTag, "Asset db is newer than local db path");
                // The open handle is closed before the file under it is overwritten.
                database.close();
                copyFromAssets(context);
                database = SQLiteDatabase.openDatabase(databasePath + "/terguide.db", null, SQLiteDatabase.OPEN_READWRITE);
                // Stamping the version after the copy makes the next start open the file directly
                // instead of copying again.
                database.setVersion(12);
            }
        } else {
            copyFromAssets(context);
            database = SQLiteDatabase.openDatabase(databasePath + "/terguide.db", null, SQLiteDatabase.OPEN_READWRITE);
            database.setVersion(12);
        }
        Log.w(logTag, "Opened terguide.db with version " + database.getVersion());
    }

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null)
            instance = new DatabaseHelper(context);
        return instance;
    }

    /**
     * Copy database file / archive from the assets folder to the databases path.
     */
    private void copyFromAssets(Context context) {
        Log.w(logTag, "copying database from assets...");
        String databaseFile = databasePath + "/terguide.db";
        boolean archived = false;
        InputStream inputStream;
        try {
            // The plain file is tried first, and the .zip only if that open fails. The archived
            // flag records which stream was obtained.
            inputStream = context.getAssets().open("databases/terguide.db");
        } catch (IOException e) {
            // Try the archive since the sqlite file didn't exist
            try {
                inputStream = context.getAssets().open("databases/terguide.db" + ".zip");
                archived = true;
            } catch (IOException e1) {
                // Not archive either. Break loudly since we can't proceed without a database file
                throw new DatabaseException("Missing file (or .zip) in assets");
            }
        }
        try {
            File f = new File(databasePath + "/");
            // mkdir creates just this one folder level inside the app data directory.
            if (!f.exists())
                f.mkdir();

            if (archived) {
                ZipInputStream zipInputStream = ZipUtils.openFirstZipEntry(inputStream);
                // A null result is treated as an archive that holds no database entry.
                if (zipInputStream == null)
                    throw new DatabaseException("Archive file is missing a SQLite database file");

                ZipUtils.copyStream(zipInputStream, new FileOutputStream(databaseFile));
            } else {
                ZipUtils.copyStream(inputStream, new FileOutputStream(databaseFile));
            }


            Log.w(logTag, "database copy complete");
        } catch (IOException e) {
            e.printStackTrace();
            // Any write failure becomes an unchecked DatabaseException, so construction stops
            // before a partly written file would be opened.
            throw new DatabaseException("Cant write database to " + databaseFile);
        }
    }

    private boolean databaseExists(Context context) {
        return new File(context.getApplicationInfo().dataDir + "/databases/terguide.db").exists();
    }

    /**
     * @return Active SQLite database connection.
     */
    public synchronized SQLiteDatabase getDatabase() {
        return database;
    }
}
