/*
 * Base for SQLite helpers fixed at schema version 1, whose subclasses supply createSchema.
 */
package com.assaabloy.mobilekeys.api.analytics.store

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

public abstract class DatabaseHelper(context: Context, databaseName: String) :
    SQLiteOpenHelper(context, databaseName, null, 1) {
    public abstract fun createSchema()
}
