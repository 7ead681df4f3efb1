/*
 * Keeps a one-column SQLite table of uid strings: the helper creates it on first open, and the
 * insert, query and delete-all methods each use the database of the helper passed in.
 */
package com.teltezo.dailythanthi.Sqlite

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseOperations(context: Context) :
    SQLiteOpenHelper(context, TableData.TableInfo.DATABASE_NAME, null, database_version) {
    var CREATE_QUERY: String =
        "CREATE TABLE " + TableData.TableInfo.TABLE_NAME + "(" + TableData.TableInfo.TAG_UID + " TEXT);"

    override fun onCreate(sdb: SQLiteDatabase) {
        sdb.execSQL(CREATE_QUERY)

    }
    fun putInformation(dop: DatabaseOperations, uid: String?) {
        val database = dop.writableDatabase
        val cv = ContentValues()
        cv.put(TableData.TableInfo.TAG_UID, uid)
        database.insert(TableData.TableInfo.TABLE_NAME, null, cv)
        cv.clear()
        // Closes the connection after each insert; a later writableDatabase call reopens it.
        database.close()
    }

    fun getInformation(dop: DatabaseOperations): Cursor {
        val database = dop.readableDatabase
        val columns =
            arrayOf(TableData.TableInfo.TAG_UID)
        // With no selection, every stored uid row is returned, and the caller must close the
        // cursor.
        return database.query(TableData.TableInfo.TABLE_NAME, columns, null, null, null, null, null)
    }

    fun deleteInformation(dop: DatabaseOperations): Boolean {
        val database = dop.writableDatabase
        // A null where clause deletes every row, so the result is true only if the table held
        // rows.
        return database.delete(
            TableData.TableInfo.TABLE_NAME, null, null
        ) > 0
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    companion object {
        const val database_version: Int = 1

    }
}
