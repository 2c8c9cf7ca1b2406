/*
 * Defines the app's single Room database of five tables and hands out one shared instance of it.
 * getInstance builds the database lazily under a lock and stores it in a volatile field, so later
 * calls skip the lock. When Room first creates the tables, the callback reads that stored instance
 * on an IO coroutine and writes the default question tags and home tiles made by the two generate
 * functions. When no migration path is found for a version change, Room drops and recreates the
 * tables, so the seed runs again after such an upgrade or downgrade. Enum and list columns are
 * stored through Converter.
 */
package com.zalrinex.mayaapaapp.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zalrinex.mayaapaapp.data.local.dao.AppFeatureDao
import com.zalrinex.mayaapaapp.data.local.dao.HomeTileDao
import com.zalrinex.mayaapaapp.data.local.dao.QuestionTagDao
import com.zalrinex.mayaapaapp.data.model.AppFeature
import com.zalrinex.mayaapaapp.data.model.HomeTile
import com.zalrinex.mayaapaapp.data.model.QuestionTag
import com.zalrinex.mayaapaapp.data.model.RedirectAction
import com.zalrinex.mayaapaapp.data.model.RemoteKey
import com.zalrinex.mayaapaapp.data.model.StreamQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Database(
    entities = [
        StreamQuestion::class, RemoteKey::class,
        AppFeature::class, HomeTile::class, QuestionTag::class
    ], version = AppDatabase.DATABASE_VERSION
)
@TypeConverters(Converter::class)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        private const val DATABASE_NAME = "db_maya"
        /**
         * Raising this number without a matching migration makes Room drop and recreate every
         * table, because of the destructive fallback set in getInstance, so stored rows are lost
         * and the seed callback runs again.
         */
        const val DATABASE_VERSION = 9

        /**
         * Volatile makes the value written inside the synchronized block visible to threads that
         * read it on the fast path of getInstance without taking the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null

        // Seeds the default tags and home tiles when the database is first created
        private val PRE_POPULATE_CALLBACK = object : RoomDatabase.Callback() {
            // Room calls this only when the database file is created, not on every open, so the
            // defaults are written once for each new or recreated database.
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // The inserts run on a background coroutine, so onCreate returns before the tags
                // and tiles exist, and an early reader can briefly see empty tables.
                GlobalScope.launch(Dispatchers.IO) {
                    // If instance has not been assigned yet, the block is skipped and nothing is
                    // seeded for this creation.
                    instance?.apply {
                        tagDao().insertTags(generateTopTag())
                        homeTileDao().insertHomeTiles(generateHomeTiles())
                    } ?: return@launch
                }
            }
        }

        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking: the outer null check avoids the lock once the database is
            // built, and the second check inside synchronized stops two threads that both saw null
            // from building two databases.
            return instance ?: synchronized(this) {
                // The application context is used so the singleton does not keep a passed-in
                // Activity or Service alive.
                instance ?: databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    DATABASE_NAME
                )
                    .addCallback(PRE_POPULATE_CALLBACK)
                    .fallbackToDestructiveMigration()
                    .fallbackToDestructiveMigrationOnDowngrade()
                    .build().also { instance = it }
            }
        }

        /**
         * Returns 26 tags for 13 topics. Each topic is added twice with the same numeric first
         * argument, once with an English name and lang "en" and once with a Bengali name and lang
         * "bn".
         */
        fun generateTopTag(): List<QuestionTag> {
            val list = mutableListOf<QuestionTag>()

            list.add(QuestionTag(144, "Romantic Relationship", lang = "en"))
            list.add(QuestionTag(144, "প্রেমের সম্পর্ক", lang = "bn"))

            list.add(QuestionTag(80, "Men\'s Health", lang = "en"))
            list.add(QuestionTag(80, "পুরুষের স্বাস্থ্য", lang = "bn"))

            list.add(QuestionTag(72, "Pregnancy", lang = "en"))
            list.add(QuestionTag(72, "নারী স্বাস্থ্য- গর্ভাবস্থা", lang = "bn"))

            list.add(QuestionTag(88, "Fitness", lang = "en"))
            list.add(QuestionTag(88, "ফিটনেস", lang = "bn"))

            list.add(QuestionTag(66, "ENT", lang = "en"))
            list.add(QuestionTag(66, "নাক,কান, গলা সংক্রান্ত", lang = "bn"))

            list.add(QuestionTag(183, "Skin", lang = "en"))
            list.add(QuestionTag(183, "চর্ম", lang = "bn"))

            list.add(QuestionTag(68, "Urology", lang = "en"))
            list.add(QuestionTag(68, "ইউরোলজি", lang = "bn"))

            list.add(QuestionTag(74, "Basic sex education", lang = "en"))
            list.add(QuestionTag(74, "প্রাথমিক যৌন জ্ঞান", lang = "bn"))

            list.add(QuestionTag(76, "Pediatrics/Child Care", lang = "en"))
            list.add(QuestionTag(76, "শিশুর যত্ন", lang = "bn"))

            list.add(QuestionTag(191, "Gynaecological", lang = "en"))
            list.add(QuestionTag(191, "স্ত্রীরোগবিদ্যা-সংক্রান্ত", lang = "bn"))

            list.add(QuestionTag(75, "Contraception and Family Planning", lang = "en"))
            list.add(QuestionTag(75, "গর্ভনিরোধ এবং পরিবার পরিকল্পনা", lang = "bn"))

            list.add(QuestionTag(5, "Menstruation", lang = "en"))
            list.add(QuestionTag(5, "মাসিক", lang = "bn"))

            list.add(QuestionTag(63, "Dermatology", lang = "en"))
            list.add(QuestionTag(63, "ডার্মাটোলজি", lang = "bn"))

            return list
        }

        /**
         * Builds 16 tiles for 8 features, always adding the bn tile before the en tile. id starts
         * at 1 and is post-incremented, so bn tiles get the odd ids 1 to 15 and en tiles the even
         * ids 2 to 16. Both tiles of a pair share the same icon URL and RedirectAction.
         */
        fun generateHomeTiles(): List<HomeTile> {
            val list = mutableListOf<HomeTile>()
            var id = 1

            val iconShop = "https://i.imgur.com/uWfk8Nc.png"
            val iconStream = "https://i.imgur.com/mqIeG6C.png"
            val iconBlog = "https://i.imgur.com/x0fGgIn.png"
            val iconPregnancy = "https://i.imgur.com/YTH6toB.png"
            val iconVaccine = "https://i.imgur.com/RZsklJT.png"
            val iconQuiz = "https://i.imgur.com/Yk23Ob6.png"
            val iconBmi = "https://i.imgur.com/zxGX12c.png"
            val iconDueDate = "https://i.imgur.com/5qdVoaQ.png"

            // The fifth argument is null for every tile. The order of these add calls fixes each
            // tile's id, so inserting a new pair in the middle renumbers every later tile.
            list.add(HomeTile(id++, iconShop, "শপ", "নিঃসঙ্কোচে কিনুন ব্যক্তিগত পণ্য", null, RedirectAction.shop, "bn"))
            list.add(HomeTile(id++, iconShop, "shop", "Your Secret is safe with us", null, RedirectAction.shop, "en"))

            list.add(HomeTile(id++,iconStream, "প্রশ্ন প্রবাহ", "Read original question, answers", null, RedirectAction.stream, "bn"))
            list.add(HomeTile(id++, iconStream, "Stream", "Read original question, answers", null, RedirectAction.stream, "en"))

            list.add(HomeTile(id++,iconBlog, "আর্টিকেলস", "\u09aa\u09a1\u09bc\u09c1\u09a8, \u099c\u09be\u09a8\u09c1\u09a8 \u0993 \u099b\u09a1\u09bc\u09bf\u09af\u09bc\u09c7 \u09a6\u09bf\u09a8", null, RedirectAction.blog, "bn"))
            list.add(HomeTile(id++, iconBlog, "Articles", "Read, learn and share", null, RedirectAction.blog, "en"))

            list.add(HomeTile(id++,iconPregnancy, "প্রতি সপ্তাহে গর্ভাবস্থা", "বিশেষজ্ঞের পরামর্শ সম্বলিত একটি পরিপূর্ণ গর্ভকালীন নির্দেশিকা।", null, RedirectAction.pww, "bn"))
            list.add(HomeTile(id++, iconPregnancy, "Pregnancy W/W", "A complete pregnancy guide with best expert advices.", null, RedirectAction.pww, "en"))

            list.add(HomeTile(id++,iconVaccine, "\u099f\u09bf\u0995\u09be \u09a8\u09c7\u09af\u09bc\u09be\u09b0 \u09b8\u09ae\u09af\u09bc \u09ae\u09a8\u09c7 \u09b0\u09be\u0996\u09c1\u09a8", "\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u09ac\u0982 \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09a8\u09cd\u09a4\u09be\u09a8\u09c7\u09b0 \u099f\u09bf\u0995\u09be\u09a6\u09be\u09a8\u09c7\u09b0 \u09b8\u09ae\u09af\u09bc \u0996\u09c7\u09af\u09bc\u09be\u09b2 \u09b0\u09be\u0996\u09c1\u09a8", null, RedirectAction.vaccine_reminder, "bn"))
            list.add(HomeTile(id++, iconVaccine, "Vaccine Reminder", "Track your and your kid's vaccination", null, RedirectAction.vaccine_reminder, "en"))

            list.add(HomeTile(id++,iconQuiz, "কুইজ", "খেলার ছলে জানতে থাকুন", null, RedirectAction.quiz, "bn"))
            list.add(HomeTile(id++, iconQuiz, "Quiz", "Play to learn", null, RedirectAction.quiz, "en"))

            list.add(HomeTile(id++,iconBmi, "বিএমএই ক্যালকুলেটর", "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09a0\u09bf\u0995 \u0993\u099c\u09a8 \u09a8\u09bf\u09b0\u09cd\u09a3\u09af\u09bc \u0995\u09b0\u09c1\u09a8", null, RedirectAction.bmi, "bn"))
            list.add(HomeTile(id++, iconBmi, "BMI Calculator", "Measure your ideal weight", null, RedirectAction.bmi, "en"))

            list.add(HomeTile(id++,iconDueDate, "\u0997\u09b0\u09cd\u09ad\u09be\u09ac\u09b8\u09cd\u09a5\u09be\u09b0 \u09b8\u09ae\u09af\u09bc \u099c\u09be\u09a8\u09c1\u09a8", "Check when the baby is coming", null, RedirectAction.due_date, "bn"))
            list.add(HomeTile(id++, iconDueDate, "Check Due Date", "Check when the baby is coming", null, RedirectAction.due_date, "en"))

            return list
        }
    }

    /**
     * Room supplies the implementation of each abstract DAO getter, and every returned DAO works
     * on this one database.
     */
    abstract fun streamDao(): StreamQuestionDao

    abstract fun remoteKeyDao(): RemoteKeyDao

    abstract fun featureDao(): AppFeatureDao

    abstract fun homeTileDao(): HomeTileDao

    abstract fun tagDao(): QuestionTagDao

}
