/*
 * Holds the database, table and column names that DatabaseOperations uses for its uid table.
 */
package com.teltezo.dailythanthi.Sqlite

import android.provider.BaseColumns

class TableData {

    object TableInfo : BaseColumns {
        const val DATABASE_NAME: String = "checklogin2"
        const val TABLE_NAME: String = "login2"
        const val TAG_UID: String = "uid2"
    }

}
