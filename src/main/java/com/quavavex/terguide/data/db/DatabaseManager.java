/*
 * Single access point that builds the three DAOs once over the one connection from DatabaseHelper,
 * so every DAO shares that SQLiteDatabase. getInstance creates it on first use, and initialize
 * does the same but does nothing once an instance exists.
 */
package com.quavavex.terguide.data.db;

import android.content.Context;

import com.quavavex.terguide.data.dao.EnemyDao;
import com.quavavex.terguide.data.dao.ItemDao;
import com.quavavex.terguide.data.dao.NpcDao;

/**
 * Gives access to all of the DAOs.
 */
public class DatabaseManager {
    private static DatabaseManager instance;

    private final EnemyDao enemyDao;
    private final ItemDao itemDao;
    private final NpcDao npcDao;

    /**
     * The helper that sets up and opens the database.
     */
    private DatabaseHelper helper;

    private DatabaseManager(Context c) {
        helper = DatabaseHelper.getInstance(c);

        enemyDao = new EnemyDao(helper.getDatabase());
        itemDao = new ItemDao(helper.getDatabase());
        npcDao = new NpcDao(helper.getDatabase());
    }

    public static DatabaseManager getInstance(Context c) {
        if (instance == null)
            initialize(c.getApplicationContext());
        return instance;
    }

    public static void initialize(Context c) {
        if (instance == null)
            instance = new DatabaseManager(c);
    }

    public EnemyDao getEnemyDao() {
        return enemyDao;
    }

    public ItemDao getItemDao() {
        return itemDao;
    }

    public NpcDao getNpcDao() {
        return npcDao;
    }
}
