package ru.rambler.core.data.source.db

import androidx.room.RoomDatabase
import app.data.dao.PaperLinkListener
import app.data.dao.PaperListener
import app.common.core.data.source.local.dao.PaperRepository

/**
 * Room supplies the implementation of these abstract DAO accessors.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun pageDao(): PaperListener
    abstract fun imageDao(): PaperRepository
    abstract fun entryDao(): PaperLinkListener
}
