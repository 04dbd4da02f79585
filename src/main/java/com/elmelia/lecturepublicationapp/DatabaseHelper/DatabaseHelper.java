/*
 * Keeps a shopping cart in a local SQLite database as one table whose rows hold a book's id,
 * price, English and Bangla names and quantity, all as text. SQLiteOpenHelper runs onCreate to
 * make the table when the file is first opened, and onUpgrade when dbVersion rises above the
 * stored version. Each write method opens the writable database, performs one insert, update or
 * delete, and closes it again. getAllCartData returns an open cursor over every row, and
 * getCartItemAmount builds on it to count rows, closing that cursor itself.
 */
package com.elmelia.lecturepublicationapp.DatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

    //    =Database===============================
    public static final String DATABASE_NAME = "LECTURE_APP.db";
    public static final String CART_TABLE = "cart_table";
    /**
     * Raising this value makes Android call onUpgrade on devices holding an older file, which
     * drops the cart table and every row in it.
     */
    public static final int dbVersion = 1;

    //    =Database Keys==========================
    public static final String
            COL_BOOKID = "BOOK_ID",
            COL_BOOK_NAME_ENG = "BOOK_NAME_ENG",
            COL_BOOK_PRICE = "BOOK_PRICE",
            COL_BOOK_NAME_BNG = "BOOK_NAME_BANG",
            COL_BOOK_QTY = "BOOK_QTY";
    //    =Constructor==========================

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, dbVersion);
    }

    /**
     * ID auto-increments, so BOOK_ID is not unique: adding the same book twice gives two rows, and
     * later updates or deletes by BOOK_ID hit both of them.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //        =CREATE CART TABLE ==================================
        sqLiteDatabase.execSQL("create table " + CART_TABLE + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COL_BOOKID + " TEXT," +
                COL_BOOK_PRICE + " TEXT," +
                COL_BOOK_NAME_ENG + " TEXT," +
                COL_BOOK_NAME_BNG + " TEXT," +
                COL_BOOK_QTY + " TEXT)"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        //Drop TABLE If it Exists--------------------------------------------
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + CART_TABLE);
        // Rebuilding through onCreate keeps a single table definition; the old and new version
        // numbers are not consulted, so every upgrade empties the cart.
        onCreate(sqLiteDatabase);//-------Create Table
    }

    //=INSERT DATA============================================================================

    public boolean insertCartData(String BookID, String BookNameENG, String Price, String BookNameBNG, String BookQty) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_BOOKID, BookID);
        contentValues.put(COL_BOOK_NAME_ENG, BookNameENG);
        contentValues.put(COL_BOOK_PRICE, Price);
        contentValues.put(COL_BOOK_NAME_BNG, BookNameBNG);
        contentValues.put(COL_BOOK_QTY, BookQty);


        // insert returns the new row ID, or -1 if the row could not be written, and that -1 is
        // what turns into the false result below.
        long result = db.insert(CART_TABLE, null, contentValues);
        db.close();

        if (result == -1) {
            Log.d("devtag", "insertCartData: ERROR ");
            return false;
        } else {
            Log.d("devtag", "insertCartData: DONE  ");

            return true;
        }

    }


    //    =GET All DATA============================================================================

    public Cursor getAllCartData() {
        // The database is left open here because the returned cursor reads from it; the caller
        // closes the cursor when done.
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "select * from " + CART_TABLE;
        return db.rawQuery(query, null);


    }

    //    =UPDATE DATA============================================================================

    public boolean updateCartData(String BookID, String BookNameENG, String Price, String BookNameBNG, String BookQty) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_BOOKID, BookID);
        contentValues.put(COL_BOOK_NAME_ENG, BookNameENG);
        contentValues.put(COL_BOOK_PRICE, Price);
        contentValues.put(COL_BOOK_NAME_BNG, BookNameBNG);
        contentValues.put(COL_BOOK_QTY, BookQty);

        // Every column, BOOK_ID included, is rewritten on each row matching BookID; the
        // matched-row count is discarded, so true comes back even when no row matched.
        db.update(CART_TABLE, contentValues, "BOOK_ID = ?", new String[]{BookID});
        db.close();

        Log.d("devtag", "UpdatedData: ");

        return true;
    }

    //    =DELETE DATA============================================================================

    public boolean deleteCartData(String BookId) {
        SQLiteDatabase db = this.getWritableDatabase(); //create an object to interact with database to write data
        // Removes every row with this BOOK_ID; like update, it returns true whether zero, one or
        // several rows were removed.
        db.delete(CART_TABLE, "BOOK_ID=?", new String[]{String.valueOf(BookId)});
        db.close();
        Log.d("devtag", "DeletedData: ");
        return true;

    }

    //    =DELETE ALL DATA============================================================================
    public boolean deleteAllCartData() {
        SQLiteDatabase db = this.getWritableDatabase(); //create an object to interact with database to write data
        // Empties the table without dropping it, so the schema stays in place and onCreate does
        // not need to run again.
        db.execSQL("delete from " + CART_TABLE);
        db.close();
        Log.d("devtag", "DeletedAllData: ");
        return true;
    }

    //    =Get Item Count============================================================================

    public int getCartItemAmount() {
        // Counts rows, not quantities: two rows with BOOK_QTY 3 and 1 give 2. The cursor is closed
        // here because this method opened it.
        Cursor cursor = this.getAllCartData();
        int count = cursor.getCount();
        cursor.close();
        return count;

    }

}
