/*
 * Room database holding user info, role, permission, account and notification tables plus shared
 * company and building tables, reached through one DAO; getInstance lazily builds one instance per
 * process and returns it on every later call.
 */
package com.brilatix.app.data.userinfo.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import com.brilatix.app.data.shared.database.entities.CompanyDb
import com.brilatix.app.data.shared.database.entities.EmbeddedBuildingDb
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionRoleDb
import com.brilatix.app.data.userinfo.database.entities.UserNotificationsDb
import com.brilatix.core.data.database.BaseRoomDatabase

@Database(
    entities = [
        CompanyDb::class,
        EmbeddedBuildingDb::class,
        UserInfoDb::class,
        UserInfoRoleDb::class,
        UserInfoRolePermissionDb::class,
        UserInfoRolePermissionRoleDb::class,
        UserInfoAccountDb::class,
        UserNotificationsDb::class
    ],
    version = 1752216247,
    exportSchema = false
)
abstract class UserInfoDatabase : BaseRoomDatabase() {
    abstract fun userInfoDao(): UserInfoDao

    companion object {
        @Volatile
        private var INSTANCE: UserInfoDatabase? = null

        fun getInstance(context: Context): UserInfoDatabase =
            INSTANCE ?: synchronized(this) {
                // The class simple name becomes the database file name; on a version change with
                // no migration, Room drops and recreates all tables, losing stored rows.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    UserInfoDatabase::class.java,
                    UserInfoDatabase::class.java.simpleName
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
