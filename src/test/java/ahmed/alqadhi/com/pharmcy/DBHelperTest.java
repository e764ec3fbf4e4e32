package ahmed.alqadhi.com.pharmcy;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The DBHelper jobs, each through a helper made on the application context as app code makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    private DBHelper db;

    @Before
    public void open() {
        db = new DBHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void firstUseCreatesTheFourTables() {
        SQLiteDatabase store = db.getReadableDatabase();
        assertEquals(DBHelper.DATABASE_NAME, new java.io.File(store.getPath()).getName());
        Cursor tables = store.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (?, ?, ?, ?) ORDER BY name",
                new String[]{"contacts", "costs", "absence", "names"});
        StringBuilder names = new StringBuilder();
        while (tables.moveToNext()) {
            names.append(tables.getString(0)).append(' ');
        }
        tables.close();
        assertEquals("absence contacts costs names ", names.toString());
    }
}
