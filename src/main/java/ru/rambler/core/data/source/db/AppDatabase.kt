package ru.rambler.core.data.source.db

import androidx.room.RoomDatabase
import app.data.dao.PaperLinkListener
import app.data.dao.PaperListener
import app.data.dao.PaperRepository

/**
 * Room supplies the implementation of these abstract DAO accessors.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun compilationDao(): PaperListener
    abstract fun paperDao(): PaperRepository
    abstract fun videoDao(): PaperLinkListener
}
