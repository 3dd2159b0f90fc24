/*
 * Room database that exposes one DAO each for papers, images, story images and videos. Room
 * generates the bodies of these abstract getters.
 */
package ru.rambler.media_app.data.source.db

import androidx.room.RoomDatabase
import dao.ImageDao
import dao.PaperDao
import dao.StoryImageDao
import dao.VideoDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun paperDao(): PaperDao
    abstract fun imageDao(): ImageDao
    abstract fun storyImageDao(): StoryImageDao
    abstract fun videoDao(): VideoDao
}
