/*
 * Singleton built with the holder idiom, so it is created lazily and thread-safely. buildDbManager
 * opens the writable ZHYN.db through DBHelper, and mDb stays null until it is called.
 */
package com.renlevio.iioteem.zhynapp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DBManager {
    private SQLiteDatabase mDb;
    private Context mCtx;
    private DBManager() {}

    public static DBManager getInstance() {
        return DBManager.SingletonHolder.INSTANCE;
    }


    private static class SingletonHolder {
        private static final DBManager INSTANCE = new DBManager();
    }

    public void buildDbManager(Context context) {
        mDb = new DBHelper(context, "ZHYN.db").getWritableDatabase();
    }
}
