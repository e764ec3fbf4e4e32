/*
 * Wraps one SQLite database file holding four tables: contacts, costs, absence and names.
 * SQLiteOpenHelper calls onCreate to build them on first open and onUpgrade to drop and rebuild
 * them. Each table has a status column, and the getUnsynced queries pick rows by its value (0, and
 * 3 for three of the tables). Other methods insert, edit, delete, search and total rows by id or
 * by name. Costs and absence rows point to a person only through name text, which updateNameCost
 * rewrites in both tables. Methods that return a Cursor leave it open, and the caller has to close
 * it.
 */
package ahmed.alqadhi.com.pharmcy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class DBHelper extends SQLiteOpenHelper {

    private HashMap hp;
    /**
     * File name handed to SQLiteOpenHelper; all four tables built in onCreate live in this single
     * file.
     */
    public static final String DATABASE_NAME = "MyDBName.db";
    public static final String DB_NAME = "NamesDB";
    /**
     * Column names of contacts. They must stay equal to the literal names in the onCreate SQL and
     * in the methods that write strings such as "paid" or "status" directly.
     */
    public static final String CONTACTS_TABLE_NAME = "contacts";
    public static final String CONTACTS_COLUMN_ID = "id";
    public static final String CONTACTS_COLUMN_NAME = "name";
    public static final String CONTACTS_COLUMN_CLaSSS = "classs";
    public static final String CONTACTS_COLUMN_ADDRESS = "address";
    public static final String CONTACTS_COLUMN_PHONE = "phone";
    public static final String CONTACTS_COLUMN_TOTAL = "total";
    public static final String CONTACTS_COLUMN_PAID = "paid";
    public static final String CONTACTS_COLUMN_STATUS = "status";


    /**
     * Costs column constants. The id column is "ID" and the date column has no suffix, exactly as
     * in the costs CREATE TABLE text.
     */
    public static final String COST_TABLE_NAME = "costs";
    public static final String COST_COLUMN_ID = "ID";
    public static final String COST_COLUMN_NAME = "name2";
    public static final String COST_COLUMN_CLaSSS = "classs2";
    public static final String COST_COLUMN_DATE = "date";
    public static final String COST_COLUMN_PAID = "paid2";
    public static final String COST_COLUMN_BILL = "bill2";
    public static final String COST_COLUMN_STATUS = "status2";

    /**
     * Absence column constants, all ending in 3, matching the absence CREATE TABLE text.
     */
    public static final String ABSENCE_TABLE_NAME = "absence";
    public static final String ABSENCE_COLUMN_ID = "ID3";
    public static final String ABSENCE_COLUMN_NAME = "name3";
    public static final String ABSENCE_COLUMN_CLaSSS = "classs3";
    public static final String ABSENCE_COLUMN_DATE = "date3";
    public static final String ABSENCE_COLUMN_ABSE = "abse3";
    public static final String ABSENCE_COLUMN_NOTE = "note3";
    public static final String ABSENCE_COLUMN_STATUS = "status3";


    /**
     * Assigned only by query(), which stores the readable database here before running the builder
     * on it.
     */
    SQLiteDatabase sqlDB;

    /**
     * Static, so one counter is shared by every DBHelper instance and lasts until the process
     * ends. Each delete method adds one before deleting, even when no row matches.
     */
    public static int countter = 0;


    //define the table and column for the Names

    public static final String COLUMN_ID = "id";
    /**
     * Names-table columns, used by the CREATE TABLE statement in onCreate and by getUnsyncedNames.
     */
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_STATUS ="status";
    public static final String TABLE_NAME = "names";


    public DBHelper(Context context)
    {
        // The version is fixed at 1. SQLiteOpenHelper runs onCreate when the file has no schema
        // yet, and runs onUpgrade only if this number is raised above the stored version.
        super(context, DATABASE_NAME , null, 1);
    }

    public void onCreate(SQLiteDatabase db)
    {
        // id is INTEGER PRIMARY KEY, so SQLite assigns it when insertContact leaves it out. paid
        // is text and also serves as the barcode that checkStudents, checkbarcode2 and getbarcodd
        // compare against.
        db.execSQL(
                "create table contacts " +
                        "(id integer primary key, name text,classs text,address text, phone text,total text,paid text, status TINYINT )"
        );

        // paid2 has integer affinity, so numeric text from insertCost is stored as a number, which
        // gettotal and getTotalOfAmount then add up.
        db.execSQL(
                "create table costs " +
                        "(ID integer primary key, name2 text,classs2 text,date text ,paid2 integer ,bill2 text ,status2 TINYINT)"
        );

        // All absence columns except the key and status are text, so checkAbsense, getData4 and
        // deleteAbsence2 compare dates as exact strings.
        db.execSQL(
                "create table absence " +
                        "(ID3 integer primary key, name3 text,classs3 text,date3 text ,abse3 text ,note3 text ,status3 TINYINT)"
        );

        // names is the only table with AUTOINCREMENT, so its ids are not reused after deletes. Its
        // SQL is built from the constants above rather than from literals.
        String sql = "CREATE TABLE " + TABLE_NAME + "(" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_NAME + " VARCHAR, " + COLUMN_STATUS+ " TINYINT);";
        db.execSQL(sql);

    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // All four tables are dropped before onCreate rebuilds them, so any version increase
        // erases every stored row.
        db.execSQL("DROP TABLE IF EXISTS contacts");
        db.execSQL("DROP TABLE IF EXISTS costs");
        db.execSQL("DROP TABLE IF EXISTS absence");
        db.execSQL("DROP TABLE IF EXISTS names");

        onCreate(db);
    }

    /**
     * Sets the status of the contacts row with this id. The id is an int, so concatenating it into
     * the WHERE clause gives only digits. Returns true even when no row had that id.
     */
    public boolean updateNameStatus (int id, int status) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", status);
        db.update("contacts", contentValues, "id="+id, null);
        // Closing ends the helper's shared database; the next getReadableDatabase or
        // getWritableDatabase call opens it again.
        db.close();
        return true;
    }

    /**
     * Renames a person in both costs and absence by exact match on the old name, so all their cost
     * and absence rows follow the new name. contacts is not changed here, and the two updates do
     * not run in one transaction.
     */
    public boolean updateNameCost (String oldName,String newName) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name2", newName);
        db.update("costs", contentValues, "name2 = ? ", new String[]{oldName});

        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("name3", newName);
        db.update("absence", contentValues2, "name3 = ? ", new String[]{oldName});

        db.close();
        return true;
    }

    /**
     * Exact match on name3. String.valueOf turns a null oldName into the text "null".
     */
    public boolean updateNameAbsence (String oldName,String newName) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name3", newName);
        db.update("absence", contentValues, "name3=?", new String[]{String.valueOf(oldName)});
        db.close();
        return true;
    }


    /**
     * Sets status2 on the costs row with this ID. Returns true however many rows changed,
     * including none.
     */
    public boolean updateCostStatus (int id,int status) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("status2", status);
            db.update("costs", contentValues, "ID=" + id, null);
                db.close();
        return true;
    }

    /**
     * Sets status3 on the absence row with this ID. Returns true whether or not the row exists.
     */
    public boolean updateAbsenseStatus (int id,int status) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("status3", status);
        db.update("absence", contentValues, "ID3="+id, null);
        db.close();
        return true;
    }


    /**
     * Every contact in ascending id order.
     */
    public Cursor getNames() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT * FROM contacts ORDER BY id ASC;";
        return db.rawQuery(sql, null);
    }

    /**
     * Contacts with status 0; getUnsyncedDeletedStudent below selects status 3 the same way. Costs
     * and absence have matching 0 and 3 queries on status2 and status3.
     */
    public Cursor getUnsyncedStudent() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT * FROM contacts WHERE status = 0;";
        return db.rawQuery(sql, null);
    }

    public Cursor getUnsyncedDeletedStudent() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT * FROM contacts WHERE status = 3;";
        return db.rawQuery(sql, null);
    }

    public Cursor getUnsyncedCost() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT * FROM costs WHERE status2 = 0;";
        return db.rawQuery(sql, null);
    }

    public Cursor getUnsyncedDeletedCost() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT * FROM costs WHERE status2 = 3;";
        return db.rawQuery(sql, null);
    }
    public Cursor getUnsyncedAbsence() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT * FROM absence WHERE status3 = 0;";
        return db.rawQuery(sql, null);
    }

    public Cursor getUnsyncedDeletedAbse() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT * FROM absence WHERE status3 = 3;";
        return db.rawQuery(sql, null);
    }

    /**
     * Names rows with status 0. This table has no status-3 query.
     */
    public Cursor getUnsyncedNames() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sql = "SELECT * FROM names WHERE status = 0;";
        return db.rawQuery(sql, null);
    }



    /**
     * Returns true whatever insert reports. The status argument sets the new row's sync flag.
     */
    public boolean insertContact (String name,String classs,String address,String phone,String total,String paid,int status)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("classs", classs);
        contentValues.put("address", address);
        contentValues.put("phone", phone);
        contentValues.put("total", total);
        contentValues.put("paid", paid);
        contentValues.put("status", status);
        // The new row's id is assigned by SQLite and not returned, and the -1 that insert gives on
        // failure is dropped.
        db.insert("contacts", null, contentValues);
        return true;
    }

    public boolean insertCost (String name2,String classs2,String date,String paid2,String bill2, int status2)
    {
        // paid2 arrives as text and is turned into a number by the column's integer affinity when
        // it looks numeric. Returns true whatever insert reports.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name2", name2);
        contentValues.put("classs2", classs2);
        contentValues.put("date", date);
        contentValues.put("paid2", paid2);
        contentValues.put("bill2", bill2);
        contentValues.put("status2", status2);
        db.insert("costs", null, contentValues);
        return true;
    }

    public boolean insertAbsence (String name3,String classs3,String date3,String abse3,String note3, int status3)
    {
        // Nothing here stops two rows with the same name3 and date3; checkabs and checkAbsense
        // test for that case.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name3", name3);
        contentValues.put("classs3", classs3);
        contentValues.put("date3", date3);
        contentValues.put("abse3", abse3);
        contentValues.put("note3", note3);
        contentValues.put("status3", status3);
        db.insert("absence", null, contentValues);
        return true;
    }


    /**
     * True when at least one absence row has exactly this name and date. Unlike checkAbsense, it
     * catches no exceptions and leaves the database open.
     */
    public boolean checkabs(String name3,String date3) {
        final SQLiteDatabase db = this.getWritableDatabase();
        final Cursor cursor = db.rawQuery("SELECT name3  FROM absence WHERE    name3=? AND date3=?", new String[]{name3,date3});
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }


    /**
     * Requires an exact match on both name and paid, with paid compared against barcode. An
     * exception is logged and returned as false, the same result as no match.
     */
    public  boolean checkStudents(String name,String barcode) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // name and barcode are bound as arguments, so quotes inside them stay part of the
            // values and not of the SQL.
            Cursor cursor = db.rawQuery("SELECT name,paid FROM contacts " + "WHERE name=? And paid=?", new String[]{name, barcode});
            if (cursor.moveToFirst()) {
                cursor.close();
                db.close();
                Log.d("Record  Already Exists", "Table is:" + "contacts" + " " + "ColumnName" + ":" + "name");
                return true;
            }
            cursor.close();
            Log.d("New Record  ", "Table is:" + "contacts" + " " + "ColumnName" + ":" + "name" + " " + "Column Value" + ":" + name);
            db.close();
        } catch (Exception errorException) {
            Log.d("Exception occured", "Exception occured " + errorException);
            return false;
        }
        return false;
    }

    /**
     * Exact match on paid alone, unlike getbarcodd's substring match. An exception is logged and
     * reported as false, the same as not found.
     */
    public  boolean checkbarcode2(String barcode) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT paid FROM contacts " + "WHERE paid=?", new String[]{barcode});
            if (cursor.moveToFirst()) {
                cursor.close();
                db.close();
                Log.d("Record  Already Exists", "Table is:" + "contacts" + " " + "ColumnName" + ":" + "paid");
                return true;
            }
            cursor.close();
            Log.d("New Record  ", "Table is:" + "contacts" + " " + "ColumnName" + ":" + "paid" + " " + "Column Value" + ":" + barcode);
            db.close();
        } catch (Exception errorException) {
            Log.d("Exception occured", "Exception occured " + errorException);
            return false;
        }
        return false;
    }

    /**
     * Same test as checkabs on name3 and date3, but it uses the readable database, turns any
     * exception into false and closes the database afterwards.
     */
    public  boolean checkAbsense(String name,String date) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT name3,date3 FROM absence " + "WHERE name3=? And date3=?", new String[]{name, date});
            if (cursor.moveToFirst()) {
                cursor.close();
                db.close();
                Log.d("Record  Already Exists", "Table is:" + "absence" + " " + "ColumnName" + ":" + "date3");
                return true;
            }
            cursor.close();
            Log.d("New Record  ", "Table is:" + "absence" + " " + "ColumnName" + ":" + "date3" + " " + "Column Value" + ":" + date);
            db.close();
        } catch (Exception errorException) {
            Log.d("Exception occured", "Exception occured " + errorException);
            return false;
        }
        return false;
    }


    /**
     * Cursor over the contacts row with this id, or an empty cursor. It starts before the first
     * row, so the caller must move it before reading.
     */
    public Cursor getData(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery( "select * from contacts where id=" + id , null );
    }

    /**
     * Exact name match on contacts, not on costs, returning every column. Several contacts with
     * the same name all come back.
     */
    public Cursor gettotalcostStudent(String name) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery( "select * from contacts where name=?" , new String[]{String.valueOf(name)} );
    }

    /**
     * Does for costs (matched on ID) what getData does for contacts; getData3 does the same for
     * absence on ID3.
     */
    public Cursor getData2(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery( "select * from costs where ID=" + id , null );
    }

    /**
     * Returns every costs row for this exact name2 rather than a sum; gettotal and
     * getTotalOfAmount do the adding.
     */
    public Cursor gettotalpaid(String name2) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery( "select * from costs where name2=?" , new String[]{String.valueOf(name2)} );
    }

    public Cursor getData3(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery( "select * from absence where ID3=" + id , null );
    }

    public Cursor getData4(String name3,String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The bound values follow the WHERE clause order: date goes to date3 first, then name3.
        return db.rawQuery( "select * from absence where date3=? AND name3=?" , new String[]{String.valueOf(date), String.valueOf(name3)} );
    }


    /**
     * LIKE with no added wildcards matches the whole name, but ignores ASCII case, and a % or _
     * inside name still acts as a wildcard. For example, rows with paid2 of 50 and 25 give 75.
     */
    public int gettotal(String name){
        SQLiteDatabase db = this.getReadableDatabase();
        String[]columns = { COST_COLUMN_ID,COST_COLUMN_NAME, COST_COLUMN_CLaSSS, COST_COLUMN_DATE, COST_COLUMN_PAID, COST_COLUMN_BILL,COST_COLUMN_STATUS  };
        String[] SelectionsArgs = {name};
        // All seven columns are fetched, but only paid2 is read below.
        Cursor res =  db.query(COST_TABLE_NAME, columns,COST_COLUMN_NAME + " like ? ", SelectionsArgs,null ,null ,null );
        int total= 0;
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop never
        // runs and 0 is returned.
        res.moveToFirst();
        while(res.isAfterLast() == false)
        {
            // The running sum is an int, so a total above 2147483647 wraps around.
            total = total + res.getInt(res.getColumnIndex(COST_COLUMN_PAID));
            res.moveToNext();
        }
        res.close();

        return total;
    }

    public int numberOfRows(){
        // queryNumEntries counts as a long; the cast keeps any count below 2^31 unchanged.
        return (int) DatabaseUtils.queryNumEntries(this.getReadableDatabase(), CONTACTS_TABLE_NAME);
    }

    public int numberOfRows2(){
        return (int) DatabaseUtils.queryNumEntries(this.getReadableDatabase(), COST_TABLE_NAME);
    }

    /**
     * Rewrites every column except id and status, so the row keeps its status value. id must not
     * be null, because it is unboxed for Integer.toString.
     */
    public boolean updateContact (Integer id, String name, String classs, String address,String phone, String total,String paid)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("classs", classs);
        contentValues.put("address", address);
        contentValues.put("phone", phone);
        contentValues.put("total", total);
        contentValues.put("paid", paid);
        db.update("contacts", contentValues, "id = ? ", new String[]{Integer.toString(id)});
        return true;
    }

    /**
     * Same pattern for costs: every column but ID and status2 is replaced.
     */
    public boolean updateCost (Integer ID, String name2, String classs2, String date,String paid2, String bill2)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name2", name2);
        contentValues.put("classs2", classs2);
        contentValues.put("date", date);
        contentValues.put("paid2", paid2);
        contentValues.put("bill2", bill2);
        db.update("costs", contentValues, "ID = ? ", new String[]{Integer.toString(ID)});
        return true;
    }

    /**
     * Same pattern for absence: status3 keeps its value.
     */
    public boolean updateAbsence (Integer ID3, String name3, String classs3, String date3,String abse3, String note3)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name3", name3);
        contentValues.put("classs3", classs3);
        contentValues.put("date3", date3);
        contentValues.put("abse3", abse3);
        contentValues.put("note3", note3);
        db.update("absence", contentValues, "ID3 = ? ", new String[]{Integer.toString(ID3)});
        return true;
    }


    /**
     * Matches by exact name, so every contact with that name gets the new paid value.
     */
    public boolean updateContactpaid (String name,String cost)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("paid", cost);
        db.update("contacts", contentValues, "name= ? ", new String[]{name});
        return true;
    }

    /**
     * Returns the number of rows deleted, 0 when the id is absent; countter goes up either way.
     * Costs and absence rows that carry this person's name stay in place.
     */
    public Integer deleteContact(Integer id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        countter = countter + 1;
        return db.delete("contacts",
                "id = ? ",
                new String[] { Integer.toString(id) });
    }

    public Integer deleteCost(Integer id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        countter = countter + 1;
        return db.delete("costs",
                "ID = ? ",
                new String[] { Integer.toString(id) });
    }

    public Integer deleteAbsence(Integer id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        countter = countter + 1;
        return db.delete("absence",
                "ID3 = ? ",
                new String[] { Integer.toString(id) });
    }





    /**
     * date+"" turns a null date into the text "null", which matches only rows storing that text.
     * Every absence row for that name and date is deleted.
     */
    public Integer deleteAbsence2( String name3,String date )
    {
        SQLiteDatabase db = this.getWritableDatabase();
        countter = countter + 1;
        return db.delete("absence",
                "name3 = ? AND date3 = ?",
                new String[] { name3, date+""  });
    }



    /**
     * SQLite adds up paid2 over rows whose name2 matches through LIKE, the same match gettotal
     * uses. SUM returns one row even when nothing matches, so moveToFirst finds a row; in that
     * case its value is NULL.
     */
    public int getTotalOfAmount(String name) {
        int i = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT SUM(paid2) FROM costs where name2 like ?", new String[]{String.valueOf(name)});
        c.moveToFirst();
        i = c.getInt(0);
        c.close();
        return i;
    }


    public  ArrayList<AdapterItems> getAllCotacts()
    {
        ArrayList<AdapterItems> students = new ArrayList<AdapterItems>();

        this.getWritableDatabase();
        Cursor res =  this.getReadableDatabase().rawQuery( "select * from contacts", null );
        // Walks from the last row back to the first, so the list comes out in reverse of the
        // query's order. On an empty table moveToLast leaves the cursor before the first row, and
        // the loop does nothing.
        res.moveToLast();
        while(res.isBeforeFirst() == false){

            // Phone is not passed; paid goes to Stpaid and total to sttotal, in the constructor's
            // parameter order.
            students.add(new AdapterItems(res.getString(res.getColumnIndex(CONTACTS_COLUMN_ID)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_NAME)),
                    res.getString(res.getColumnIndex(CONTACTS_COLUMN_CLaSSS)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_ADDRESS)),
                    res.getString(res.getColumnIndex(CONTACTS_COLUMN_PAID)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_TOTAL)),
                    res.getInt(res.getColumnIndex(CONTACTS_COLUMN_STATUS))));
            res.moveToPrevious();
        }
        res.close();
        return students;
    }

    public ArrayList<AdapterItems> getsomecontact(String name) {
        ArrayList<AdapterItems> students = new ArrayList<AdapterItems>();

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String[] columns = { CONTACTS_COLUMN_ID,CONTACTS_COLUMN_NAME, CONTACTS_COLUMN_CLaSSS, CONTACTS_COLUMN_ADDRESS, CONTACTS_COLUMN_PHONE, CONTACTS_COLUMN_TOTAL,CONTACTS_COLUMN_PAID ,CONTACTS_COLUMN_STATUS };
        // Wrapping in % makes this a substring match on name that ignores ASCII case. An empty
        // name becomes %% and matches every contact whose name is not null.
        String[] SelectionsArgs = {"%"+name+"%"};
        Cursor res =  sqLiteDatabase.query(CONTACTS_TABLE_NAME, columns,CONTACTS_COLUMN_NAME + " like ? ", SelectionsArgs,null ,null ,null );
        // Unlike getAllCotacts, this keeps the query's own row order.
        res.moveToFirst();
        while(res.isAfterLast() == false){

            students.add(new AdapterItems(res.getString(res.getColumnIndex(CONTACTS_COLUMN_ID)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_NAME)),
                    res.getString(res.getColumnIndex(CONTACTS_COLUMN_CLaSSS)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_ADDRESS)),
                    res.getString(res.getColumnIndex(CONTACTS_COLUMN_PAID)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_TOTAL)),
                    res.getInt(res.getColumnIndex(CONTACTS_COLUMN_STATUS))));
            res.moveToNext();
        }
        res.close();
        return students;

    }


    /**
     * This is a substring match on the paid column, so a partial barcode can return several
     * contacts.
     */
    public ArrayList<AdapterItems> getbarcodd(String barcode) {
        ArrayList<AdapterItems> students = new ArrayList<AdapterItems>();

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String[] columns = { CONTACTS_COLUMN_ID,CONTACTS_COLUMN_NAME, CONTACTS_COLUMN_CLaSSS, CONTACTS_COLUMN_ADDRESS, CONTACTS_COLUMN_PHONE, CONTACTS_COLUMN_TOTAL,CONTACTS_COLUMN_PAID ,CONTACTS_COLUMN_STATUS };
        // An empty barcode becomes %% and returns every contact whose paid is not null.
        String[] SelectionsArgs = {"%"+barcode+"%"};
        Cursor res =  sqLiteDatabase.query(CONTACTS_TABLE_NAME, columns,CONTACTS_COLUMN_PAID + " like ? ", SelectionsArgs,null ,null ,null );
        res.moveToFirst();
        while(res.isAfterLast() == false){

            students.add(new AdapterItems(res.getString(res.getColumnIndex(CONTACTS_COLUMN_ID)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_NAME)),
                    res.getString(res.getColumnIndex(CONTACTS_COLUMN_CLaSSS)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_ADDRESS)),
                    res.getString(res.getColumnIndex(CONTACTS_COLUMN_PAID)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_TOTAL)),
                    res.getInt(res.getColumnIndex(CONTACTS_COLUMN_STATUS))));
            res.moveToNext();
        }
        res.close();
        return students;

    }



    /**
     * Only a leading % is added, so this matches classs values ending with the given classs. The
     * results are sorted by classs.
     */
    public ArrayList<AdapterItems> getstubyclac(String classs) {
        ArrayList<AdapterItems> students = new ArrayList<AdapterItems>();

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String[] columns = { CONTACTS_COLUMN_ID,CONTACTS_COLUMN_NAME, CONTACTS_COLUMN_CLaSSS, CONTACTS_COLUMN_ADDRESS, CONTACTS_COLUMN_PHONE, CONTACTS_COLUMN_TOTAL,CONTACTS_COLUMN_PAID, CONTACTS_COLUMN_STATUS };
        // For example, "A" matches "1A" and "A" but not "A1".
        String[] SelectionsArgs = {"%"+classs};
        // The last argument is the ORDER BY, so results come sorted by class text.
        Cursor res =  sqLiteDatabase.query(CONTACTS_TABLE_NAME, columns,CONTACTS_COLUMN_CLaSSS + " like ? ", SelectionsArgs,null ,null ,CONTACTS_COLUMN_CLaSSS );
        res.moveToFirst();
        while(res.isAfterLast() == false){

            students.add(new AdapterItems(res.getString(res.getColumnIndex(CONTACTS_COLUMN_ID)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_NAME)),
                    res.getString(res.getColumnIndex(CONTACTS_COLUMN_CLaSSS)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_ADDRESS)),
                    res.getString(res.getColumnIndex(CONTACTS_COLUMN_PAID)),res.getString(res.getColumnIndex(CONTACTS_COLUMN_TOTAL)),
                    res.getInt(res.getColumnIndex(CONTACTS_COLUMN_STATUS))));
            res.moveToNext();
        }
        res.close();
        return students;

    }


    public String searchData(String name) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String[] columns = {CONTACTS_COLUMN_ID, CONTACTS_COLUMN_NAME, CONTACTS_COLUMN_CLaSSS, CONTACTS_COLUMN_ADDRESS, CONTACTS_COLUMN_PHONE,CONTACTS_COLUMN_TOTAL,CONTACTS_COLUMN_PAID};
        String[] SelectionsArgs2 = {"%"+name+"%"};

        // Grouping by name makes contacts that share a name produce one line; its class and
        // address come from one row of that group, which SQLite chooses.
        Cursor cursor = sqLiteDatabase.query(CONTACTS_TABLE_NAME, columns, CONTACTS_COLUMN_NAME + " like ? ", SelectionsArgs2, CONTACTS_COLUMN_NAME, null, null);

        StringBuffer stringBuffer = new StringBuffer();
        // A fresh cursor sits before the first row, so the first moveToNext lands on row one. Each
        // line is "name classs address" plus a newline, and no match gives an empty string.
        while (cursor.moveToNext())
        {
            int index1 = cursor.getColumnIndex(CONTACTS_COLUMN_NAME);
            int index2 = cursor.getColumnIndex(CONTACTS_COLUMN_CLaSSS);
            int index3 = cursor.getColumnIndex(CONTACTS_COLUMN_ADDRESS);

            String fullName = cursor.getString(index1);
            String className = cursor.getString(index2);
            String address = cursor.getString(index3);

            stringBuffer.append(fullName + " " + className + " " + address + "\n");
        }
        cursor.close();
        return stringBuffer.toString();
    }

    public String searchName(String name) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        String[] columns = {CONTACTS_COLUMN_ID, CONTACTS_COLUMN_NAME, CONTACTS_COLUMN_CLaSSS, CONTACTS_COLUMN_ADDRESS, CONTACTS_COLUMN_PHONE,CONTACTS_COLUMN_TOTAL,CONTACTS_COLUMN_PAID};
        String[] SelectionsArgs2 = {"%"+name+"%"};

        // Unlike searchData, the substring match and the grouping both use classs, so each
        // distinct class value yields one line.
        Cursor cursor = sqLiteDatabase.query(CONTACTS_TABLE_NAME, columns, CONTACTS_COLUMN_CLaSSS + " like ? ", SelectionsArgs2, CONTACTS_COLUMN_CLaSSS, null, null);

        StringBuffer stringBuffer = new StringBuffer();
        while (cursor.moveToNext())
        {
            int index1 = cursor.getColumnIndex(CONTACTS_COLUMN_NAME);
            int index2 = cursor.getColumnIndex(CONTACTS_COLUMN_CLaSSS);
            int index3 = cursor.getColumnIndex(CONTACTS_COLUMN_ADDRESS);

            String fullName = cursor.getString(index1);
            String className = cursor.getString(index2);
            String address = cursor.getString(index3);

            stringBuffer.append(fullName + " " + className + " " + address + "\n");
        }
        cursor.close();
        return stringBuffer.toString();
    }

    /**
     * Runs any projection, WHERE clause and sort order the caller supplies against contacts, with
     * no grouping. The database is kept in sqlDB, and the caller must close the returned Cursor.
     */
    public Cursor query(String[] Projection, String Selection, String[] SelectionArgs, String SortOrder) {

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("contacts");

        sqlDB = this.getReadableDatabase();
        return qb.query(sqlDB, Projection, Selection, SelectionArgs, null, null, SortOrder);
    }


}
