/*
 * Exercises DBHelper on the Robolectric SQLite store. Each test gets a helper built from the
 * application context in open and released in close. It fills rows through the addStudents and
 * addCostsAndAbsences fixtures, then reads them back through the helper's cursors and lists. The
 * column and names helpers flatten those results into string lists for comparison. Row ids follow
 * insertion order: students 1 to 4, costs and absences 1 to 3, and the id-based calls rely on
 * this.
 */
package ahmed.alqadhi.com.pharmcy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    /**
     * Built anew before each test and closed after it, so no test leaves a helper open.
     */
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
        // The store's file must be named DATABASE_NAME, which shows the helper opened its own
        // database.
        assertEquals(DBHelper.DATABASE_NAME, new java.io.File(store.getPath()).getName());
        // Four placeholders are bound to the four table names, and ORDER BY name makes the
        // expected list alphabetical whatever the creation order.
        String tables = "SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (?, ?, ?, ?) ORDER BY name";
        String[] four = {"contacts", "costs", "absence", "names"};
        assertEquals(Arrays.asList("absence", "contacts", "costs", "names"), column(store.rawQuery(tables, four), "name"));

        // An upgrade drops all four tables and builds them again empty.
        db.insertContact("Ali", "5A", "North", "0501", "300", "11", 0);
        // Versions 1 and 2 only serve to reach the upgrade path; the contact added just before
        // must be gone afterwards.
        db.onUpgrade(store, 1, 2);
        assertEquals(0, db.numberOfRows());
        assertEquals(Arrays.asList("absence", "contacts", "costs", "names"), column(store.rawQuery(tables, four), "name"));
    }

    /** Ali 5A paid 11 total 300, Sara 6B paid 12 total 400, Omar 5A paid 23 total 500, Alia A5 paid 34. */
    private void addStudents() {
        // Insert order fixes ids: Ali 1, Sara 2, Omar 3, Alia 4, which later tests address by
        // number; only the first insert's result is checked.
        assertTrue(db.insertContact("Ali", "5A", "North", "0501", "300", "11", 0));
        db.insertContact("Sara", "6B", "South", "0502", "400", "12", 0);
        db.insertContact("Omar", "5A", "East", "0503", "500", "23", 0);
        db.insertContact("Alia", "A5", "West", "0504", "600", "34", 0);
    }

    /** The column's values over every row, in the cursor's order; the cursor is closed. */
    private static List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<>();
        // moveToNext starts before the first row, so an empty cursor yields an empty list.
        while (cursor.moveToNext()) {
            values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        }
        cursor.close();
        return values;
    }

    /**
     * Student names from adapter items in list order, so list-returning queries compare the same
     * way as cursors.
     */
    private static List<String> names(List<AdapterItems> items) {
        List<String> values = new ArrayList<>();
        for (AdapterItems item : items) {
            values.add(item.StudName);
        }
        return values;
    }

    @Test
    public void addedStudentsAreCounted() {
        assertEquals(0, db.numberOfRows());
        addStudents();
        assertEquals(4, db.numberOfRows());
    }

    @Test
    public void studentsAreReadByIdByNameAndAll() {
        addStudents();
        // Id 2 is Sara by insertion order; gettotalcostStudent looks up by name and yields Omar's
        // id 3.
        assertEquals(Arrays.asList("Sara"), column(db.getData(2), "name"));
        assertEquals(Arrays.asList("3"), column(db.gettotalcostStudent("Omar"), "id"));
        assertEquals(Arrays.asList("Ali", "Sara", "Omar", "Alia"), column(db.getNames(), "name"));

        List<AdapterItems> all = db.getAllCotacts();
        // getAllCotacts lists newest first, so Ali, added first, sits at index 3, with price 300
        // in sttotal and 11 in Stpaid.
        assertEquals(Arrays.asList("Alia", "Omar", "Sara", "Ali"), names(all));
        AdapterItems ali = all.get(3);
        assertEquals("1", ali.ID);
        assertEquals("5A", ali.Stclass);
        assertEquals("North", ali.saddress);
        assertEquals("11", ali.Stpaid);
        assertEquals("300", ali.sttotal);
    }

    @Test
    public void editingAStudentAndSettingPaidByName() {
        addStudents();
        // A second Ali, id 5, makes updateContactpaid hit both rows named Ali, so 99 appears first
        // and last.
        db.insertContact("Ali", "7C", "Hill", "0505", "700", "45", 0);
        db.updateContact(2, "Sarah", "6C", "Port", "0599", "450", "13");
        assertEquals(Arrays.asList("Sarah"), column(db.getData(2), "name"));
        assertEquals(Arrays.asList("13"), column(db.getData(2), "paid"));

        db.updateContactpaid("Ali", "99");
        assertEquals(Arrays.asList("99", "13", "23", "34", "99"), column(db.getNames(), "paid"));
    }

    @Test
    public void deletingAStudentReturnsRowsRemovedAndCountsCalls() {
        addStudents();
        // countter is static, so its current value is read as a baseline; each delete call adds
        // one, hit or miss.
        int calls = DBHelper.countter;
        assertEquals(Integer.valueOf(1), db.deleteContact(2));
        // Id 42 matches no row, so zero rows are removed.
        assertEquals(Integer.valueOf(0), db.deleteContact(42));
        assertEquals(calls + 2, DBHelper.countter);
        assertEquals(Arrays.asList("Ali", "Omar", "Alia"), column(db.getNames(), "name"));
    }

    @Test
    public void findingStudents() {
        addStudents();
        // Li sits inside Ali and Alia but not Sara or Omar, so the match is on part of the name.
        assertEquals(Arrays.asList("Ali", "Alia"), names(db.getsomecontact("li")));
        // Sara and Omar are the only students whose paid values, 12 and 23, contain a 2.
        assertEquals(Arrays.asList("Sara", "Omar"), names(db.getbarcodd("2")));
        // Each match becomes name, class and address joined by spaces, one line each,
        // newline-terminated.
        assertEquals("Ali 5A North\nAlia A5 West\n", db.searchData("Ali"));
        // Only Sara matches, though Alia's price 600 also holds a 6.
        assertEquals("Sara 6B South\n", db.searchName("6"));
        // Columns, selection, arguments and order go to the query as given; DESC puts Omar before
        // Ali.
        Cursor found = db.query(new String[]{"name"}, "classs = ?", new String[]{"5A"}, "name DESC");
        assertEquals(Arrays.asList("Omar", "Ali"), column(found, "name"));
    }

    @Test
    public void classSearchMatchesEndingsOnlyAndAMissIsEmpty() {
        addStudents();
        // A finds the 5A classes but not A5, so only endings match.
        assertEquals(Arrays.asList("Ali", "Omar"), names(db.getstubyclac("A")));
        // A name with no match gives an empty list.
        assertTrue(db.getsomecontact("Zed").isEmpty());
    }

    @Test
    public void checkingAStudentNeedsNameAndPaid() {
        addStudents();
        // Name and paid must both match: Sara with Ali's paid 11 fails.
        assertTrue(db.checkStudents("Sara", "12"));
        assertFalse(db.checkStudents("Sara", "11"));
        // 11 occurs only as Ali's paid value.
        assertTrue(db.checkbarcode2("11"));
    }

    /** Costs: Sara 100, Ali 50, Sara 40. Absences: Sara and Ali on 12-01, Sara on 12-02. */
    private void addCostsAndAbsences() {
        // Ids follow insert order in each table: costs b1 1, b2 2, b3 3; absences ill 1, late 2,
        // trip 3.
        assertTrue(db.insertCost("Sara", "6B", "2026-12-01", "100", "b1", 0));
        db.insertCost("Ali", "5A", "2026-12-01", "50", "b2", 0);
        db.insertCost("Sara", "6B", "2026-12-02", "40", "b3", 0);
        assertTrue(db.insertAbsence("Sara", "6B", "2026-12-01", "yes", "ill", 0));
        db.insertAbsence("Ali", "5A", "2026-12-01", "yes", "late", 0);
        db.insertAbsence("Sara", "6B", "2026-12-02", "yes", "trip", 0);
    }

    @Test
    public void keepingCosts() {
        addCostsAndAbsences();
        assertEquals(3, db.numberOfRows2());
        assertTrue(db.updateCost(2, "Ali", "5A", "2026-12-03", "60", "b2"));
        // Column paid2 holds the amount, 60 after the update.
        assertEquals(Arrays.asList("60"), column(db.getData2(2), "paid2"));
        assertEquals(Arrays.asList("b1", "b3"), column(db.gettotalpaid("Sara"), "bill2"));
        // Deleting cost 1 removes b1, leaving Sara only b3.
        assertEquals(Integer.valueOf(1), db.deleteCost(1));
        assertEquals(2, db.numberOfRows2());
        assertEquals(Arrays.asList("b3"), column(db.gettotalpaid("Sara"), "bill2"));
    }

    @Test
    public void totalsSumWhatANameHasPaid() {
        addCostsAndAbsences();
        // Sara's 100 and 40 sum to 140 both ways; a name with no costs gives 0.
        assertEquals(140, db.gettotal("Sara"));
        assertEquals(140, db.getTotalOfAmount("Sara"));
        assertEquals(0, db.gettotal("Omar"));
        assertEquals(0, db.getTotalOfAmount("Omar"));
    }

    @Test
    public void keepingAbsences() {
        addCostsAndAbsences();
        // Absence 1 is updated by id and read back by id, while getData4 looks rows up by name and
        // date.
        assertTrue(db.updateAbsence(1, "Sara", "6B", "2026-12-01", "no", "came late"));
        assertEquals(Arrays.asList("came late"), column(db.getData3(1), "note3"));
        assertEquals(Arrays.asList("trip"), column(db.getData4("Sara", "2026-12-02"), "note3"));
        assertTrue(db.checkAbsense("Sara", "2026-12-02"));
        assertTrue(db.checkabs("Sara", "2026-12-02"));

        // Deleting by name and date removes only Sara's first-day row; Ali's same-day row stays.
        assertEquals(Integer.valueOf(1), db.deleteAbsence2("Sara", "2026-12-01"));
        assertEquals(Arrays.asList("late"), column(db.getData4("Ali", "2026-12-01"), "note3"));
        assertEquals(Integer.valueOf(1), db.deleteAbsence(3));
        // With the trip row deleted by id, both checks now fail, as they do for the first day
        // deleted earlier.
        assertFalse(db.checkAbsense("Sara", "2026-12-02"));
        assertFalse(db.checkabs("Sara", "2026-12-02"));
        assertFalse(db.checkabs("Sara", "2026-12-01"));
    }

    @Test
    public void renamingAStudentInCostsAndAbsences() {
        addCostsAndAbsences();
        assertTrue(db.updateNameCost("Sara", "Sarah"));
        assertEquals(Arrays.asList("b1", "b3"), column(db.gettotalpaid("Sarah"), "bill2"));
        assertEquals(Arrays.asList("b2"), column(db.gettotalpaid("Ali"), "bill2"));
        // updateNameCost also renamed Sara's absences, so Sarah is found there.
        assertTrue(db.checkAbsense("Sarah", "2026-12-02"));
        assertTrue(db.checkAbsense("Ali", "2026-12-01"));

        assertTrue(db.updateNameAbsence("Ali", "Aly"));
        assertTrue(db.checkAbsense("Aly", "2026-12-01"));
        // updateNameAbsence leaves costs alone: Ali still owns b2.
        assertEquals(Arrays.asList("b2"), column(db.gettotalpaid("Ali"), "bill2"));
    }

    @Test
    public void syncFlagsSortRowsIntoEachTablesUnsyncedLists() {
        addStudents();
        addCostsAndAbsences();
        SQLiteDatabase store = db.getWritableDatabase();
        // Names rows go in by raw SQL, one at status 0 and one at 1.
        store.execSQL("INSERT INTO names (name, status) VALUES (?, ?)", new Object[]{"N1", 0});
        store.execSQL("INSERT INTO names (name, status) VALUES (?, ?)", new Object[]{"N2", 1});

        // Status 3 moves a row to the deleted list, 1 takes it off both lists, and rows left at 0
        // stay unsynced: Sara 3, Omar 1, Ali and Alia 0.
        assertTrue(db.updateNameStatus(2, 3));
        db.updateNameStatus(3, 1);
        assertTrue(db.updateCostStatus(1, 3));
        assertTrue(db.updateAbsenseStatus(3, 3));
        db.updateAbsenseStatus(1, 1);

        assertEquals(Arrays.asList("Ali", "Alia"), column(db.getUnsyncedStudent(), "name"));
        assertEquals(Arrays.asList("Sara"), column(db.getUnsyncedDeletedStudent(), "name"));
        assertEquals(Arrays.asList("b2", "b3"), column(db.getUnsyncedCost(), "bill2"));
        assertEquals(Arrays.asList("b1"), column(db.getUnsyncedDeletedCost(), "bill2"));
        assertEquals(Arrays.asList("late"), column(db.getUnsyncedAbsence(), "note3"));
        assertEquals(Arrays.asList("trip"), column(db.getUnsyncedDeletedAbse(), "note3"));
        // N1 at status 0 is unsynced; N2 at 1 is not.
        assertEquals(Arrays.asList("N1"), column(db.getUnsyncedNames(), "name"));
    }
}
