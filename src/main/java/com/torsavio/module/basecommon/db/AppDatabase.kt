/*
 * Provides one shared Room database with the push-message and TCP-message tables, and one DAO
 * accessor for each table. Callers reach it only through getDatabase, which builds it on first use
 * and returns the same instance afterwards.
 */
package com.torsavio.module.basecommon.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.torsavio.module.basecommon.entity.MessageEntity
import com.torsavio.module.basecommon.entity.TcpMsgEntity

@Database(
    version = 1,
    entities = [
        MessageEntity::class,
        TcpMsgEntity::class,
    ]
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun messageDao(): PushMessageDao

    abstract fun tcpMsgDao(): TcpMsgDao

    companion object {

        private const val DATABASE_NAME = "app.db"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built. The
         * second check inside synchronized stops two threads that both passed the first check from
         * building two databases.
         */
        fun getDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * Passing the application context keeps the cached instance from holding an Activity.
         * Destructive migration means a version change with no migration drops and recreates the
         * tables, so stored rows are lost.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                DATABASE_NAME
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
