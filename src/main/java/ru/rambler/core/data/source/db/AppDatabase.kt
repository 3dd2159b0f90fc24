/*
 * Room database base type exposing compilation, paper and video DAOs through abstract accessors.
 */
package ru.rambler.core.data.source.db

import androidx.room.RoomDatabase
import app.data.dao.VideoDao
import app.data.dao.CompilationDao
import app.data.dao.PaperDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun compilationDao(): CompilationDao
    abstract fun paperDao(): PaperDao
    abstract fun videoDao(): VideoDao
}
