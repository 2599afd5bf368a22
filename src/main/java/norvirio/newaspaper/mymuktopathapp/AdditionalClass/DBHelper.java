package norvirio.newaspaper.mymuktopathapp.AdditionalClass;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The downloaded lessons, one row each. Column order matters to the callers: 0 lesson name,
 * 1 course id, 6 course name, 8 course banner.
 */
public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "downloads.db";
    public static final String TABLE_NAME = "downloaded_lessons";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (lesson_name TEXT, course_id TEXT, unit_id TEXT,"
                + " lesson_id TEXT, file_path TEXT, content_type TEXT, course_name TEXT, unit_name TEXT,"
                + " course_banner TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /** One row a course that has downloaded lessons. */
    public Cursor getGroupDataForCName() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME + " GROUP BY course_id", null);
    }

    public Cursor getAllLessonNames() {
        return getReadableDatabase().rawQuery("SELECT lesson_name FROM " + TABLE_NAME, null);
    }
}
